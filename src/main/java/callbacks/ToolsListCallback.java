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
                    BackgroundsFragment f = (BackgroundsFragment) fragment;
                    f.backgroundList.setLayoutManager(new GridLayoutManager(f.backgroundList.getContext(), 3));
                    fill(f.backgroundList, json.getJSONArray("data"), f.backgroundItems, 5);
                    break;
                }
                default: {
                    ElementsFragment f = (ElementsFragment) fragment;
                    JSONObject data = json.getJSONObject("data");
                    fill(f.frameList, data.getJSONArray("frame"), f.frameItems, 12);
                    fill(f.birthdayStickers, data.getJSONArray("birthday"), f.birthdayItems, 6);
                    fill(f.characterStickers, data.getJSONArray("character"), f.characterItems, 7);
                    fill(f.emojiStickers, data.getJSONArray("emoji"), f.emojiItems, 8);
                    fill(f.flowerStickers, data.getJSONArray("flower"), f.flowerItems, 9);
                    fill(f.romanticStickers, data.getJSONArray("romantic"), f.romanticItems, 10);
                    fill(f.saleStickers, data.getJSONArray("sale"), f.saleItems, 11);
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
