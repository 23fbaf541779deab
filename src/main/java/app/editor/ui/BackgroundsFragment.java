/*
 * Builds the background picker screen. It inflates the layout, looks up the list view and creates
 * an empty item list. It then queues one network string request: a callback holding this fragment
 * gets the response, and an error listener gets any failure. The response arrives asynchronously,
 * so the list is still empty when the view is returned.
 */
package app.editor.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.KeyValuePair;

import constants.AppConstants;

import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;

public class BackgroundsFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    public RecyclerView backgroundList;
    /**
     * Empty when onCreateView returns; the request callback is given this fragment, through which
     * it can reach this list and backgroundList.
     */
    public ArrayList<KeyValuePair> backgroundItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_background,
                container, false);

        backgroundList = rootView.findViewById(R.id.recycler_back_img);

        backgroundItems = new ArrayList<>();
        // A new Volley queue is built from the host activity each time the view is created, so
        // every recreation of the view sends the request again.
        com.android.volley.toolbox.Volley.newRequestQueue(getActivity()).add(new StringRequest(AppConstants.backgroundsSource, new callbacks.ToolsListCallback(3, this), new handlers.ToolsListErrorListener(7)));

        return rootView;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
