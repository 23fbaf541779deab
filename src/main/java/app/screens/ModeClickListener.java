/*
 * Turns a view click into one of five actions chosen by the mode fixed at construction. These are
 * starting PremiumActivity from a HomeFragment with a zoom transition, popping the back stack of a
 * CategoryImagesFragment's activity, clearing and refreshing a search bar, delegating to an
 * ActionDispatcher, or switching a password field between masked and plain. The constructor only
 * stores mode and target. The cast to the type the mode needs happens inside onClick on every
 * click, so one instance can stay on a view for any number of clicks.
 */
package app.screens;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.ui.PremiumActivity;

import input.ActionDispatcher;
import input.PasswordToggleController;
import input.SearchBarController;

// A reusable listener that performs different actions on click.
// The behavior is determined by the 'mode' parameter.
public final class ModeClickListener implements View.OnClickListener {

    // This single field can hold any of the objects we need for our different actions.
    public final Object target;
    // The mode determines which action to perform on click.
    public final int mode;

    /**
     * The target's type must match the mode: 0 takes HomeFragment, 1 CategoryImagesFragment,
     * 3 SearchBarController, 4 ActionDispatcher, and any other value
     * PasswordToggleController. A mismatch throws ClassCastException on the click, not here.
     */
    public ModeClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Routes the click to the correct logic based on the assigned mode.
        switch (mode) {
            // The intent is built from the fragment's activity but started through the fragment,
            // and the zoom animations are then set on that same activity.
            case 0: {

                HomeFragment fragment = (HomeFragment) target;

                fragment.startActivity(new Intent(fragment.getActivity(), PremiumActivity.class));
                // This must follow startActivity, because the override only applies to the
                // transition that was just started.
                fragment.getActivity().overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
                break;
            }
            // Only the top entry is removed; when the back stack is empty the pop has nothing to
            // do.
            case 1: {

                CategoryImagesFragment fragment = (CategoryImagesFragment) target;

                // Queues a pop of the top back stack entry.
                FragmentManager supportFragmentManager = fragment.getActivity().getSupportFragmentManager();
                supportFragmentManager.popBackStack();
                break;
            }
            case 3: {

                SearchBarController searchBarController = (SearchBarController) target;

                // With no input view, nothing happens at all, not even a refresh.
                if (searchBarController.input != null) {
                    // When getText() returns null the clear is skipped, but refresh below still
                    // runs.
                    Editable text = searchBarController.input.getText();

                    if (text != null) {
                        text.clear();
                    }

                    // refresh comes after the clear, so it sees the emptied text.
                    searchBarController.refresh();
                }
                break;
            }

            case 4: {

                // This mode does no work of its own beyond handing off to dispatch().
                ActionDispatcher actionDispatcher = (ActionDispatcher) target;
                actionDispatcher.dispatch();
                break;
            }

            // Negative modes and modes above 4 all land here.
            default: {
                // There is no case 2, so mode 2 also reaches this branch and needs a
                // PasswordToggleController as its target.
                PasswordToggleController passwordToggleController = (PasswordToggleController) target;
                TextView passwordField = passwordToggleController.passwordField;
                if (passwordField != null) {
                    // This is -1 when the field has no selection. It is read before the
                    // transformation swap so that the cursor can be put back afterwards.
                    int selectionEnd = passwordField.getSelectionEnd();
                    // A field with no transformation method, or a different one, becomes masked on
                    // this click.
                    if (passwordToggleController.passwordField != null && passwordToggleController.passwordField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordToggleController.passwordField.setTransformationMethod(null);
                    } else {
                        passwordToggleController.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // Example: with the cursor after the fourth character, selectionEnd is 4 and
                    // the cursor goes back to 4. With no selection it is -1 and this step is
                    // skipped.
                    if (selectionEnd >= 0) {
                        passwordToggleController.passwordField.setSelection(selectionEnd);
                    }
                    // refresh follows every toggle, in either direction, but is not reached when
                    // passwordField is null.
                    passwordToggleController.refresh();
                }
                break;
            }
        }

    }

}
