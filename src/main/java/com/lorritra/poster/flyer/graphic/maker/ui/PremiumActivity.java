/*
 * Sells subscriptions at three lengths: one week, one month and six months. onCreate binds the
 * views, strikes through the list prices and wires the three plan layouts, the close button and
 * the continue button to PremiumPriceController by index. It then creates and initializes a
 * ViewUpdater, which reports back through the BillingCallback methods. onProductsReady fills in
 * each plan's price as its details arrive, and onPurchaseComplete sends the user to HomeActivity.
 * The billing connection is ended in onDestroy.
 */
package com.lorritra.poster.flyer.graphic.maker.ui;

import constants.AppConstants;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.google.android.gms.internal.measurement.w5_2;

import base.BaseActivity;

import billing.BillingCallback;
import billing.ViewUpdater;

import app.editor.PremiumPriceController;

public class PremiumActivity extends BaseActivity implements BillingCallback {

    /**
     * Product id of the chosen plan. onCreate starts it at "six_month_sub" so a plan is chosen
     * before any layout is tapped.
     */
    public String selectedProductId;

    public ViewUpdater billingClient;

    public ImageView closeScreen;

    public TextView mrpPrice, premiumContinue, weeklyText,weeklyPriceText, sixMonthText,sixMonthPriceText, monthlyText,monthlyPriceText, sixMonthDisc, monthDisc,sixMonthMrp;

    public RelativeLayout weeklyLayout, monthLayout, sixMonthLayout;

    @Override
    public final void onDestroy() {
        // The connection is ended only when the client exists and reports that it is initialized.
        if (billingClient != null && billingClient.isInitialized()) {
            Log.d("iabv3", "BillingClient can only be used once -- closing connection");
            billingClient.billingService.endConnection();
        }
        super.onDestroy();
    }

    @Override
    public final void onBillingSetup() {

    }

    @Override
    public final void onBillingDisconnected() {

    }

    @Override
    public final void onPurchaseComplete() {

        String productIdsKey = AppConstants.productIdsKey;
        // Passes true to w5_2.G once the purchase completes, before leaving this screen.
        w5_2.G(true);

        Intent intent = new Intent(PremiumActivity.this,  HomeActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so back from HomeActivity does not
        // return here.
        finish();
    }

    @Override
    public final void onProductsReady() {

        // Three separate lookups, one per product id. Each callback writes only its own price
        // view, so the order in which results arrive does not matter.
        billingClient.getSubscriptionDetails(result -> {
            weeklyPriceText.setText(result.priceText);
        }, "one_week_sub");

        billingClient.getSubscriptionDetails(result -> {
            monthlyPriceText.setText(result.priceText);
        }, "one_month_sub");

        billingClient.getSubscriptionDetails(result -> {
            sixMonthPriceText.setText(result.priceText);
        }, "six_month_sub");

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);

        closeScreen = findViewById(R.id.close_screen);

        LinearLayout productly = findViewById(R.id.product_ly);

        premiumContinue = findViewById(R.id.pre_btn_continue);

        mrpPrice = findViewById(R.id.mrp_price);

        weeklyText = findViewById(R.id.weekly_txt);

        sixMonthText = findViewById(R.id.six_month_txt);

        monthlyText = findViewById(R.id.monthly_txt);

        sixMonthDisc = findViewById(R.id.six_month_dic);

        monthDisc = findViewById(R.id.month_dic_txt);

        weeklyLayout = findViewById(R.id.weekly_premium);

        monthLayout = findViewById(R.id.month_premium);

        sixMonthLayout = findViewById(R.id.six_month_premium);

        sixMonthMrp = findViewById(R.id.six_month_mrp_premium);




        sixMonthPriceText = findViewById(R.id.six_month_txt_price);


        weeklyPriceText = findViewById(R.id.weekly_price);



        monthlyPriceText = findViewById(R.id.monthly_txt_price);


        // ORing in STRIKE_THRU_TEXT_FLAG keeps every paint flag already set and adds the
        // line-through.
        mrpPrice.setPaintFlags(mrpPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        sixMonthMrp.setPaintFlags(sixMonthMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);



        int width = sixMonthPriceText.getMeasuredWidth();
        LinearGradient gradient = new LinearGradient(0, 0, width, width,
                new int[]{Color.parseColor("#DA22FF"), Color.parseColor("#9733EE")}, null,
                Shader.TileMode.CLAMP);

        // The gradient replaces the text colour of the six-month price. invalidate forces a redraw
        // with the new shader.
        sixMonthPriceText.getPaint().setShader(gradient);
        sixMonthPriceText.invalidate();

        selectedProductId = "six_month_sub";

        // PremiumPriceController indices: 0 is weekly, 1 is six-month, 2 is monthly, 3 closes the
        // screen and 4 continues.
        weeklyLayout.setOnClickListener(new PremiumPriceController(this,  0));
        sixMonthLayout.setOnClickListener(new PremiumPriceController(this,  1));
        monthLayout.setOnClickListener(new PremiumPriceController(this,  2));
        closeScreen.setOnClickListener(new PremiumPriceController(this,  3));
        premiumContinue.setOnClickListener(new PremiumPriceController(this,  4));



        // Created last, after every view that its callbacks update has been bound. The same
        // activity is both the context and the BillingCallback.
        billingClient = new ViewUpdater(this, this);
        billingClient.initialize();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
