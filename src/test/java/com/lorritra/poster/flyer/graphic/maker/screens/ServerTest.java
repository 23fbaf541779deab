package com.lorritra.poster.flyer.graphic.maker.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.create.TemplateInfo;
import com.lorritra.poster.flyer.graphic.maker.ui.HomeActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.screens.HomeFragment;
import server.TemplateServer;

/**
 * The template document of a Home row item reaches the editor's parser (MediaHelper) as the editor
 * asks for it. (The home rows and the festival grid from the server: HomeTest, CategoriesTest.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServerTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TemplateServer.start();
    }

    @Test
    public void rowItemsTemplateDocumentLoadsIntoTheEditor() {
        HomeActivity home = Screens.home();
        HomeFragment fragment = (HomeFragment) Screens.shown(home);
        Screens.waitFor(() -> fragment.flyerRecycler.getAdapter() != null);
        Screens.item(fragment.flyerRecycler, 2).itemView.findViewById(R.id.jpg_images).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("flyer_1", intent.getStringExtra("unique_name"));

        editActivity editor = Robolectric.buildActivity(editActivity.class, intent).setup().get();
        Screens.waitFor(() -> !editor.templateItems.isEmpty());
        TemplateInfo background = (TemplateInfo) editor.templateItems.get(0);
        assertEquals("background", background.getType());
        assertEquals("Background", background.getProfile_type());
        assertEquals(4, editor.layerMap.size());
    }
}
