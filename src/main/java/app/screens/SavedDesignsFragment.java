/*
 * Lists every file in AppConstants.folderPath as a saved design and shows them in a two-column
 * grid. It shows a "no design" message instead when the folder is empty or cannot be read. Each
 * path is wrapped in a LabelHolder, and this fragment acts as both click and select listener for
 * ImageListAdapter. The static currentInstance and selectionMode let other classes reach the
 * visible fragment and its selection state, which onResume resets. The delete bar and the share
 * text are prepared in onCreateView before the first load.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.LabelHolder;

import constants.AppConstants;
import tasks.PostedTask;
import poster.gallery.DesignClickListener;
import poster.gallery.DesignSelectListener;
import poster.gallery.ImageListAdapter;

import java.io.File;
import java.util.ArrayList;

public class SavedDesignsFragment extends Fragment implements DesignClickListener, DesignSelectListener {

    public RecyclerView recyclerView;
    public ImageListAdapter adapter;
    public ArrayList designs;
    public ArrayList selectedDesigns;
    /**
     * Points at this fragment only between onResume and onPause, and only when an adapter exists;
     * otherwise it is null.
     */
    public static SavedDesignsFragment currentInstance;
    public static boolean selectionMode;
    public TextView emptyText;
    public LinearLayout deleteLayout;
    public StringBuilder shareText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_saved, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_saved_list);
        emptyText = (TextView) view.findViewById(R.id.text_no_design_found);
        deleteLayout = (LinearLayout) view.findViewById(R.id.ly_delete);

        getActivity().runOnUiThread(new PostedTask(21, this));
        // Created before the delete listener is attached, so a delete tap never sees a null list.
        selectedDesigns = new ArrayList();
        deleteLayout.setOnClickListener(new listeners.DeleteClickListener(4, this));


        // Share message built once per view: the app name, followed by a Play Store link for this
        // app's own package name.
        shareText = new StringBuilder()
                .append("\n  ")
                .append("Download Now ")
                .append(getResources().getString(R.string.app_name))
                .append(" For Create Your Own Posters And Edit From Available Posters.")
                .append("\n \n \n")
                .append("https://play.google.com/store/apps/details?id=")
                .append(getActivity().getPackageName());

        loadDesigns();


        return view;
    }

    public final void loadDesigns() {
        String path = AppConstants.folderPath;
        File directory = new File(path);
        // listFiles returns null when the path is not a directory or cannot be read; the null
        // check below treats that case like an empty folder.
        File[] files = directory.listFiles();
        designs = new ArrayList();
        if(files != null) {
            for (File file : files) {
                LabelHolder label = new LabelHolder();
                label.text = file.getPath();
                designs.add(label);
            }
        }
        // Visibility changes only when the message was GONE; if it is already visible, the
        // recycler view is left as it is.
        if (designs.size() == 0) {
            if (emptyText.getVisibility() == View.GONE) {
                emptyText.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            emptyText.setVisibility(View.GONE);

            // Each call creates a new layout manager and adapter over a new designs list, so
            // calling it again replaces the whole grid.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new ImageListAdapter(getActivity(), designs, this, this);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When no design was ever loaded, adapter is null, so selection mode is not reset and
        // currentInstance stays null.
        if(adapter != null) {
            currentInstance = this;
            selectionMode = false;
            adapter.notifyDataSetChanged();
            deleteLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPause() {
        currentInstance = null;
        super.onPause();
    }

}
