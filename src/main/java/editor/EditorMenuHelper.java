package editor;

import android.content.Intent;

import app.screens.HomeFragment;

import picker.ImagePickerActivity;

/**
 * Starts the image picker for Home's custom size from the fragment, request code 1000 (the result
 * comes back to HomeFragment.onActivityResult). step1 makes the intent and step9 starts it; steps 2
 * to 8 set the picker library's options, which the picker here does not have.
 */
public final class EditorMenuHelper {
    public final HomeFragment fragment;
    public Intent intent;

    public EditorMenuHelper(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public final void step1() {
        intent = new Intent(fragment.getActivity(), ImagePickerActivity.class);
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

    public final void step9() {
        fragment.startActivityForResult(intent, 1000);
    }
}
