/*
 * Turns a downloaded JSON string into tool lists on a fragment. onResponse parses it and,
 * depending on kind, fills either the backgrounds grid (kind 3) or, for every other kind, the
 * seven element rows. fill appends each key/value object to the fragment's own item list and puts
 * a ToolsAdapter of the given type on the view. The fragment field must match the kind and must be
 * a Fragment, since fill takes its activity from it.
 */
package callbacks;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.KeyValuePair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.editor.ui.BackgroundsFragment;
import app.editor.ui.ElementsFragment;
import tools.ToolsAdapter;

import java.util.ArrayList;

/**
 * Listener of the tools lists: kind 3 reads the backgrounds JSON into a grid, kind 4 the elements
 * JSON into its seven rows ({"data":[{"key","value"}]} and {"data":{"frame":[…],"birthday":[…],…}}).
 */
public final class ToolsListCallback implements Response.Listener<String> {
    /**
     * Only 3 selects BackgroundsFragment; any other value is treated as ElementsFragment, so a
     * mismatched fragment fails the cast.
     */
    public final int kind;
    public final Object fragment;

    public ToolsListCallback(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            switch (kind) {
                case 3: {
                    BackgroundsFragment host = (BackgroundsFragment) fragment;
                    // The grid is set before fill runs, so fill's layout-manager check leaves it
                    // in place instead of making a horizontal row.
                    host.backgroundList.setLayoutManager(new GridLayoutManager(host.backgroundList.getContext(), 3));
                    fill(host.backgroundList, json.getJSONArray("data"), host.backgroundItems, 5);
                    break;
                }
                default: {
                    ElementsFragment host = (ElementsFragment) fragment;
                    JSONObject data = json.getJSONObject("data");
                    // Rows are filled in this order; a missing key throws at its getJSONArray, and
                    // every later row stays empty.
                    fill(host.frameList, data.getJSONArray("frame"), host.frameItems, 12);
                    fill(host.birthdayStickers, data.getJSONArray("birthday"), host.birthdayItems, 6);
                    fill(host.characterStickers, data.getJSONArray("character"), host.characterItems, 7);
                    fill(host.emojiStickers, data.getJSONArray("emoji"), host.emojiItems, 8);
                    fill(host.flowerStickers, data.getJSONArray("flower"), host.flowerItems, 9);
                    fill(host.romanticStickers, data.getJSONArray("romantic"), host.romanticItems, 10);
                    fill(host.saleStickers, data.getJSONArray("sale"), host.saleItems, 11);
                    break;
                }
            }
        } catch (JSONException e) {
            // A malformed list is only logged; the rows filled so far stay.
            Log.e("ToolsListCallback", e.toString());
        }
    }

    /**
     * Adds each {"key","value"} of array to items and shows them on list; rows without a layout
     * manager of their own scroll sideways.
     */
    public void fill(RecyclerView list, JSONArray array, ArrayList<KeyValuePair> items, int type) throws JSONException {
        // Items are appended, so a list that already held entries keeps them ahead of the new
        // ones. Each element must be an object with string key and value, or getString throws.
        for (int i = 0; i < array.length(); i++) {
            KeyValuePair item = new KeyValuePair();
            item.key = array.getJSONObject(i).getString("key");
            item.value = array.getJSONObject(i).getString("value");
            items.add(item);
        }
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        list.setAdapter(new ToolsAdapter(((Fragment) fragment).getActivity(), items, type));
    }
}
