/*
 * Dispatches a click by the kind given at construction and casts owner to the type that kind
 * needs: SavedDesignsFragment, an Activity or a TextItemView. A kind with no case does nothing.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import app.screens.DialogDismissListener;
import app.screens.SavedDesignsFragment;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.custom.demo.view.RemoveViewAnimationListener;
import com.lorritra.poster.flyer.graphic.maker.custom.textmodule.TextItemView;
import com.lorritra.poster.flyer.graphic.maker.ui.HomeActivity;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

/**
 * Click listener with several kinds: 4 asks to delete the selected saved
 * designs, 5 closes the tools screen, 6 is a text layer's delete handle, 7 is the launch screen's
 * Start.
 */
public class DeleteClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DeleteClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                SavedDesignsFragment fragment = (SavedDesignsFragment) owner;
                // The dialog only asks: ActionClickListener kind 1 gets fragment.selectedDesigns
                // and the dialog for the delete button, and the keep button dismisses it through
                // DialogDismissListener kind 4.
                Dialog dialog = new Dialog(fragment.getActivity());
                dialog.setContentView(R.layout.dialog_delete_designs);
                dialog.findViewById(R.id.btn_delete_designs).setOnClickListener(new poster.gallery.ActionClickListener(fragment, fragment.selectedDesigns, dialog, 1));
                dialog.findViewById(R.id.btn_keep_designs).setOnClickListener(new DialogDismissListener(dialog, 4));
                dialog.show();
                return;
            }
            case 5:
                ((Activity) owner).finish();
                return;
            case 6:
                // a text layer's delete handle: fade it out; RemoveViewAnimationListener removes it
                TextItemView text = (TextItemView) owner;
                AlphaAnimation fade = new AlphaAnimation(1f, 0f);
                fade.setDuration(300L);
                // The parent is read now, while the layer is still attached, and handed to the
                // listener that removes the layer when the fade ends.
                fade.setAnimationListener(new RemoveViewAnimationListener(this, (ViewGroup) text.getParent(), 1));
                text.startAnimation(fade);
                // The frame and handles disappear at once, not faded with the text.
                text.setBorderVisibility(false);
                // Any non-null listener must be an editActivity for the cast below to hold; a null
                // listener skips the tools update.
                if (text.transformListener != null) {
                    // the editor puts its main tools back, as the sticker's delete handle does
                    ((editActivity) text.transformListener).updateMainTools();
                }
                return;
            case 7:
                Activity activity = (Activity) owner;
                // The launch screen is not finished here, so it stays on the back stack.
                activity.startActivity(new Intent(activity, HomeActivity.class));
                return;
        }
    }
}
