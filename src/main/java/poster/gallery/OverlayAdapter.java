/*
 * Feeds a draggable list of editor layers. Each item is a Pair of a Long id and a layer view.
 * Binding draws a preview of the layer into the row: a sticker becomes a cropped snapshot of its
 * image, and a text layer shows its text, typeface and colours over its background. Binding then
 * shows the lock state and wires the lock icon to an ActionClickListener in mode 0. The Pair's id
 * is also what the drag library gets as the item id.
 */
package poster.gallery;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.custom.demo.view.StickerView;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.AutoResizeTextView;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextItemView;
import com.google.android.gms.internal.measurement.w5_2;

import com.woxthebox.draglistview.DragItemAdapter;

import java.util.ArrayList;

public final class OverlayAdapter extends DragItemAdapter {
    public final int layoutId;
    public final int touchViewId;
    public final boolean stableIds;
    /**
     * ActionClickListener casts this to editActivity to reach its editor fragment for a refresh
     * after a lock toggle.
     */
    public final Activity activity;

    public OverlayAdapter(FragmentActivity activity, ArrayList dataList) {
        this.layoutId = R.layout.list_item;
        this.touchViewId = R.id.touch_rel;
        this.activity = activity;
        // Passed to every OverlayViewHolder through the drag library's holder constructor.
        this.stableIds = false;
        this.mItemList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final OverlayViewHolder overlayholder = (OverlayViewHolder) holder;
        OverlayViewHolder itemHolder = (OverlayViewHolder) holder;
        Activity resources = activity;
        // The drag library's own binding runs before the row content is set.
        super.onBindViewHolder((DragItemAdapter.ViewHolder) holder, position);


        // Pair.second must be a View. Any view other than these two layer types skips both preview
        // branches but keeps the row's previous preview.
        View view = (View) ((Pair) mItemList.get(position)).second;
        AutoResizeTextView autotextview = overlayholder.autoTextView;
        ImageView imagePreview = overlayholder.backgroundImage;
        try {
            if (view instanceof StickerView) {
                // Child 1 of a StickerView is taken to be an ImageView. If it is not, the cast
                // throws and the catch below leaves the row partly bound.
                View sticker = ((StickerView) view).getChildAt(1);
                // Bitmap.createBitmap throws for a zero width or height, for example before the
                // sticker is laid out. The catch below absorbs that.
                Bitmap snapshot = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(snapshot);
                sticker.draw(canvas);
                float[] value = new float[9];
                ((ImageView) sticker).getImageMatrix().getValues(value);
                // The image matrix scale gives the drawn image size. For example, a 400×300 view
                // showing a 200×100 drawable at scale 1.5 draws a 300×150 image, and the crop
                // starts at (50, 75).
                float dx = value[Matrix.MSCALE_X];
                float dy = value[Matrix.MSCALE_Y];
                Drawable drawable = ((ImageView) sticker).getDrawable();
                int originW = drawable.getIntrinsicWidth();
                int originH = drawable.getIntrinsicHeight();
                int realImgW = Math.round(originW * dx);
                int realImgH = Math.round(originH * dy);
                // crop the rendered sticker to the scaled image area, centred in the view
                imagePreview.setImageBitmap(Bitmap.createBitmap(snapshot, (snapshot.getWidth() - realImgW) / 2, (snapshot.getHeight() - realImgH) / 2, realImgW, realImgH));
                imagePreview.setRotationY(sticker.getRotationY());
                imagePreview.setTag(mItemList.get(position));
                imagePreview.setAlpha(1f);
                // Replaces any text left in a recycled row by a text layer. The alpha was reset to
                // 1 above for the same reason.
                autotextview.setText(" ");
            }


            if (view instanceof TextItemView) {
                // Child 2 of a TextItemView is the AutoResizeTextView whose text, typeface and
                // colours are copied into the row.
                autotextview.setText(((AutoResizeTextView) ((TextItemView) view).getChildAt(2)).getText());
                autotextview.setTypeface(((AutoResizeTextView) ((TextItemView) view).getChildAt(2)).getTypeface());
                autotextview.setTextColor(((AutoResizeTextView) ((TextItemView) view).getChildAt(2)).getTextColors());

                // The text size starts at 400 with a minimum of 10. Fitting the text between those
                // sizes is left to AutoResizeTextView.
                autotextview.setTextSize(400);
                autotextview.setGravity(Gravity.CENTER);
                autotextview.setMinTextSize(10);


                // A non-zero background colour fills a 150×150 bitmap with that ARGB int. The
                // alpha is Bg_alpha / 255, so the value 100 that ActionClickListener stores gives
                // about 0.39. A value that is not a number throws a NumberFormatException, which
                // the catch absorbs.
                if (Integer.valueOf(((TextItemView) view).getTextInfo().getBg_color()) != 0) {
                    Bitmap output = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
                    final Canvas canvas = new Canvas(output);
                    final int color = Integer.valueOf(((TextItemView) view).getTextInfo().getBg_color());

                    canvas.drawColor(color);
                    imagePreview.setImageBitmap(output);
                    imagePreview.setAlpha(Float.valueOf(((TextItemView) view).getTextInfo().getBg_alpha()) / 255f);
                } else {
                    // "0" means no background drawable, so the transparent placeholder is shown at
                    // full alpha.
                    if (((TextItemView) view).getTextInfo().getBg_drawble().equals("0")) {
                        imagePreview.setAlpha(1f);
                        imagePreview.setImageResource(R.drawable.trans);
                    } else {
                        // The drawable is looked up by its stored name. getIdentifier returns 0
                        // when no drawable has that name.
                        int i = resources.getResources().getIdentifier(((TextItemView) view).getTextInfo().getBg_drawble(), "drawable", resources.getPackageName());
                        imagePreview.setImageBitmap(w5_2.r(resources, i));
                        imagePreview.setAlpha(Float.valueOf(((TextItemView) view).getTextInfo().getBg_alpha()) / 255f);
                    }
                }
            }

        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        }


        // A locked layer shows ic_unlock and an unlocked one shows ic_lock. This matches what
        // ActionClickListener sets after each toggle.
        if (view instanceof StickerView) {
            if (((StickerView) view).locked) {
                overlayholder.lockIcon.setImageResource(R.drawable.ic_unlock);
            } else {
                overlayholder.lockIcon.setImageResource(R.drawable.ic_lock);
            }

        }

        if (view instanceof TextItemView) {
            if (((TextItemView) view).locked) {
                overlayholder.lockIcon.setImageResource(R.drawable.ic_unlock);
            } else {
                overlayholder.lockIcon.setImageResource(R.drawable.ic_lock);
            }

        }
        // The holder is passed as secondary so the listener can change this row's icon directly,
        // without a rebind.
        overlayholder.lockIcon.setOnClickListener(new ActionClickListener(this, view, holder, 0));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutId, parent, false);
        return new OverlayViewHolder(this, view);
    }

    /** A layer's id is the first value of its Pair. */
    @Override
    public long getUniqueItemId(int position) {
        // The value is unboxed from Pair.first, which throws if first is null or is not a Long.
        return (Long) ((Pair) mItemList.get(position)).first;
    }
}
