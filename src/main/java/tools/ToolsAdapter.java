/*
 * Binds a KeyValuePair list to one picture cell per item; the type given at construction picks
 * both which field holds the picture and what a tap does. Each tap goes to ItemClickListener
 * together with this adapter and the position, so the listener can reach the list. The items list
 * is held, not copied: changes to it need a notify call to show.
 */
package tools;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.KeyValuePair;

import poster.gallery.ItemClickListener;

import java.util.ArrayList;

/**
 * Picture cells of the tools lists. A tap runs ItemClickListener with the list's type: 5
 * background (the picture is value), 6-11 and 12 stickers and frames (the picture is key).
 */
public final class ToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<KeyValuePair> items;
    public final int type;

    public ToolsAdapter(Activity activity, ArrayList<KeyValuePair> items, int type) {
        this.activity = activity;
        this.items = items;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the root of
        // tools_item must be an ImageView, because onBindViewHolder casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.tools_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KeyValuePair item = items.get(position);
        // Only type 5 reads value; every other type, including any not listed above, loads key.
        Glide.with(activity).load(type == 5 ? item.value : item.key).into((ImageView) holder.itemView);
        // A new listener is set on each bind, so a recycled cell reports its current position and
        // not the one it was first bound to.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, type));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
