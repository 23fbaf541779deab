/*
 * Shows the editor's layers as a draggable list over the children of textStickerLayout, which the
 * host must assign along with controlsButton. onCreateView wires closing and dragging, then calls
 * refresh. refresh does nothing until both the list and the layout exist. Rows and children share
 * one order, which is what lets a drag end map a row index straight onto a child index.
 */
package app.editor;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;

import poster.gallery.OverlayAdapter;

/**
 * The editor's layers panel: lists the layers of the canvas (textStickerLayout) with a preview and
 * a lock each; dragging a row moves its layer up or down. Close does what the Layers button does.
 */
public class EditorFragment extends Fragment {
    public RelativeLayout textStickerLayout;
    public FrameLayout container;
    public Button controlsButton;
    public DragListView layerList;
    public OverlayAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_layers, parent, false);
        // Closing hands off to controlsButton's own click handler, so controlsButton must be set
        // before the close button is tapped.
        view.findViewById(R.id.layers_close).setOnClickListener(v -> controlsButton.performClick());
        layerList = view.findViewById(R.id.layers_list);
        layerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        layerList.setDragListListener(new DragListView.DragListListenerAdapter() {
            @Override
            public void onItemDragEnded(int fromPosition, int toPosition) {
                // The list is in child order, so the moved layer takes the row's new index.
                View layer = textStickerLayout.getChildAt(fromPosition);
                // The view must be removed before it is added again, because a view can have only
                // one parent. toPosition is taken as the final index: moving index 0 to 2 among
                // three layers leaves that layer last, drawn on top.
                textStickerLayout.removeView(layer);
                textStickerLayout.addView(layer, toPosition);
            }
        });
        // Builds the first adapter. Drags afterwards change the child order, and a later
        // refresh(true) reads the new order.
        refresh(true);
        return view;
    }

    /**
     * With reload, lists the canvas's layers anew (the panel is opening); without, only redraws the
     * rows (a lock changed).
     */
    public void refresh(boolean reload) {
        // Returns early if the view is not created yet or no layout was set.
        if (layerList == null || textStickerLayout == null) {
            return;
        }
        if (reload || adapter == null) {
            ArrayList<Pair<Long, View>> layers = new ArrayList<>();
            for (int i = 0; i < textStickerLayout.getChildCount(); i++) {
                View layer = textStickerLayout.getChildAt(i);
                // The identity hash gives each row a stable id that follows the view itself, so a
                // layer keeps its id after it moves.
                layers.add(new Pair<>((long) System.identityHashCode(layer), layer));
            }
            adapter = new OverlayAdapter(getActivity(), layers);
            layerList.setAdapter(adapter, false);
        } else {
            // Without reload the adapter keeps its current list and only redraws the row contents,
            // such as lock state. Added or removed layers need reload set to true.
            adapter.notifyDataSetChanged();
        }
    }
}
