/*
 * Builds a movable, styled text layer whose style lives in plain fields mirroring the bound
 * TextInfo. setTextInfo parses the info's strings into those fields, then applyText and
 * applyBackground push them to the child views; each setter changes one field and re-applies, and
 * getTextInfo writes fields, position and size back into the same TextInfo object. A touch first
 * passes onInterceptTouchEvent, which keeps the canvas from taking it, then reaches a handle or
 * onTouchEvent, which feeds the GestureDetector and drags the layer by raw screen deltas.
 * onMeasure keeps the laid-out height at least minSize.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.textmodule;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.EditorSizes;
import com.lorritra.poster.flyer.graphic.maker.R;

import listeners.DeleteClickListener;

/**
 * A text layer of the editor's canvas. Children: 0 the selection frame, 1 the text background, 2
 * the AutoResizeTextView, 3 to 5 the delete, rotate and scale handles. Dragging moves it; every
 * gesture is reported to transformListener. Its position is its translation, its size the
 * layout size, and getTextInfo gives the TextInfo it was bound to, brought up to date. The text
 * fills the whole layer, so a small layer still shows it; the frame and handles lie over it.
 */
public class TextItemView extends RelativeLayout {
    public TransformListener transformListener;
    /**
     * Starts as an empty TextInfo so getTextInfo works before any binding; setTextInfo replaces it
     * by reference, and getTextInfo later mutates and returns that same object, never a copy.
     */
    public TextInfo textInfo = new TextInfo();
    /**
     * Size from the last setTextInfo, already mapped to canvas pixels; onMeasure may raise the
     * layout height above it without updating these.
     */
    public int baseWidth;
    public int baseHeight;
    /**
     * When true, onTouchEvent returns false and onInterceptTouchEvent leaves the parent free to
     * intercept, so the touch falls through to the canvas.
     */
    public boolean locked;
    public boolean borderVisible;
    // drawable name of the text background, "0" for none
    public String bgDrawable = "0";
    public String fontName = "";
    public int textColor = Color.BLACK;
    // 0..100
    public int textAlpha = 100;
    public int bgColor;
    // 0..255
    public int bgAlpha = 255;
    public int shadowColor;
    /**
     * applyText uses a tenth of this as the shadow radius: the default 50 gives 5 pixels, and 0
     * removes the shadow.
     */
    public int shadowProg = 50;
    /**
     * applyText turns this into a line-spacing multiplier of 0.75 + lineSpace/100, so the default
     * 25 gives exactly 1.0 and 0 squeezes lines to 0.75.
     */
    public int lineSpace = 25;
    public int letterSpace;
    public int textStyle = Typeface.NORMAL;
    public boolean underline;
    public boolean strike;
    public Typeface fontTypeface = Typeface.DEFAULT;

    // state of the rotate and scale handles (RotateScaleTouchListener)
    public double rotateCenterX;
    public double rotateCenterY;
    public float startRotation;
    public double rotationOffset;
    public double touchAngle;
    public int scaleStartX;
    public int scaleStartY;
    public int scaleStartWidth;
    public int scaleStartHeight;
    public int scaleStartLeftMargin;
    public int scaleStartTopMargin;
    public int viewWidth;
    public int viewHeight;
    public int posX;
    public int posY;
    public int minSize;
    public String position;

    // state of a drag
    public float downRawX;
    public float downRawY;
    public float downX;
    public float downY;

    public final ImageView borderView;
    public final ImageView backgroundView;
    public final AutoResizeTextView textView;
    public final TextView deleteHandle;
    public final TextView rotateHandle;
    public final TextView scaleHandle;
    /**
     * Fed every event before the drag switch, so taps reach GestureTapListener kind 0 while the
     * same events still drag the layer.
     */
    public final GestureDetector gestureDetector;

    public TextItemView(Context context) {
        super(context);
        // handle is the side of each corner handle; the frame is inset by half of it, so the frame
        // line runs through the centre of every corner handle.
        int handle = EditorSizes.d(context, 24);
        minSize = handle * 2;
        // Children are added in z-order: background under text, handles last, so the handles draw
        // on top and get touches before the text does.
        borderView = new ImageView(context);
        borderView.setBackgroundResource(R.drawable.layer_border);
        addView(borderView, contentParams(handle / 2));
        backgroundView = new ImageView(context);
        backgroundView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(backgroundView, contentParams(0));
        textView = new AutoResizeTextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setMinTextSize(EditorSizes.d(context, 6));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, EditorSizes.d(context, 200));
        addView(textView, contentParams(0));
        deleteHandle = newHandle(this, "X", R.drawable.handle_delete, handle, ALIGN_PARENT_LEFT, ALIGN_PARENT_TOP);
        deleteHandle.setOnClickListener(new DeleteClickListener(6, this));
        rotateHandle = newHandle(this, "R", R.drawable.handle_rotate, handle, ALIGN_PARENT_RIGHT, ALIGN_PARENT_TOP);
        rotateHandle.setOnTouchListener(new RotateScaleTouchListener(this, 0));
        scaleHandle = newHandle(this, "S", R.drawable.handle_scale, handle, ALIGN_PARENT_RIGHT, ALIGN_PARENT_BOTTOM);
        scaleHandle.setOnTouchListener(new RotateScaleTouchListener(this, 1));
        gestureDetector = new GestureDetector(context, new GestureTapListener(this, 0));
        // Runs last because it touches the frame and all three handles, which must already exist;
        // a new layer starts unselected.
        setBorderVisibility(false);
    }

    /** Layout params of a child that fills the layer, inset by the given margin. */
    public static RelativeLayout.LayoutParams contentParams(int inset) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.setMargins(inset, inset, inset, inset);
        return params;
    }

    /** A round handle with a letter on it, added to the layer at the given corner. */
    public static TextView newHandle(RelativeLayout layer, String word, int background, int size, int horizontalRule, int verticalRule) {
        TextView handle = new TextView(layer.getContext());
        handle.setText(word);
        handle.setTextColor(Color.WHITE);
        handle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        handle.setTypeface(Typeface.DEFAULT_BOLD);
        handle.setGravity(Gravity.CENTER);
        handle.setBackgroundResource(background);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        // addRule with a single verb sets it to true, aligning the handle to that parent edge; one
        // horizontal and one vertical rule pick the corner.
        params.addRule(horizontalRule);
        params.addRule(verticalRule);
        layer.addView(handle, params);
        return handle;
    }

    /** Colour strings come as "#RRGGBB" or as a decimal int; null gives the fallback. */
    public static int parseColor(String value, int fallback) {
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        // A value with '#' goes to Color.parseColor; any other is read as a signed decimal int,
        // the form getTextInfo writes back, e.g. opaque black is -16777216. Input that fits
        // neither throws.
        return value.contains("#") ? Color.parseColor(value) : Integer.parseInt(value);
    }

    public static int parseInt(String value, int fallback) {
        // Parses through float and truncates toward zero, so "12.7" gives 12 and "-3.9" gives -3;
        // a value that isn't a number throws.
        return value == null || value.isEmpty() ? fallback : (int) Float.parseFloat(value);
    }

    /**
     * Binds the text, font, colours, alpha, shadow, background, spacing, style, size, position and
     * rotation of info. created is true for a text the user adds, in canvas pixels; false for one
     * of a template, given in pixels of its background picture and mapped to the canvas as
     * applyRatio shows that picture (EditorSizes: picture b x a, canvas c x d).
     */
    public void setTextInfo(TextInfo info, boolean created) {
        // Keeps the caller's object itself, so later getTextInfo calls write into it.
        textInfo = info;
        textView.setText(info.getText());
        // setFontName already applies the text once, with the old colours; applyText below repeats
        // it after every field is parsed.
        setFontName(info.getFont_name());
        textColor = parseColor(info.getText_color(), Color.BLACK);
        textAlpha = parseInt(info.getText_alpha(), 100);
        shadowColor = parseColor(info.getShadow_color(), Color.TRANSPARENT);
        shadowProg = parseInt(info.getShadow_prog(), 50);
        bgColor = parseColor(info.getBg_color(), 0);
        bgAlpha = parseInt(info.getBg_alpha(), 255);
        bgDrawable = info.getBg_drawble() == null || info.getBg_drawble().isEmpty() ? "0" : info.getBg_drawble();
        lineSpace = parseInt(info.getLine_space(), 25);
        letterSpace = parseInt(info.getLetter_space(), 0);
        // Only the exact lowercase string "true" turns a flag on; null, "True" or anything else
        // leaves it off.
        boolean bold = "true".equals(info.getBold());
        boolean italic = "true".equals(info.getItalic());
        textStyle = bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
        underline = "true".equals(info.getUnderline());
        strike = "true".equals(info.getStrike());
        applyText();
        applyBackground();
        // Scale from template picture pixels to canvas pixels, 1 for a created layer. E.g.
        // canvasScale(false, 540, 1080) is 0.5, so a stored width of 400 becomes 200.
        float mapX = canvasScale(created, EditorSizes.c, EditorSizes.b);
        float mapY = canvasScale(created, EditorSizes.d, EditorSizes.a);
        // A missing width or height falls back to minSize, which is then scaled like a given
        // value.
        baseWidth = (int) (parseInt(info.getWidth(), minSize) * mapX);
        baseHeight = (int) (parseInt(info.getHeight(), minSize) * mapY);
        // An existing RelativeLayout.LayoutParams is reused so its other settings survive; margins
        // are zeroed because the position is carried only by the translation.
        RelativeLayout.LayoutParams params = getLayoutParams() instanceof RelativeLayout.LayoutParams
                ? (RelativeLayout.LayoutParams) getLayoutParams() : new RelativeLayout.LayoutParams(baseWidth, baseHeight);
        params.width = baseWidth;
        params.height = baseHeight;
        params.leftMargin = 0;
        params.topMargin = 0;
        setLayoutParams(params);
        // Only null falls back to 0; the position is scaled as a float, so fractions survive into
        // the translation.
        setTranslationX(info.getPos_x() == null ? 0f : Float.parseFloat(info.getPos_x()) * mapX);
        setTranslationY(info.getPos_y() == null ? 0f : Float.parseFloat(info.getPos_y()) * mapY);
        setRotation(info.getRotation() == null ? 0f : Float.parseFloat(info.getRotation()));
    }

    /** Canvas pixels per picture pixel for a template's layer (not created), else 1. */
    public static float canvasScale(boolean created, int canvasSize, int pictureSize) {
        // A picture size of 0 or less, as before sizes are known, gives 1 instead of dividing by
        // it.
        return created || pictureSize <= 0 ? 1f : (float) canvasSize / pictureSize;
    }

    /** The bound TextInfo, with the view's current state written into it. */
    public TextInfo getTextInfo() {
        TextInfo info = textInfo;
        // Everything is written as decimal strings in canvas pixels, not mapped back through the
        // picture-to-canvas scale that setTextInfo applies when created is false.
        info.setText(textView.getText().toString());
        info.setFont_name(fontName);
        info.setText_color(String.valueOf(textColor));
        info.setText_alpha(String.valueOf(textAlpha));
        info.setShadow_color(String.valueOf(shadowColor));
        info.setShadow_prog(String.valueOf(shadowProg));
        info.setBg_color(String.valueOf(bgColor));
        info.setBg_alpha(String.valueOf(bgAlpha));
        info.setBg_drawble(bgDrawable);
        info.setLine_space(String.valueOf(lineSpace));
        info.setLetter_space(String.valueOf(letterSpace));
        info.setBold(String.valueOf(textStyle == Typeface.BOLD || textStyle == Typeface.BOLD_ITALIC));
        info.setItalic(String.valueOf(textStyle == Typeface.ITALIC || textStyle == Typeface.BOLD_ITALIC));
        info.setUnderline(String.valueOf(underline));
        info.setStrike(String.valueOf(strike));
        // getX and getY include the layout position as well as the translation that setTextInfo
        // set.
        info.setPos_x(String.valueOf(getX()));
        info.setPos_y(String.valueOf(getY()));
        // Layout params are null until the layer has been given them; then the previously stored
        // width and height stay.
        if (getLayoutParams() != null) {
            info.setWidth(String.valueOf(getLayoutParams().width));
            info.setHeight(String.valueOf(getLayoutParams().height));
        }
        info.setRotation(String.valueOf(getRotation()));
        return info;
    }

    /** Applies font, colour, alpha, shadow, spacing and style to the text view. */
    public void applyText() {
        textView.setTypeface(Typeface.create(fontTypeface, textStyle));
        // textAlpha is a percent of the colour's own alpha, in integer arithmetic: opaque black at
        // 60 gives 255 * 60 / 100 = 153.
        textView.setTextColor(Color.argb(Color.alpha(textColor) * textAlpha / 100, Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
        textView.setShadowLayer(shadowProg / 10f, 0f, 0f, shadowColor);
        textView.setLetterSpacing(letterSpace / 100f);
        textView.setLineSpacing(0f, 0.75f + lineSpace / 100f);
        // Both decoration flags are cleared first and then set as asked, keeping all other paint
        // flags such as anti-aliasing.
        int flags = textView.getPaintFlags() & ~(Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setPaintFlags(flags | (underline ? Paint.UNDERLINE_TEXT_FLAG : 0) | (strike ? Paint.STRIKE_THRU_TEXT_FLAG : 0));
        textView.requestLayout();
    }

    /** Shows the background colour and drawable at bgAlpha. */
    public void applyBackground() {
        backgroundView.setBackgroundColor(bgColor);
        // getIdentifier gives 0 for a name with no drawable, as "0" does here; an id of 0 leaves
        // the view with no image, so only the colour shows.
        int id = "0".equals(bgDrawable) ? 0 : getResources().getIdentifier(bgDrawable, "drawable", getContext().getPackageName());
        backgroundView.setImageResource(id);
        // The alpha is on the whole view, so it fades the colour and the drawable together; 255 is
        // fully opaque.
        backgroundView.setAlpha(bgAlpha / 255f);
    }

    /** Sets the font from its asset path; an empty or unknown path gives the default font. */
    public void setFontName(String name) {
        fontName = name == null ? "" : name;
        try {
            // An asset that can't be loaded throws and falls back to the default font, but
            // fontName keeps the given path, so getTextInfo still writes it back.
            fontTypeface = fontName.isEmpty() ? Typeface.DEFAULT : Typeface.createFromAsset(getContext().getAssets(), fontName);
        } catch (RuntimeException e) {
            fontTypeface = Typeface.DEFAULT;
        }
        applyText();
    }

    public String getFontName() {
        return fontName;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
        applyText();
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public void setTextAlpha(int alpha) {
        textAlpha = alpha;
        applyText();
    }

    public int getTextShadowColor() {
        return shadowColor;
    }

    public int getTextShadowProg() {
        return shadowProg;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int color) {
        bgColor = color;
        applyBackground();
    }

    public int getBgAlpha() {
        return bgAlpha;
    }

    public void setBgAlpha(int alpha) {
        bgAlpha = alpha;
        applyBackground();
    }

    public String getBgDrawable() {
        return bgDrawable;
    }

    public void setBgDrawable(String name) {
        bgDrawable = name;
        applyBackground();
    }

    public int getLineSpace() {
        return lineSpace;
    }

    public void setLineSpace(int space) {
        lineSpace = space;
        applyText();
    }

    public int getLetterSpace() {
        return letterSpace;
    }

    public void setLetterSpace(int space) {
        letterSpace = space;
        applyText();
    }

    /** Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC, on the current font. */
    public void setTextStyle(int style) {
        textStyle = style;
        applyText();
    }

    public void setUnderLine(boolean on) {
        underline = on;
        applyText();
    }

    public void setStrikeOnText(boolean on) {
        strike = on;
        applyText();
    }

    /** The gravity of the text in its box. */
    @Override
    public void setGravity(int gravity) {
        // textView is null while the superclass constructor runs, before this constructor assigns
        // it, so an early call goes to the layout itself.
        if (textView == null) {
            super.setGravity(gravity);
        } else {
            textView.setGravity(gravity);
        }
    }

    public boolean getBorderVisibility() {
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
    }

    /** A locked layer can be neither selected nor moved. Returns the new state. */
    public boolean setLocked(boolean lock) {
        // Locking also deselects; unlocking does not select the layer again.
        locked = lock;
        if (lock) {
            setBorderVisibility(false);
        }
        return lock;
    }

    /**
     * A layer is never laid out lower than minSize (two handles), so its rotate and scale handles
     * don't overlap: a lower box, as a short template text gets, grows about its centre.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // height >= 0 skips MATCH_PARENT and WRAP_CONTENT, which are negative. E.g. minSize 96 and
        // height 40: the layer moves up by 28 and gets height 96, so its centre stays put; the
        // stored height is raised, so the next measure doesn't shift it again.
        if (params != null && params.height >= 0 && params.height < minSize) {
            setTranslationY(getTranslationY() - (minSize - params.height) / 2f);
            params.height = minSize;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(minSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** While a finger is on the layer or one of its handles, the canvas does not scroll. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only at ACTION_DOWN; the parent clears this request when the gesture ends, so each
        // gesture starts fresh. Returning false keeps the events going to the handles and to
        // onTouchEvent.
        if (!locked && event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The editor clears the other selections first, then this layer shows its frame.
                if (transformListener != null) {
                    transformListener.onTouchDown(this);
                }
                setBorderVisibility(true);
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The layer follows the finger by the raw delta since ACTION_DOWN, keeping the
                // offset between finger and layer.
                setX(downX + event.getRawX() - downRawX);
                setY(downY + event.getRawY() - downRawY);
                if (transformListener != null) {
                    transformListener.onTouchMove(this);
                }
                return true;
            // Cancel is reported like up, so the listener learns the gesture ended either way.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (transformListener != null) {
                    transformListener.onTouchUp(this);
                }
                return true;
            default:
                return true;
        }
    }
}
