/*
 * Binds the festival list to a grid. Each bind starts a Glide bitmap load from the item's name
 * into the card, attaches a click listener carrying this adapter and the position, and sets the
 * premium badge from the item's key.
 */
package poster.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.events.EventHolder;

import com.bumptech.glide.Glide;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.KeyValueTriple;
import com.google.android.gms.internal.measurement.w5_2;

import java.util.ArrayList;

/**
 * The festival grid: one square card per
 * KeyValueTriple, whose name is the picture and key the premium flag.
 */
public final class FestivalAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    public final EventHolder callback;
    public final String aspectRatio = "1:1";

    public FestivalAdapter(FragmentActivity context, ArrayList items, EventHolder callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FestivalViewHolder festivalHolder = (FestivalViewHolder) holder;
        KeyValueTriple item = (KeyValueTriple) items.get(position);
        Glide.with(context).asBitmap().load(item.name).addListener(new GlideImageListener(festivalHolder, 2)).into(festivalHolder.festivalImage);
        // The position is captured at bind time, so items must be bound again after the list
        // changes.
        festivalHolder.festivalImage.setOnClickListener(new ItemClickListener(this, position, 2));
        // As the other lists: the mark shows only to users without premium, on "True" items.
        if (w5_2.k() || !"True".equals(item.key)) {
            festivalHolder.premiumIcon.setVisibility(View.GONE);
        } else {
            festivalHolder.premiumIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached; RecyclerView attaches
        // it.
        View view = LayoutInflater.from(context).inflate(R.layout.festival_list_item, parent, false);
        return new FestivalViewHolder(this, view);
    }
}
