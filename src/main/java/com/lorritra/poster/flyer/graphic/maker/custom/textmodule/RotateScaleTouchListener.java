/*
 * Turns drags on a TextItemView's handles into rotation or resizing, chosen by mode, and reports
 * each phase to the item's TransformListener when one is set. On ACTION_DOWN both modes store the
 * start of the gesture in fields of the TextItemView. Each ACTION_MOVE is then computed from that
 * stored start, not from the previous move, so a DOWN has to come first. Rotation turns the
 * handle's parent about the centre of its visible rectangle. Resizing changes the item's
 * RelativeLayout size and margins about its centre and, on ACTION_UP, copies the result into the
 * item's size and position fields. The handler always returns true.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.textmodule;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import positions.DragProjection;

public final class RotateScaleTouchListener implements View.OnTouchListener {
    // 0 rotates the parent of the touched handle, otherwise the owner is resized
    public final int mode;
    /**
     * The item holds the gesture's start values between events, so they are read and written
     * through it rather than kept in this listener.
     */
    public final TextItemView owner;

    public RotateScaleTouchListener(TextItemView textItemView, int i) {
        this.mode = i;
        this.owner = textItemView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.mode;
        TextItemView textItemView = this.owner;
        switch (i) {
            case 0:
                // Other actions, such as ACTION_CANCEL, are ignored.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    TransformListener transformListener = textItemView.transformListener;
                    if (transformListener != null) {
                        transformListener.onRotateDown(view);
                    }
                    Rect rect = new Rect();
                    ((View) view.getParent()).getGlobalVisibleRect(rect);
                    // The pivot is the screen-space centre of the parent's visible rectangle,
                    // which matches the raw event coordinates the angles are measured with.
                    textItemView.rotateCenterX = (double) rect.exactCenterX();
                    textItemView.rotateCenterY = (double) rect.exactCenterY();
                    textItemView.startRotation = ((View) view.getParent()).getRotation();
                    // The offset is the current rotation minus the angle of the
                    // centre-minus-finger vector, so a move at the same point gives back the same
                    // rotation and the view does not jump; for example, rotation 30 and angle 90
                    // give -60, and a later angle of 120 sets rotation 60.
                    textItemView.rotationOffset = textItemView.startRotation - ((Math.atan2(textItemView.rotateCenterY - ((double) motionEvent.getRawY()), textItemView.rotateCenterX - ((double) motionEvent.getRawX())) * 180.0d) / Math.PI);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    TransformListener transformListener2 = textItemView.transformListener;
                    if (transformListener2 != null) {
                        transformListener2.onRotateUp(view);
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    TransformListener transformListener3 = textItemView.transformListener;
                    if (transformListener3 != null) {
                        transformListener3.onRotateMove(view);
                    }
                    // atan2 returns -180 to 180 degrees, so moving past the left of the pivot
                    // makes the angle jump by 360, which looks the same after setRotation.
                    textItemView.touchAngle = (Math.atan2(textItemView.rotateCenterY - ((double) motionEvent.getRawY()), textItemView.rotateCenterX - ((double) motionEvent.getRawX())) * 180.0d) / Math.PI;
                    ((View) view.getParent()).setRotation((float) (textItemView.touchAngle + textItemView.rotationOffset));
                    ((View) view.getParent()).invalidate();
                    ((View) view.getParent()).requestLayout();
                }
                return true;
            default:
                int rawX = (int) motionEvent.getRawX();
                int rawY = (int) motionEvent.getRawY();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textItemView.getLayoutParams();
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    TransformListener transformListener4 = textItemView.transformListener;
                    if (transformListener4 != null) {
                        transformListener4.onScaleDown(view);
                    }
                    textItemView.invalidate();
                    textItemView.scaleStartX = rawX;
                    textItemView.scaleStartY = rawY;
                    textItemView.scaleStartWidth = textItemView.getWidth();
                    textItemView.scaleStartHeight = textItemView.getHeight();
                    textItemView.getLocationOnScreen(new int[2]);
                    textItemView.scaleStartLeftMargin = layoutParams.leftMargin;
                    textItemView.scaleStartTopMargin = layoutParams.topMargin;
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // The final layout size and margins are stored, and position becomes "x,y";
                    // for example, margins 40 and 120 give "40,120".
                    textItemView.viewWidth = textItemView.getLayoutParams().width;
                    textItemView.viewHeight = textItemView.getLayoutParams().height;
                    textItemView.posX = ((RelativeLayout.LayoutParams) textItemView.getLayoutParams()).leftMargin;
                    textItemView.posY = ((RelativeLayout.LayoutParams) textItemView.getLayoutParams()).topMargin;
                    textItemView.position = String.valueOf(textItemView.posX) + "," + String.valueOf(textItemView.posY);
                    TransformListener transformListener5 = textItemView.transformListener;
                    if (transformListener5 != null) {
                        transformListener5.onScaleUp(view);
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    TransformListener transformListener6 = textItemView.transformListener;
                    if (transformListener6 != null) {
                        transformListener6.onScaleMove(view);
                    }
                    // The drag direction from the start point is moved into the range 0 to 360; y
                    // grows downward on screen, so a straight downward drag gives 90.
                    float degrees = (float) Math.toDegrees(Math.atan2((double) (rawY - textItemView.scaleStartY), (double) (rawX - textItemView.scaleStartX)));
                    if (degrees < 0.0f) {
                        degrees += 360.0f;
                    }
                    int deltaX = rawX - textItemView.scaleStartX;
                    int deltaY = rawY - textItemView.scaleStartY;
                    int deltaYSquared = deltaY * deltaY;
                    double dragDistance = Math.sqrt(deltaX * deltaX + deltaYSquared);
                    // The drag direction, made relative to the item's own rotation, and the drag
                    // length go to DragProjection, and its two results, truncated to int, become
                    // the width and height deltas.
                    int widthDelta = (int) DragProjection.alongX(degrees - textItemView.getRotation(), dragDistance);
                    int heightDelta = (int) DragProjection.alongY(degrees - textItemView.getRotation(), dragDistance);
                    // Each delta is doubled while the margin moves back by one delta, so the box
                    // grows evenly on both sides and keeps its centre; for example, width 200,
                    // left margin 100 and delta 30 give width 260 and margin 70.
                    int newWidth = widthDelta * 2 + textItemView.scaleStartWidth;
                    int newHeight = heightDelta * 2 + textItemView.scaleStartHeight;
                    int minSize = textItemView.minSize;
                    // An axis is updated only while its new size is strictly above minSize;
                    // otherwise that axis keeps its last accepted size and margin while the other
                    // can still change.
                    if (newWidth > minSize) {
                        layoutParams.width = newWidth;
                        layoutParams.leftMargin = textItemView.scaleStartLeftMargin - widthDelta;
                    }
                    if (newHeight > minSize) {
                        layoutParams.height = newHeight;
                        layoutParams.topMargin = textItemView.scaleStartTopMargin - heightDelta;
                    }
                    textItemView.setLayoutParams(layoutParams);
                    // Unless bgDrawable is "0", the new size is stored and the background is
                    // applied again on every move.
                    if (!textItemView.bgDrawable.equals("0")) {
                        textItemView.viewWidth = textItemView.getLayoutParams().width;
                        textItemView.viewHeight = textItemView.getLayoutParams().height;
                        textItemView.setBgDrawable(textItemView.bgDrawable);
                    }
                }
                return true;
        }
    }
}
