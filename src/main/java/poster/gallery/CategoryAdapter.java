/*
 * Binds the category rows. For each position, Glide loads the category image into the row's
 * background, the row shows the category label, and taps on the image go to an ItemClickListener
 * built with this adapter, the position and mode 1. Holders come from the layout_category_list
 * layout.
 */
package poster.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.categoryModal;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;

    public CategoryAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at 38 whatever the size of items. items must hold at least 38
        // entries, or binding a position past its end throws an IndexOutOfBoundsException.
        return 38;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryHolder = (CategoryViewHolder) holder;
        Glide.with(this.context).load(((categoryModal) this.items.get(position)).getImg()).addListener(new GlideImageListener(categoryHolder, 1)).into(categoryHolder.backgroundImage);
        String text = ((categoryModal) this.items.get(position)).getText();
        categoryHolder.categoryText.setText(text);
        // A new listener is created on every bind, so it always carries the position of the
        // current binding.
        categoryHolder.backgroundImage.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.layout_category_list, parent, false);
        return new CategoryViewHolder(view);
    }
}
