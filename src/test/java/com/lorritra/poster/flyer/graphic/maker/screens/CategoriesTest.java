/*
 * Robolectric tests that drive HomeActivity through the Create tab and the festival tab against a
 * local template server started once for the class. Each test opens a fresh home screen, clicks a
 * tile or grid cell, and checks the fragment shown, the grid's size and cell layout, and either
 * the editor Intent or the premium dialog that the click produces. Grids fill asynchronously from
 * the server, so the tests wait on the adapter or progress bar before they count items.
 */
package com.lorritra.poster.flyer.graphic.maker.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.ui.HomeActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.screens.CategoryFragment;
import app.screens.CategoryImagesFragment;
import app.screens.FestivalFragment;
import server.TemplateServer;

/** The Create tab's category tiles, a category's grid from the server, the festival grid, and their clicks. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    /**
     * The server is started once for all tests in the class, because every grid here loads its
     * templates from it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TemplateServer.start();
    }

    /** Create tab → the tile of this category → its grid, loaded. */
    private static CategoryImagesFragment openCategory(HomeActivity home, int tile, String name) {
        // The tile's label is checked before the click, so a reordered tile list fails on the name
        // rather than opening the wrong grid.
        home.findViewById(R.id.img_create_btn).performClick();
        CategoryFragment tiles = (CategoryFragment) Screens.shown(home);
        RecyclerView.ViewHolder holder = Screens.item(tiles.recyclerView, tile);
        assertEquals(name, ((TextView) holder.itemView.findViewById(R.id.category_txt)).getText().toString());
        holder.itemView.findViewById(R.id.background_img).performClick();
        CategoryImagesFragment grid = (CategoryImagesFragment) Screens.shown(home);
        // The grid's adapter is only set once the server's answer has arrived, so callers can
        // count items safely after this wait.
        Screens.waitFor(() -> grid.adapter != null);
        return grid;
    }

    /**
     * Clicks the child view imageId inside the cell at position, which is where the click
     * listeners sit, rather than the cell itself.
     */
    private static void click(RecyclerView list, int position, int imageId) {
        Screens.item(list, position).itemView.findViewById(imageId).performClick();
    }

    @Test
    public void createTabShows38TilesAndATileOpensItsGridSizedByCategory() {
        HomeActivity home = Screens.home();
        home.findViewById(R.id.img_create_btn).performClick();
        CategoryFragment tiles = (CategoryFragment) Screens.shown(home);
        assertEquals(38, tiles.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, tiles.progressBar.getVisibility());

        // Tile index 3 is the Card category, which is served with two templates.
        CategoryImagesFragment grid = openCategory(home, 3, "Card");
        assertEquals("Card", grid.categoryLabel.getText().toString());
        assertEquals(View.GONE, grid.loadingBar.getVisibility());
        assertEquals(2, ((GridLayoutManager) grid.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.adapter.getItemCount());
        View cell = Screens.item(grid.recyclerView, 0).itemView.findViewById(R.id.container);
        // Each cell is half the screen width minus 30 pixels, with a 16:9 height; on a
        // 320-pixel-wide screen that gives 130 wide and (int) 73.125 = 73 high.
        int width = home.getResources().getDisplayMetrics().widthPixels / 2 - 30;
        assertEquals(width, cell.getLayoutParams().width);
        assertEquals((int) (width / 16.0f * 9), cell.getLayoutParams().height);

        // The back button pops the grid, which returns the screen to the category tiles.
        grid.backButton.performClick();
        assertTrue(Screens.shown(home) instanceof CategoryFragment);
    }

    @Test
    public void gridItemOpensEditorOrForPremiumTheVideoDialog() {
        HomeActivity home = Screens.home();
        CategoryImagesFragment grid = openCategory(home, 3, "Card");
        // Cell 0 is free, so a click starts the editor at once, with the template's unique name
        // and its category as extras.
        click(grid.recyclerView, 0, R.id.imageView);
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(editActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("card_1", editor.getStringExtra("unique_name"));
        assertEquals("Card", editor.getStringExtra("category_name"));

        assertEquals(View.VISIBLE, Screens.item(grid.recyclerView, 1).itemView.findViewById(R.id.premiumBadge).getVisibility());
        click(grid.recyclerView, 1, R.id.imageView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getNextStartedActivity consumes each Intent, and the editor Intent was taken above, so
        // the null below shows that cancelling the dialog started nothing.
        dialog.findViewById(R.id.btn_cancel_ad).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        click(grid.recyclerView, 1, R.id.imageView);
        // A second click opens a fresh dialog; pressing its watch-video button is what leads on to
        // the editor for the premium template.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch_video).performClick();
        assertEquals("card_2", shadowOf(home).getNextStartedActivity().getStringExtra("unique_name"));
    }

    @Test
    public void categoryWithNoTemplatesShowsAnEmptyGrid() {
        HomeActivity home = Screens.home();
        // Tile 0 is a category with no templates on the server, and the loading bar must still be
        // hidden once its empty answer arrives.
        CategoryImagesFragment grid = openCategory(home, 0, "Youtube Cover");
        assertEquals(0, grid.adapter.getItemCount());
        assertEquals(View.GONE, grid.loadingBar.getVisibility());
    }

    @Test
    public void festivalGridItemOpensEditorInWebsite() {
        HomeActivity home = Screens.home();
        // line_2 is the bottom tab that shows the festival grid.
        home.findViewById(R.id.line_2).performClick();
        FestivalFragment festival = (FestivalFragment) Screens.shown(home);
        // The festival list is ready only when it has an adapter and its progress bar is gone, so
        // the test waits for both.
        Screens.waitFor(() -> festival.recyclerView.getAdapter() != null && festival.progressBar.getVisibility() == View.GONE);
        assertEquals(5, festival.recyclerView.getAdapter().getItemCount());

        // Last served first: Holi (free), then Easter (premium).
        click(festival.recyclerView, 0, R.id.festival_images);
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals("Holi", editor.getStringExtra("unique_name"));
        // Festival templates are opened under the category name Website, not under a festival
        // category.
        assertEquals("Website", editor.getStringExtra("category_name"));

        click(festival.recyclerView, 1, R.id.festival_images);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch_video).performClick();
        assertEquals("Easter", shadowOf(home).getNextStartedActivity().getStringExtra("unique_name"));
    }
}
