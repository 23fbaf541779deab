/*
 * Turns drags on a sticker's handle into resizing or rotation. On press it stores the starting
 * finger position, size and margins, or the starting angle, in the StickerView owner. Each move
 * recomputes the result from those stored values rather than from the previous move, so error does
 * not build up. A resize release saves the final size and margins. The transform callback, when
 * set, is told of each down, move and up.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.demo.view;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import positions.DragProjection;

public final class RotateScaleTouchListener
  implements View.OnTouchListener
{
  public final int mode;
  public final StickerView owner;
  
  public RotateScaleTouchListener(StickerView stickerView, int paramInt) {
    this.mode = paramInt;
    this.owner = stickerView;
  }
  
  // mode 1 rotates the parent view, any other mode resizes the owner
  @Override
  public final boolean onTouch(View handleView, MotionEvent motionEvent)
  {
    if (this.mode != 1)
    {
      int rawX = (int)motionEvent.getRawX();
      int rawY = (int)motionEvent.getRawY();
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)this.owner.getLayoutParams();
      int action = motionEvent.getAction();
      // Action codes 0, 1 and 2 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_MOVE.
      if (action != 0)
      {
        if (action != 1)
        {
          if (action == 2)
          {
            if (this.owner.transformCallback != null) {
              this.owner.transformCallback.onScaleMove(handleView);
            }
            // atan2 gives -180 to 180 degrees, and negatives are shifted into 0 to 360: a drag
            // straight up (dx 0, dy -10) yields 270.
            float dragAngle = (float)Math.toDegrees(Math.atan2(rawY - this.owner.downRawY, rawX - this.owner.downRawX));
            if (dragAngle < 0.0F) {
              dragAngle += 360.0F;
            }
            int dx = rawX - this.owner.downRawX;
            int dy = rawY - this.owner.downRawY;
            int dySquared = dy * dy;
            double distance = Math.sqrt(dx * dx + dySquared);
            // Subtracting the view's rotation measures the drag relative to the rotated view
            // before DragProjection splits it into width and height changes.
            int widthDelta = (int)DragProjection.alongX(dragAngle - this.owner.getRotation(), distance);
            int heightDelta = (int)DragProjection.alongY(dragAngle - this.owner.getRotation(), distance);
            // Size grows by twice the delta while the margin drops by one delta, which keeps the
            // centre fixed: width 200, margin 100 and delta 30 give width 260, margin 70, centre
            // still at 200.
            int newWidth = widthDelta * 2 + this.owner.startWidth;
            int newHeight = heightDelta * 2 + this.owner.startHeight;
            int minimum = this.owner.minSize;
            // Each axis is checked against minSize on its own, strictly greater, so one side can
            // stop shrinking while the other keeps changing.
            if (newWidth > minimum)
            {
              layoutParams.width = newWidth;
              layoutParams.leftMargin = (this.owner.startLeftMargin - widthDelta);
            }
            if (newHeight > minimum)
            {
              layoutParams.height = newHeight;
              layoutParams.topMargin = (this.owner.startTopMargin - heightDelta);
            }
            this.owner.setLayoutParams(layoutParams);
            this.owner.performLongClick();
          }
        }
        else
        {
          this.owner.lastWidth = this.owner.getLayoutParams().width;
          this.owner.lastHeight = this.owner.getLayoutParams().height;
          this.owner.leftMargin = ((RelativeLayout.LayoutParams)this.owner.getLayoutParams()).leftMargin;
          this.owner.topMargin = ((RelativeLayout.LayoutParams)this.owner.getLayoutParams()).topMargin;
          // Stored as "left,top", for example "70,50".
          this.owner.positionText = (this.owner.leftMargin + "," + this.owner.topMargin);
          if (this.owner.transformCallback != null) {
            this.owner.transformCallback.onScaleUp(handleView);
          }
        }
      }
      else
      {
        if (this.owner.transformCallback != null) {
          this.owner.transformCallback.onScaleDown(handleView);
        }
        this.owner.invalidate();
        this.owner.downRawX = rawX;
        this.owner.downRawY = rawY;
        // The start size comes from the laid-out width and height, not from the layout params, so
        // it is in pixels even when the params hold MATCH_PARENT or WRAP_CONTENT.
        this.owner.startWidth = this.owner.getWidth();
        this.owner.startHeight = this.owner.getHeight();
        this.owner.getLocationOnScreen(new int[2]);
        this.owner.startLeftMargin = layoutParams.leftMargin;
        this.owner.startTopMargin = layoutParams.topMargin;
      }
      // Returning true consumes the down event, which keeps the move and up events coming to this
      // listener.
      return true;
    }
    int i = motionEvent.getAction();
    if (i != 0)
    {
      if (i != 1)
      {
        if (i != 2) {
          return true;
        }
        if (this.owner.transformCallback != null) {
          this.owner.transformCallback.onRotateMove(handleView);
        }
        // The angle is measured in degrees along the vector from the finger to the stored centre.
        // The offset added below keeps the rotation continuous with where the gesture began.
        this.owner.angle = (Math.atan2(this.owner.centerY - motionEvent.getRawY(), this.owner.centerX - motionEvent.getRawX()) * 180.0D / Math.PI);
        ((View)handleView.getParent()).setRotation((float)(this.owner.angle + this.owner.rotationOffset));
        ((View)handleView.getParent()).invalidate();
        ((View)handleView.getParent()).requestLayout();
        return true;
      }
      if (this.owner.transformCallback != null) {
        this.owner.transformCallback.onRotateUp(handleView);
      }
      return true;
    }
    if (this.owner.transformCallback != null) {
      this.owner.transformCallback.onRotateDown(handleView);
    }
    // The pivot for the angle is the centre of the parent's visible rect, taken once on press.
    Rect rect = new Rect();
    ((View)handleView.getParent()).getGlobalVisibleRect(rect);
    this.owner.centerX = rect.exactCenterX();
    this.owner.centerY = rect.exactCenterY();
    this.owner.initialRotation = ((View)handleView.getParent()).getRotation();
    double startAngle = Math.atan2(this.owner.centerY - motionEvent.getRawY(), this.owner.centerX - motionEvent.getRawX()) * 180.0D / Math.PI;
    // The offset makes the first move continue from the current rotation: an initial rotation of
    // 30 and a start angle of 90 give an offset of -60, so a finger at 120 degrees sets the
    // rotation to 60.
    this.owner.rotationOffset = (this.owner.initialRotation - startAngle);
    return true;
  }
}
