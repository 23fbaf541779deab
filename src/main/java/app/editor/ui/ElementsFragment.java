/*
 * Builds the elements screen. It inflates the layout, looks up one frame list and six sticker
 * lists by category, and creates an empty item list for each. It then queues one network string
 * request: a callback holding this fragment gets the response, and an error listener gets any
 * failure. The response arrives asynchronously, so every item list is empty when onCreateView
 * returns. The public fields are the shared state through which a holder of this fragment can
 * reach the views and lists.
 */
package app.editor.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.poster.flyer.graphic.maker.R;



import constants.AppConstants;


import com.android.volley.toolbox.StringRequest;



import java.util.ArrayList;

import com.lorritra.poster.flyer.graphic.maker.pojoclass.KeyValuePair;

public class ElementsFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public RecyclerView frameList;
    /**
     * Six sticker category views, each matched by name with one of the item lists below; note the
     * order here differs from the item fields (sale before romantic).
     */
    public RecyclerView birthdayStickers, characterStickers, emojiStickers, flowerStickers, saleStickers, romanticStickers;

    /**
     * Each list is replaced with a new empty one on every onCreateView, so items from an earlier
     * view do not carry over.
     */
    public ArrayList<KeyValuePair> frameItems;
    public ArrayList<KeyValuePair> birthdayItems;
    public ArrayList<KeyValuePair> characterItems;
    public ArrayList<KeyValuePair> emojiItems;
    public ArrayList<KeyValuePair> flowerItems;
    public ArrayList<KeyValuePair> romanticItems;
    public ArrayList<KeyValuePair> saleItems;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_elements,
                container, false);

        frameList = rootView.findViewById(R.id.recycler_frames);
        NestedScrollView horizontalScroll = rootView.findViewById(R.id.Horizontal_scroll);

        birthdayStickers = rootView.findViewById(R.id.recycler_birthday_stickers);
        characterStickers = rootView.findViewById(R.id.recycler_character_stickers);
        emojiStickers = rootView.findViewById(R.id.recycler_emoji_stickers);
        flowerStickers = rootView.findViewById(R.id.recycler_flower_stickers);
        romanticStickers = rootView.findViewById(R.id.recycler_romantic_stickers);
        saleStickers = rootView.findViewById(R.id.recycler_sale_stickers);

        frameItems = new ArrayList<>();
        birthdayItems = new ArrayList<>();
        characterItems = new ArrayList<>();
        emojiItems = new ArrayList<>();
        flowerItems = new ArrayList<>();
        romanticItems = new ArrayList<>();
        saleItems = new ArrayList<>();

        frameItems = new ArrayList<>();

        // The URL comes from AppConstants.elementsSource; the queue is created from the host
        // activity each time, so recreating the view sends the request again.
        com.android.volley.toolbox.Volley.newRequestQueue(getActivity()).add(new StringRequest(AppConstants.elementsSource, new callbacks.ToolsListCallback(4, this), new handlers.ToolsListErrorListener(8)));

        return rootView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
