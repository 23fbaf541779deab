/*
 * Receives down, move and up notifications for three gestures, rotate, scale and touch, each
 * passed the view that got the event. RotateScaleTouchListener calls the rotate and scale methods
 * only when the owner's callback is not null.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.demo.view;

import android.view.View;

public abstract interface TransformCallback
{
  public abstract void onRotateDown(View paramView);
  
  public abstract void onRotateMove(View paramView);
  
  public abstract void onRotateUp(View paramView);
  
  public abstract void onScaleDown(View paramView);
  
  public abstract void onScaleMove(View paramView);
  
  public abstract void onScaleUp(View paramView);
  
  public abstract void onTouchDown(View paramView);
  
  public abstract void onTouchMove(View paramView);
  
  public abstract void onTouchUp(View paramView);
}
