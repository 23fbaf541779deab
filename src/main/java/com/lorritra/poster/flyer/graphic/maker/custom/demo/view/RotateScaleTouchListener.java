package com.lorritra.poster.flyer.graphic.maker.custom.demo.view;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.DragProjection;

public final class RotateScaleTouchListener
  implements View.OnTouchListener
{
  public final int mode;
  public final StickerView owner;
  
  public RotateScaleTouchListener(StickerView paramStickerView, int paramInt) {
    this.mode = paramInt;
    this.owner = paramStickerView;
  }
  
  // mode 1 rotates the parent view, any other mode resizes the owner
  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    if (this.mode != 1)
    {
      // Raw screen coordinates keep readings steady while the view under the finger is resized.
      int j = (int)paramMotionEvent.getRawX();
      int k = (int)paramMotionEvent.getRawY();
      RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)this.owner.getLayoutParams();
      int action = paramMotionEvent.getAction();
      // Actions 0, 1 and 2 are MotionEvent DOWN, UP and MOVE.
      if (action != 0)
      {
        if (action != 1)
        {
          if (action == 2)
          {
            if (this.owner.transformCallback != null) {
              this.owner.transformCallback.onScaleMove(paramView);
            }
            // This is the drag direction in degrees, normalized to [0, 360). With screen y growing
            // downward, dx 10 and dy -10 give -45, which becomes 315.
            float f = (float)Math.toDegrees(Math.atan2(k - this.owner.downRawY, j - this.owner.downRawX));
            if (f < 0.0F) {
              f += 360.0F;
            }
            int dx = j - this.owner.downRawX;
            int dy = k - this.owner.downRawY;
            int dySquared = dy * dy;
            double distance = Math.sqrt(dx * dx + dySquared);
            // Subtracting the sticker's rotation measures the drag angle against the sticker's own
            // orientation.
            int widthDelta = (int)DragProjection.alongX(f - this.owner.getRotation(), distance);
            int heightDelta = (int)DragProjection.alongY(f - this.owner.getRotation(), distance);
            // The delta is doubled because the margin also moves by the delta, so the sticker
            // grows on both sides around a fixed centre. Start width 200 and delta 30 give width
            // 260 and a margin 30 lower.
            int m = widthDelta * 2 + this.owner.startWidth;
            int n = heightDelta * 2 + this.owner.startHeight;
            int i1 = this.owner.minSize;
            // Each axis updates only while it stays strictly above minSize. Otherwise that axis
            // keeps its last value while the other still changes.
            if (m > i1)
            {
              localLayoutParams.width = m;
              localLayoutParams.leftMargin = (this.owner.startLeftMargin - widthDelta);
            }
            if (n > i1)
            {
              localLayoutParams.height = n;
              localLayoutParams.topMargin = (this.owner.startTopMargin - heightDelta);
            }
            this.owner.setLayoutParams(localLayoutParams);
            this.owner.performLongClick();
          }
        }
        else
        {
          // On release the final size and margins are saved, with positionText set to "left,top",
          // for example "120,45".
          this.owner.lastWidth = this.owner.getLayoutParams().width;
          this.owner.lastHeight = this.owner.getLayoutParams().height;
          this.owner.leftMargin = ((RelativeLayout.LayoutParams)this.owner.getLayoutParams()).leftMargin;
          this.owner.topMargin = ((RelativeLayout.LayoutParams)this.owner.getLayoutParams()).topMargin;
          this.owner.positionText = (this.owner.leftMargin + "," + this.owner.topMargin);
          if (this.owner.transformCallback != null) {
            this.owner.transformCallback.onScaleUp(paramView);
          }
        }
      }
      else
      {
        if (this.owner.transformCallback != null) {
          this.owner.transformCallback.onScaleDown(paramView);
        }
        this.owner.invalidate();
        // Every move is measured from these values recorded at the down event.
        this.owner.downRawX = j;
        this.owner.downRawY = k;
        this.owner.startWidth = this.owner.getWidth();
        this.owner.startHeight = this.owner.getHeight();
        this.owner.getLocationOnScreen(new int[2]);
        this.owner.startLeftMargin = localLayoutParams.leftMargin;
        this.owner.startTopMargin = localLayoutParams.topMargin;
      }
      // Returning true keeps the MOVE and UP events of the gesture coming.
      return true;
    }
    // Rotation is applied to the parent of the touched handle.
    int i = paramMotionEvent.getAction();
    if (i != 0)
    {
      if (i != 1)
      {
        // Other actions, such as cancel, are consumed and ignored.
        if (i != 2) {
          return true;
        }
        if (this.owner.transformCallback != null) {
          this.owner.transformCallback.onRotateMove(paramView);
        }
        // This is the angle of the centre-to-finger line. Adding the offset avoids a jump at the
        // first move.
        this.owner.angle = (Math.atan2(this.owner.centerY - paramMotionEvent.getRawY(), this.owner.centerX - paramMotionEvent.getRawX()) * 180.0D / Math.PI);
        ((View)paramView.getParent()).setRotation((float)(this.owner.angle + this.owner.rotationOffset));
        ((View)paramView.getParent()).invalidate();
        ((View)paramView.getParent()).requestLayout();
        return true;
      }
      if (this.owner.transformCallback != null) {
        this.owner.transformCallback.onRotateUp(paramView);
      }
      return true;
    }
    if (this.owner.transformCallback != null) {
      this.owner.transformCallback.onRotateDown(paramView);
    }
    // The centre is taken once, at down, and stays fixed for the whole gesture.
    Rect rect = new Rect();
    ((View)paramView.getParent()).getGlobalVisibleRect(rect);
    this.owner.centerX = rect.exactCenterX();
    this.owner.centerY = rect.exactCenterY();
    this.owner.initialRotation = ((View)paramView.getParent()).getRotation();
    double startAngle = Math.atan2(this.owner.centerY - paramMotionEvent.getRawY(), this.owner.centerX - paramMotionEvent.getRawX()) * 180.0D / Math.PI;
    // The offset makes the rotation equal the starting rotation while the finger is still. With a
    // start of 30 degrees and a finger angle of 90, the offset is -60, so a finger angle of 120
    // gives 60.
    this.owner.rotationOffset = (this.owner.initialRotation - startAngle);
    return true;
  }
}
