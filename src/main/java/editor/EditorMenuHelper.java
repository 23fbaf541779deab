/*
 * Call order matters: createIntent stores the intent that startPicker needs, and the step methods
 * run between them without effect. The host decides both the activity used for the intent and
 * which startActivityForResult is called, so the result arrives on the Fragment when the host is
 * one, otherwise on the Activity.
 */
package editor;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import picker.ImagePickerActivity;

/**
 * Starts the image picker, request code 1000, from Home's custom size (host HomeFragment) or from
 * the editor's replace (host editActivity); the result comes back to the host's onActivityResult.
 * createIntent makes the intent and startPicker starts it; steps 2 to 8 set the picker library's
 * options, which the picker here does not have.
 */
public final class EditorMenuHelper {
    public final Object host;
    public Intent intent;

    public EditorMenuHelper(Object host) {
        this.host = host;
    }

    public final void createIntent() {
        // Any host that is not a Fragment is cast to Activity.
        Activity activity = host instanceof Fragment ? ((Fragment) host).getActivity() : (Activity) host;
        intent = new Intent(activity, ImagePickerActivity.class);
    }

    public final void step2() {
    }

    public final void step3() {
    }

    public final void step4() {
    }

    public final void step5() {
    }

    public final void step6() {
    }

    public final void step7() {
    }

    public final void step8() {
    }

    public final void startPicker() {
        if (host instanceof Fragment) {
            ((Fragment) host).startActivityForResult(intent, 1000);
        } else {
            ((Activity) host).startActivityForResult(intent, 1000);
        }
    }
}
