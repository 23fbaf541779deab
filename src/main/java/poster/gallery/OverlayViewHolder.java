/*
 * Looks up the views that OverlayAdapter fills in a layer row: the preview image, the lock icon
 * and the auto-resizing text. It hands the adapter's touchViewId and stableIds to the drag
 * library's holder.
 */
package poster.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.AutoResizeTextView;

import com.woxthebox.draglistview.DragItemAdapter;

public final class OverlayViewHolder extends DragItemAdapter.ViewHolder {
    public final ImageView lockIcon;
    public final AutoResizeTextView autoTextView;
    public final ImageView backgroundImage;

    public OverlayViewHolder(OverlayAdapter adapter, View itemView) {
        // touchViewId names the view inside the row that the drag library uses as the drag handle.
        super(itemView, adapter.touchViewId, adapter.stableIds);

        TextView rowNumberLabel = (TextView) itemView.findViewById(R.id.text);
        backgroundImage = (ImageView) itemView.findViewById(R.id.image1);
        lockIcon = (ImageView) itemView.findViewById(R.id.img_lock);
        autoTextView = (AutoResizeTextView) itemView.findViewById(R.id.auto_fit_edit_text);

    }

}
