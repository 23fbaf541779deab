/*
 * Wraps a picture and four handles into one movable editor layer and maps it to and from a
 * ComponentInfo. setComponent reads the stored strings into tint, opacity, flip, size, translation
 * and rotation; getComponentInfo writes the live values back into the same object. Touching the
 * body selects and drags it and reports down, move and up to transformCallback, while the handles
 * have their own listeners. Locking stops both.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.demo.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import app.core.EditorSizes;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextItemView;

/**
 * A sticker layer of the editor's canvas. Children: 0 the selection frame, 1 the picture (loaded
 * with Glide from stc_path), 2 to 5 the delete, rotate, scale and flip handles. Dragging moves it;
 * every gesture is reported to transformCallback. Its position is its translation, its size the
 * layout size.
 */
public class StickerView extends RelativeLayout {
    public TransformCallback transformCallback;
    public ComponentInfo componentInfo = new ComponentInfo();
    /**
     * Width and height from the last setComponent, after mapping to the canvas.
     */
    public int baseWidth;
    public int baseHeight;
    /**
     * Read by both touch methods; while set, onTouchEvent declines the gesture so it falls through
     * to the parent.
     */
    public boolean locked;
    public boolean borderVisible;
    // tint, 0 for none
    public int color;
    // opacity 0..100
    public int alphaProg = 100;
    // the flip target and the fade of a delete
    public final View contentView;
    public final Animation removeAnimation;

    // state of the rotate and scale handles (RotateScaleTouchListener)
    public int downRawX;
    public int downRawY;
    public int startWidth;
    public int startHeight;
    public int startLeftMargin;
    public int startTopMargin;
    public int minSize;
    public int lastWidth;
    public int lastHeight;
    public int leftMargin;
    public int topMargin;
    public String positionText;
    public double angle;
    public double rotationOffset;
    public float centerX;
    public float centerY;
    public float initialRotation;

    // state of a drag
    public float dragRawX;
    public float dragRawY;
    public float dragX;
    public float dragY;

    public final ImageView borderView;
    public final ImageView imageView;
    public final TextView deleteHandle;
    public final TextView rotateHandle;
    public final TextView scaleHandle;
    public final TextView flipHandle;

    public StickerView(Context context) {
        super(context);
        int handle = EditorSizes.d(context, 24);
        // minSize is two handles wide; setComponent passes it as the fallback for width and
        // height.
        minSize = handle * 2;
        borderView = new ImageView(context);
        borderView.setBackgroundResource(R.drawable.layer_border);
        addView(borderView, TextItemView.contentParams(handle / 2));
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, TextItemView.contentParams(0));
        // contentView is the image itself, so a flip turns only the picture, not the frame or the
        // handles.
        contentView = imageView;
        removeAnimation = new AlphaAnimation(1f, 0f);
        removeAnimation.setDuration(300L);
        // Delete and flip are taps (ControlClickListener kinds 1 and 0); rotate and scale are
        // drags (RotateScaleTouchListener kinds 1 and 0).
        deleteHandle = TextItemView.newHandle(this, "X", R.drawable.handle_delete, handle, ALIGN_PARENT_LEFT, ALIGN_PARENT_TOP);
        deleteHandle.setOnClickListener(new ControlClickListener(this, 1));
        rotateHandle = TextItemView.newHandle(this, "R", R.drawable.handle_rotate, handle, ALIGN_PARENT_RIGHT, ALIGN_PARENT_TOP);
        rotateHandle.setOnTouchListener(new RotateScaleTouchListener(this, 1));
        scaleHandle = TextItemView.newHandle(this, "S", R.drawable.handle_scale, handle, ALIGN_PARENT_RIGHT, ALIGN_PARENT_BOTTOM);
        scaleHandle.setOnTouchListener(new RotateScaleTouchListener(this, 0));
        flipHandle = TextItemView.newHandle(this, "F", R.drawable.handle_flip, handle, ALIGN_PARENT_LEFT, ALIGN_PARENT_BOTTOM);
        flipHandle.setOnClickListener(new ControlClickListener(this, 0));
        // A new sticker starts unselected.
        setBorderVisibility(false);
    }

    /**
     * Binds the picture, tint, opacity, flip, size, position and rotation of info. created is true
     * for a sticker the user adds, false for one of a template (mapped to the canvas as in
     * TextItemView.setTextInfo).
     */
    public void setComponent(ComponentInfo info, boolean created) {
        componentInfo = info;
        Glide.with(getContext()).load(info.getStc_path()).into(imageView);
        // The defaults passed are 0 for tint and 100 for opacity, so a layer without them shows
        // untinted and fully opaque.
        color = TextItemView.parseInt(info.getStc_color(), 0);
        alphaProg = TextItemView.parseInt(info.getStc_opacity(), 100);
        applyColor();
        contentView.setRotationY(info.getY_rotation() == null ? 0f : Float.parseFloat(info.getY_rotation()));
        // Stored numbers are multiplied by these factors: a width of "200" with mapX 0.5 becomes
        // 100 px, and the cast to int drops any fraction.
        float mapX = TextItemView.canvasScale(created, EditorSizes.c, EditorSizes.b);
        float mapY = TextItemView.canvasScale(created, EditorSizes.d, EditorSizes.a);
        baseWidth = (int) (TextItemView.parseInt(info.getWidth(), minSize) * mapX);
        baseHeight = (int) (TextItemView.parseInt(info.getHeight(), minSize) * mapY);
        // Existing RelativeLayout params are reused so they keep their rules. Margins are zeroed
        // because the position is carried by the translation alone.
        RelativeLayout.LayoutParams params = getLayoutParams() instanceof RelativeLayout.LayoutParams
                ? (RelativeLayout.LayoutParams) getLayoutParams() : new RelativeLayout.LayoutParams(baseWidth, baseHeight);
        params.width = baseWidth;
        params.height = baseHeight;
        params.leftMargin = 0;
        params.topMargin = 0;
        setLayoutParams(params);
        setTranslationX(info.getPos_x() == null ? 0f : Float.parseFloat(info.getPos_x()) * mapX);
        setTranslationY(info.getPos_y() == null ? 0f : Float.parseFloat(info.getPos_y()) * mapY);
        setRotation(info.getRotation() == null ? 0f : Float.parseFloat(info.getRotation()));
    }

    /** The bound ComponentInfo, with the view's current state written into it. */
    public ComponentInfo getComponentInfo() {
        // Mutates and returns the bound object, so anyone holding componentInfo sees these values.
        // getX and getY are the layout position plus the translation.
        ComponentInfo info = componentInfo;
        info.setPos_x(String.valueOf(getX()));
        info.setPos_y(String.valueOf(getY()));
        // Without layout params, the stored width and height are left as they were.
        if (getLayoutParams() != null) {
            info.setWidth(String.valueOf(getLayoutParams().width));
            info.setHeight(String.valueOf(getLayoutParams().height));
        }
        info.setRotation(String.valueOf(getRotation()));
        info.setY_rotation(String.valueOf(contentView.getRotationY()));
        info.setStc_color(String.valueOf(color));
        info.setStc_opacity(String.valueOf(alphaProg));
        return info;
    }

    public void applyColor() {
        if (color != 0) {
            // SRC_ATOP paints the tint only over the picture's own pixels and keeps transparent
            // areas clear.
            imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } else {
            imageView.clearColorFilter();
        }
        // Opacity maps linearly: alphaProg 40 gives alpha 0.4.
        imageView.setAlpha(alphaProg / 100f);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        applyColor();
    }

    public int getAlphaProg() {
        return alphaProg;
    }

    public void setAlphaProg(int alphaProg) {
        this.alphaProg = alphaProg;
        applyColor();
    }

    public boolean getBorderVisbilty() {
        return borderVisible;
    }

    /** The frame and handles mark the layer as selected; every tool acts on selected layers. */
    public void setBorderVisibility(boolean visible) {
        borderVisible = visible;
        int visibility = visible ? View.VISIBLE : View.GONE;
        borderView.setVisibility(visibility);
        deleteHandle.setVisibility(visibility);
        rotateHandle.setVisibility(visibility);
        scaleHandle.setVisibility(visibility);
        flipHandle.setVisibility(visibility);
    }

    /** A locked layer can be neither selected nor moved. Returns the new state. */
    public boolean setLocked(boolean lock) {
        locked = lock;
        if (lock) {
            // Locking hides the frame and handles; unlocking does not reselect the layer.
            setBorderVisibility(false);
        }
        return lock;
    }

    /** While a finger is on the layer or one of its handles, the canvas does not scroll. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only on down, and only when unlocked, the parent is asked not to intercept. Returning
        // false still lets the handles receive their touches.
        if (!locked && event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // Returning false declines the gesture, so the touch goes to the parent instead.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The editor clears the other selections first, then this layer shows its frame.
                if (transformCallback != null) {
                    transformCallback.onTouchDown(this);
                }
                setBorderVisibility(true);
                // Raw screen coordinates are used because the view moves under the finger, which
                // would shift local coordinates during the drag.
                dragRawX = event.getRawX();
                dragRawY = event.getRawY();
                dragX = getX();
                dragY = getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The new position is the start position plus the finger's travel: down at raw x
                // 100 with getX 50, then a move to 130, gives setX 80.
                setX(dragX + event.getRawX() - dragRawX);
                setY(dragY + event.getRawY() - dragRawY);
                if (transformCallback != null) {
                    transformCallback.onTouchMove(this);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (transformCallback != null) {
                    transformCallback.onTouchUp(this);
                }
                return true;
            default:
                // Other actions, such as a second finger, are consumed without effect.
                return true;
        }
    }
}
