/*
 * Screen fragment that inflates the category layout and finds its progress bar and list. It then
 * runs PostedTask 18 on the UI thread and starts LoadImagesTask 1 to fill the list.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.poster.flyer.graphic.maker.R;

import tasks.LoadImagesTask;
import tasks.PostedTask;
import poster.gallery.CategoryAdapter;

import java.util.ArrayList;

public class CategoryFragment extends Fragment {
    public RecyclerView recyclerView;
    public ArrayList items;
    public CategoryAdapter adapter;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create, container, false);
        progressBar = view.findViewById(R.id.load_temp);
        // onCreateView runs on the UI thread, so runOnUiThread executes this task at once. At that
        // point progressBar is already set, but this call has not yet assigned recyclerView.
        getActivity().runOnUiThread(new PostedTask(18, this));
        recyclerView = view.findViewById(R.id.recycler_category_items);
        new LoadImagesTask(1, this).execute();
        return view;
    }
}
