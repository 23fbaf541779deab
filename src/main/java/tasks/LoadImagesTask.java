/*
 * Builds a list screen's data and adapter, one kind per screen. Kind 1 is filled at once from the
 * fixed names; kinds 2 to 4 clear the screen's list and queue a Volley string request whose
 * listener parses the reply, with this object as the listener only for kind 4. execute must run
 * before onResponse, since it creates the list that onResponse fills.
 */
package tasks;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.analytics.Dispatcher;
import app.core.TaggedDispatcher;
import app.poster.PosterCache;
import app.screens.CategoryFragment;
import app.screens.CategoryImagesFragment;
import app.screens.FestivalFragment;
import app.screens.HomeFragment;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.categoryModal;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.jpgImages;

import constants.AppConstants;
import holder.FragmentHolder;
import poster.gallery.CategoryAdapter;
import poster.gallery.ImageListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Fills the list screens. kind 1: the category tiles of
 * CategoryFragment; 2: the festival list (parsed by Dispatcher); 3: the Home rows (parsed by
 * PosterCache); 4: one category's templates for CategoryImagesFragment (parsed here).
 */
public final class LoadImagesTask implements Response.Listener<String> {
    /** The category names, as ImageListAdapter sizes their cells. */
    public static final String[] CATEGORIES = {"Youtube Cover", "Website", "Flyer(Landscape)", "Card",
            "Facebook Cover", "Invitation Landscape", "Presentation", "Gift Voucher", "Poster(Landscape)",
            "Coupon", "Facebook Post", "Invitation", "LinkedIn Post", "Instagram Post", "Announcement",
            "Quote Social graphic", "Party Invitation", "Social Media", "Photo Book", "Certificate",
            "Brochure", "Facebook Story", "Instagram Story", "Your Story", "Blog Graphic", "Poster",
            "Magazine Cover", "Flyer", "Newsletter", "Us Letter Document", "Invitation(portrait)",
            "Birthday Invitation", "Presentation(4:3)", "Media Kit", "Card(Portrait)",
            "Business Card Portrait", "A4 Document", "Business Card"};

    /**
     * Chosen at construction; only execute reads it, and any value besides 1 to 3 takes the kind 4
     * path.
     */
    public final int kind;
    /**
     * The screen to fill; its runtime type must match the kind or the cast in execute throws.
     */
    public final Object fragment;

    public LoadImagesTask(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void execute() {
        switch (kind) {
            case 1: {
                CategoryFragment host = (CategoryFragment) fragment;
                host.items = new ArrayList();
                // Every tile shares one drawable; the grid shows them in array order.
                for (String name : CATEGORIES) {
                    host.items.add(new categoryModal(R.drawable.category_tile, name));
                }
                host.recyclerView.setLayoutManager(new GridLayoutManager(host.getActivity(), 2));
                host.adapter = new CategoryAdapter(host.getActivity(), host.items);
                host.recyclerView.setAdapter(host.adapter);
                // No request is made here, so the bar can hide as soon as the adapter is set.
                host.progressBar.setVisibility(View.GONE);
                return;
            }
            case 2: {
                FestivalFragment host = (FestivalFragment) fragment;
                // Reset before the request goes out, so earlier items are dropped.
                host.items = new ArrayList();
                Volley.newRequestQueue(host.getActivity()).add(new StringRequest(AppConstants.festivalUrl, new Dispatcher(17, host), null));
                return;
            }
            case 3: {
                HomeFragment host = (HomeFragment) fragment;
                PosterCache cache = new PosterCache(10, host);
                // The same PosterCache serves as success and error listener, so it also sees
                // failures.
                Volley.newRequestQueue(host.getActivity()).add(new StringRequest(AppConstants.homeUrl, cache, cache));
                return;
            }
            default: {
                CategoryImagesFragment host = (CategoryImagesFragment) fragment;
                host.images = new ArrayList();
                // Kind 4 fetches the same address as the Home rows and filters by category in
                // onResponse.
                Volley.newRequestQueue(host.getActivity()).add(new StringRequest(AppConstants.homeUrl, this, null));
            }
        }
    }

    /**
     * Kind 4: keeps the templates of the fragment's category, in the order served, and shows them
     * in two columns.
     */
    @Override
    public final void onResponse(String response) {
        // Volley delivers the reply on the main thread, so the views can be changed here.
        CategoryImagesFragment host = (CategoryImagesFragment) fragment;
        try {
            // A missing key or a non-array data field throws JSONException; entries already added
            // are kept, the rest are dropped, and the list is still shown.
            JSONArray dataArray = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject template = dataArray.getJSONObject(i);
                // Exact, case-sensitive match: with categoryText "Flyer", an entry named "flyer"
                // or "Flyer(Landscape)" is skipped.
                if (template.getString("name").equals(host.categoryText)) {
                    jpgImages image = new jpgImages();
                    image.setUnique_name(template.getString("unique_name"));
                    image.setJpg_image_path(template.getString("image"));
                    image.setPremium(template.getString("premium"));
                    image.setCategory_name(template.getString("name"));
                    host.images.add(image);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        host.recyclerView.setLayoutManager(new GridLayoutManager(host.getActivity(), 2));
        // A new adapter over the kept templates replaces any earlier one.
        host.adapter = new ImageListAdapter(host.getActivity(), host.images, host.categoryText, new TaggedDispatcher(4, new FragmentHolder(4, host)));
        host.recyclerView.setAdapter(host.adapter);
        // The bar hides even when parsing failed or nothing matched, leaving an empty grid.
        host.loadingBar.setVisibility(View.GONE);
    }
}
