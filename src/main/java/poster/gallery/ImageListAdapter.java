/*
 * Serves three different lists, chosen by the constructor and recorded in viewType: 0 for poster
 * images, 1 for template images with a cell size that depends on the category, and 2 for saved
 * designs. onCreateViewHolder inflates a holder for that viewType and onBindViewHolder casts it
 * back, so every row in one adapter uses the same layout. The view type that RecyclerView passes
 * in is ignored. callback and extra are untyped, and each constructor stores a different object in
 * them.
 */
package poster.gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.core.TaggedDispatcher;
import app.screens.SavedDesignsFragment;

import callbacks.ImageResultCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.LabelHolder;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.jpgImages;
import com.google.android.gms.internal.measurement.w5_2;

import java.util.ArrayList;

public final class ImageListAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final Context context;
    /**
     * Holds the frame path for mode 0, the category name for mode 1, or the DesignSelectListener
     * for mode 2.
     */
    public final Object extra;
    /**
     * Holds the ImageResultCallback, the TaggedDispatcher or the DesignClickListener, according to
     * mode.
     */
    public final Object callback;
    public final int viewType;

    // viewType 2: saved designs
    public ImageListAdapter(FragmentActivity context, ArrayList items, DesignClickListener callback, DesignSelectListener selectListener) {
        super();
        this.viewType = 2;
        this.context = context;
        this.items = items;
        this.callback = callback;
        this.extra = selectListener;
    }

    // viewType 1: template images sized by category
    public ImageListAdapter(FragmentActivity context, ArrayList items, String categoryName, TaggedDispatcher dispatchImage) {
        super();
        this.viewType = 1;
        this.context = context;
        this.items = items;
        this.callback = dispatchImage;
        this.extra = categoryName;
    }

    // viewType 0: poster images
    public ImageListAdapter(FragmentActivity context, String framePath, ArrayList items, ImageResultCallback callback) {
        super();
        this.viewType = 0;
        this.context = context;
        this.extra = framePath;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns items.size(), so the count does not depend on the mode. A null
        // items list throws here.
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                PosterViewHolder quoteHolder = (PosterViewHolder) holder;
                RequestBuilder<Bitmap> quoteGlideRequest = Glide.with(context)
                        .asBitmap()
                        .load(((jpgImages) items.get(position)).getJpg_image_path())
                        .addListener(new GlideImageListener(quoteHolder, 0));

                quoteGlideRequest.into(quoteHolder.imageView);
                // Poster clicks go to an ItemClickListener with mode 0 and the bound position.
                quoteHolder.imageView.setOnClickListener(new ItemClickListener(this, position, 0));
                // The badge is hidden when w5_2.k() returns true or when the premium field is not
                // exactly "True". The comparison is case-sensitive, so "true" also hides the
                // badge.
                if (w5_2.k() || !((jpgImages) items.get(position)).getPremium().equals("True")) {
                    quoteHolder.premiumBadge.setVisibility(View.GONE);
                } else {
                    quoteHolder.premiumBadge.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                JpgViewHolder jpgHolder = (JpgViewHolder) holder;
                // Cell sizing is skipped when items is null or empty. The load below still reads
                // items.get(position).
                if (items != null && !items.isEmpty()) {
                    String gridCategory = (String) extra;
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                    Log.e("TAG", "ChangeItemLayout: " + gridCategory);
                    // The category name must match a case exactly, including case and spaces. A
                    // name that is not listed leaves params null, and View.setLayoutParams throws
                    // a NullPointerException for null. A null category makes the string switch
                    // itself throw.
                    FrameLayout.LayoutParams params = null;
                    switch (gridCategory) {
                        case "Youtube Cover":
                        case "Website":
                        case "Flyer(Landscape)":
                        case "Card":
                        case "Facebook Cover":
                        case "Invitation Landscape":
                        case "Presentation":
                        case "Gift Voucher":
                        case "Poster(Landscape)":
                        case "Coupon":
                            // Every group uses half the screen width minus 30 px, with integer
                            // halving first, and derives the height from its ratio. This group is
                            // 16:9: a width of 1080 gives 510 by 286 (510 / 16 × 9 = 286.875,
                            // truncated).
                            int landscapeWidth = (displayMetrics.widthPixels / 2) - 30;
                            int landscapeHeight = (int) ((landscapeWidth / 16.0f) * 9);
                            params = new FrameLayout.LayoutParams(landscapeWidth, landscapeHeight);
                            break;

                        case "Facebook Post":
                        case "Invitation":
                        case "LinkedIn Post":
                        case "Instagram Post":
                        case "Announcement":
                        case "Quote Social graphic":
                        case "Party Invitation":
                        case "Social Media":
                        case "Photo Book":
                            // Square cells: a screen width of 1080 gives 510 by 510.
                            int squareSize = (displayMetrics.widthPixels / 2) - 30;
                            params = new FrameLayout.LayoutParams(squareSize, squareSize);
                            break;

                        case "Certificate":
                        case "Brochure":
                            int certWidth = (displayMetrics.widthPixels / 2) - 30;
                            // A 22:17 ratio: a width of 510 gives a height of 510 / 22 × 17 =
                            // 394.09, truncated to 394.
                            int certHeight = (int) ((certWidth / 22.0f) * 17);
                            params = new FrameLayout.LayoutParams(certWidth, certHeight);
                            break;

                        case "Facebook Story":
                        case "Instagram Story":
                        case "Your Story":
                        case "Blog Graphic":
                            int storyWidth = (displayMetrics.widthPixels / 2) - 30;
                            // A 9:16 portrait ratio: a width of 510 gives a height of 906 (906.67
                            // truncated).
                            int storyHeight = (int) ((storyWidth / 9.0f) * 16);
                            params = new FrameLayout.LayoutParams(storyWidth, storyHeight);
                            break;

                        case "Poster":
                        case "Magazine Cover":
                        case "Flyer":
                        case "Newsletter":
                        case "Us Letter Document":
                        case "Invitation(portrait)":
                        case "Birthday Invitation":
                        case "Presentation(4:3)":
                        case "Media Kit":
                        case "Card(Portrait)":
                        case "Business Card Portrait":
                            int gridWidth = (displayMetrics.widthPixels / 2) - 30;
                            // A 3:4 ratio: a width of 510 gives a height of exactly 680.
                            int gridHeight = (int) ((gridWidth / 3.0f) * 4);
                            params = new FrameLayout.LayoutParams(gridWidth, gridHeight);
                            break;

                        case "A4 Document":
                            int a4Width = (displayMetrics.widthPixels / 2) - 30;
                            // A 2:3 ratio: a width of 510 gives a height of 765.
                            int a4Height = (int) ((a4Width / 2.0f) * 3);
                            params = new FrameLayout.LayoutParams(a4Width, a4Height);
                            break;

                        case "Business Card":
                            int bcWidth = (displayMetrics.widthPixels / 2) - 30;
                            // A 12:7 ratio: a width of 510 gives a height of 297 (297.5
                            // truncated).
                            int bcHeight = (int) ((bcWidth / 12.0f) * 7);
                            params = new FrameLayout.LayoutParams(bcWidth, bcHeight);
                            break;
                    }

                    jpgHolder.container.setLayoutParams(params);
                }

                // Mode 1 rows pass mode 3, not 1, to both the Glide listener and the click
                // listener.
                RequestBuilder<Bitmap> jpgGlideRequest = Glide.with((Activity) context)
                        .asBitmap()
                        .load(((jpgImages) items.get(position)).getJpg_image_path())
                        .addListener(new GlideImageListener(jpgHolder, 3));

                jpgGlideRequest.into(jpgHolder.imageView);

                jpgHolder.imageView.setOnClickListener(new ItemClickListener(this, position, 3));
                if (w5_2.k() || !((jpgImages) items.get(position)).getPremium().equals("True")) {
                    jpgHolder.premiumBadge.setVisibility(View.GONE);
                } else {
                    jpgHolder.premiumBadge.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // Mode 2 rows load the thumbnail from the LabelHolder's text field. The check icon
                // follows the static selection flag, so a change to that flag only reaches visible
                // rows after a notifyDataSetChanged.
                SavedItemViewHolder savedHolder = (SavedItemViewHolder) holder;
                Glide.with((Activity) context)
                        .load(((LabelHolder) items.get(position)).text)
                        .into(savedHolder.thumbnail);
                if (SavedDesignsFragment.selectionMode) {
                    savedHolder.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    savedHolder.checkIcon.setVisibility(View.GONE);
                }
                // The click and long-click listeners receive the holder and the position captured
                // at this bind.
                savedHolder.itemView.setOnClickListener(new SavedItemClickListener(this, savedHolder, position));
                savedHolder.itemView.setOnLongClickListener(new SavedItemLongClickListener(this, savedHolder, position));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The default branch covers mode 2 and any other value, matching the default branch in
        // onBindViewHolder.
        switch (viewType) {
            case 0:
                View posterView = LayoutInflater.from(context).inflate(R.layout.home_list_adapter, parent, false);
                return new PosterViewHolder(this, posterView);
            case 1:
                View jpgView = LayoutInflater.from((Activity) context).inflate(R.layout.custom_jpg_image_layout, parent, false);
                return new JpgViewHolder(jpgView);
            default:
                View savedView = LayoutInflater.from((Activity) context).inflate(R.layout.custom_saved_items, parent, false);
                return new SavedItemViewHolder(savedView);
        }
    }
}
