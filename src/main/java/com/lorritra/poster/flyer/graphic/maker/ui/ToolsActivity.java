/*
 * Hosts a three-tab picker with Background, Elements and Gradient tabs over a ViewPager, and hands
 * back what the user picks as the activity result. Page swipes update the selected tab through
 * TabLayoutOnPageChangeListener, and tab selections go to ToolsTabListener. returnResult is the
 * ResultCallback entry point: it packs the choice into an Intent, sets RESULT_OK and finishes.
 */
package com.lorritra.poster.flyer.graphic.maker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.google.android.material.tabs.TabLayout;

import listeners.DeleteClickListener;
import base.BaseActivity;

import poster.gallery.PagerFragmentAdapter;

import callbacks.ResultCallback;


import listeners.ToolsTabListener;

public class ToolsActivity extends BaseActivity implements ResultCallback {

    public ImageView closeButton;

    public TabLayout tabLayout;

    public TextView titleText;

    public ViewPager toolsPager;

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools);

        closeButton=findViewById(R.id.close_tools);
        tabLayout=findViewById(R.id.tools_tab);
        toolsPager=findViewById(R.id.tools_pager);
        titleText = findViewById(R.id.title_txt);

        // DeleteClickListener is given index 5 and this activity for the close button.
        closeButton.setOnClickListener(new DeleteClickListener(5, this));

        tabLayout.addTab(tabLayout.newTab().setText("Background"));
        tabLayout.addTab(tabLayout.newTab().setText("Elements"));
        tabLayout.addTab(tabLayout.newTab().setText("Gradient"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final PagerFragmentAdapter adapter = new PagerFragmentAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        toolsPager.setAdapter(adapter);
        toolsPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new ToolsTabListener(this, 0));


    }

    @Override
    public final void returnResult(String type, String path, GradientDrawable drawable) {
        Bitmap bitmap;
        Intent intent = new Intent();
        // Extras: "back" carries the type and "str" the path. Either can be null and is passed
        // along unchanged.
        intent.putExtra("back", type);
        intent.putExtra("str", path);
        if (drawable != null) {
            // The drawable is rendered into a fixed 140 by 140 ARGB_8888 bitmap, which is 140 ×
            // 140 × 4 = 78,400 bytes. setBounds stretches the gradient over the whole canvas
            // before drawing.
            bitmap = Bitmap.createBitmap(140, 140, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            // A Bitmap is Parcelable, so it can ride in the result Intent. With a null drawable
            // the "drawable" extra is simply absent.
            intent.putExtra("drawable", bitmap);
        }

        setResult(RESULT_OK, intent);
        finish();

    }

}
