/*
 * Handles the paywall buttons; each button gets its own instance with a fixed kind. onClick hands
 * a plan choice to a PostedTask, finishes the activity, or passes the activity and its
 * selectedProductId to the billing client's T method.
 */
package app.editor;

import android.view.View;

import com.lorritra.poster.flyer.graphic.maker.ui.PremiumActivity;

import tasks.PostedTask;

/**
 * Click listener of the paywall. Kinds 0, 1 and 2 pick the weekly, six-month and monthly plan
 * (PostedTask kinds 24, 25 and 26); 3 closes the paywall; 4 subscribes to the selected plan.
 */
public final class PremiumPriceController implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int kind;

    public PremiumPriceController(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                // The task kind is offset by 24, so kind 1 gives 25, and this listener is passed
                // as the task's second argument.
                new PostedTask(24 + this.kind, this).run();
                return;
            case 3:
                this.activity.finish();
                return;
            // Any kind from 4 upward, and any negative kind, reaches this branch.
            default:
                this.activity.billingClient.T(this.activity, this.activity.selectedProductId);
        }
    }
}
