/*
 * Handles a click for a StickerView owner, chosen by mode. One mode flips the owner's content view
 * around the Y axis. The other plays the owner's remove animation and hides its border, and when a
 * transform callback is set it also clears the editor's sticker selection.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.demo.view;

import android.view.View;
import android.view.ViewGroup;

import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

public final class ControlClickListener
  implements View.OnClickListener
{
  public final int mode;
  public final StickerView owner;
  
  public ControlClickListener(StickerView stickerView, int paramInt) {
    this.mode = paramInt;
    this.owner = stickerView;
  }
  
  // mode 0 flips the content horizontally, any other mode removes the sticker
  @Override
  public final void onClick(View paramView)
  {
    if (this.mode == 0)
    {
      paramView = this.owner.contentView;
      float newRotation;
      // The exact comparison toggles between 0 and -180; any other current value, such as 45, also
      // goes to -180.
      if (paramView.getRotationY() == -180.0F) {
        newRotation = 0.0F;
      } else {
        newRotation = -180.0F;
      }
      paramView.setRotationY(newRotation);
      this.owner.contentView.invalidate();
      this.owner.requestLayout();
      return;
    }
    // The parent is captured now because RemoveViewAnimationListener removes the owner from it
    // only when the animation ends.
    ViewGroup parent = (ViewGroup)this.owner.getParent();
    this.owner.removeAnimation.setAnimationListener(new RemoveViewAnimationListener(this, parent, 0));
    this.owner.contentView.startAnimation(this.owner.removeAnimation);
    this.owner.setBorderVisibility(false);
    if (this.owner.transformCallback != null)
    {
      // The callback must be an editActivity here; any other TransformCallback implementation
      // fails this cast.
      editActivity activity = (editActivity)this.owner.transformCallback;
      activity.isStickerSelected = false;
      activity.updateMainTools();
      activity.galleryReplaceButton.setVisibility(View.GONE);
    }
  }
}
