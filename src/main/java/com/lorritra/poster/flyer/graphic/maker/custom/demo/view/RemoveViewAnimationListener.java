/*
 * Removes a view from its parent once a removal animation ends, so the view stays on screen while
 * it animates. Mode 0 expects the listener to be a ControlClickListener and removes its
 * StickerView owner. Any other mode expects a DeleteClickListener whose owner is a TextItemView.
 * Start and repeat events are ignored.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.demo.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextItemView;
import listeners.DeleteClickListener;

public final class RemoveViewAnimationListener
  implements Animation.AnimationListener
{
  public final int mode;
  public final View.OnClickListener listener;
  public final ViewGroup parent;
  
  public RemoveViewAnimationListener(View.OnClickListener paramOnClickListener, ViewGroup paramViewGroup, int paramInt) {
    this.mode = paramInt;
    this.listener = paramOnClickListener;
    this.parent = paramViewGroup;
  }
  
  @Override
  public final void onAnimationEnd(Animation paramAnimation)
  {
    ViewGroup parentGroup = this.parent;
    if (this.mode == 0)
    {
      parentGroup.removeView(((ControlClickListener)this.listener).owner);
      return;
    }
    parentGroup.removeView(((TextItemView)((DeleteClickListener)this.listener).owner));
  }
  
  @Override
  public final void onAnimationRepeat(Animation paramAnimation) {}
  
  @Override
  public final void onAnimationStart(Animation paramAnimation) {}
}
