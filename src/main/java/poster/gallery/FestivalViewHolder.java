/*
 * Looks up a festival card's image, premium badge and progress bar, and sizes its CardView from
 * the adapter's aspectRatio.
 */
package poster.gallery;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.poster.flyer.graphic.maker.R;

public final class FestivalViewHolder extends RecyclerView.ViewHolder {
    public final ImageView festivalImage;
    public final ImageView premiumIcon;
    public final ProgressBar progressBar;

    /**
     * For a "1:1" ratio the card becomes a square sized from the system display width; any other
     * ratio keeps the layout's size.
     */
    public FestivalViewHolder(FestivalAdapter listener, View rootView) {
        super(rootView);
        this.festivalImage = (ImageView) rootView.findViewById(R.id.festival_images);
        this.premiumIcon = (ImageView) rootView.findViewById(R.id.img_premium_festival);
        CardView view = (CardView) rootView.findViewById(R.id.view_con);
        this.progressBar = (ProgressBar) rootView.findViewById(R.id.pro_poster);
        // The cast assumes the card sits in a RelativeLayout. In the 1:1 branch these params are
        // replaced by new ones, which drops any margins or rules set in the layout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if ("1:1".equals(listener.aspectRatio)) {
            // The side is the system display width divided by 2.15 and truncated: a width of 1080
            // gives 502 px, so about two cards fit across. The system resources are used, not the
            // activity's.
            view.setLayoutParams(new RelativeLayout.LayoutParams((int) ((float) Resources.getSystem().getDisplayMetrics().widthPixels / 2.15f), (int) ((float) Resources.getSystem().getDisplayMetrics().widthPixels / 2.15f)));
        } else {
            // Reassigns the card's own params unchanged, keeping the size set in the layout.
            view.setLayoutParams(params);
        }
    }
}
