/*
 * Routes taps on the home screen's template tiles. Most category indexes open a
 * CategoryImagesFragment in the main frame with a category label as its argument. Indexes 14 and
 * 15 call the host's openChromeTab, and index 16 shows a bottom dialog of aspect-ratio cards. Each
 * card in that dialog gets an AspectRatioClickListener, and the card views are also stored on the
 * host fragment, so after each opening the host's card fields refer to that dialog's views. Every
 * path reads the host's activity directly, so the fragment must be attached when a tap arrives.
 */
package app.screens;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorritra.poster.flyer.graphic.maker.R;
import app.core.Strings;
import com.google.android.material.card.MaterialCardView;

public final class TemplateCategoryClickListener implements View.OnClickListener {

    /**
     * Read only in onClick. Indexes 0 to 19 each have their own case, and any other value, such as
     * 20 or -1, opens the "Card(Portrait)" list.
     */
    public final int category; // This field determines which category or action to open.

    public final HomeFragment host;

    /**
     * One listener is built per tile with a fixed index. The category is final, so a tile's action
     * cannot change after construction.
     */
    public TemplateCategoryClickListener(HomeFragment homeFragment, int category) {
        this.category = category;
        this.host = homeFragment;
    }

    /**
     * Runs once per tap. Each call builds a new fragment, transaction or dialog, so repeated taps
     * create repeated instances.
     */
    @Override
    public void onClick(View v) {

        // Several indexes lead to the same result: 0 and 10 both open "Gift Voucher", 2 and 13
        // "Card", 4 and 12 "Flyer", 5 and 7 "Your Story", and 14 and 15 both call openChromeTab.
        switch (category) {
            case 0: {
                // The label passed under the key "text" is the only thing that distinguishes one
                // category list from another. CategoryImagesFragment receives it as its arguments.
                Bundle bundle = Strings.bundleOf("text", "Gift Voucher");

                Fragment fragment = new CategoryImagesFragment();
                // Arguments are set while the fragment is still a new, unattached instance, before
                // the transaction adds it.
                fragment.setArguments(bundle);
                // getActivity() is dereferenced without a check, so a tap that arrives after the
                // fragment has detached would throw a NullPointerException.
                FragmentManager supportFragmentManager = host.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // replace removes whatever fragments currently sit in R.id.frame_main and puts the
                // category list there with no tag.
                transaction.replace(R.id.frame_main, fragment, null);
                // Adding the transaction to the back stack lets the back button reverse the
                // replace and bring back the previous content of the frame.
                transaction.addToBackStack(null);
                // commit schedules the transaction rather than running it at once, so the new
                // fragment is not yet shown when onClick returns.
                transaction.commit();
                break;
            }

            case 1: {
                Bundle bundle = Strings.bundleOf("text", "Invitation(portrait)");

                Fragment fragment = new CategoryImagesFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = host.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.frame_main, fragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            // Each remaining list case repeats the steps of case 0 with its own label. A change to
            // how lists are opened has to be made in every one of these blocks.
            case 2: {
                Bundle bundle = Strings.bundleOf("text", "Card");

                Fragment fragment = new CategoryImagesFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = host.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.frame_main, fragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 3: {
                Bundle bundle = Strings.bundleOf("text", "Announcement");

                Fragment fragment = new CategoryImagesFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = host.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.frame_main, fragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 4: {
                Bundle bundle = Strings.bundleOf("text", "Flyer");

                Fragment fragment = new CategoryImagesFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = host.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.frame_main, fragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 5: {
                Bundle bundle = Strings.bundleOf("text", "Your Story");

                Fragment fragment = new CategoryImagesFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = host.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.frame_main, fragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 6: {
                Bundle bundle = Strings.bundleOf("text", "Instagram Post");

                Fragment fragment = new CategoryImagesFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = host.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.frame_main, fragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 7: {
                Bundle bundle = Strings.bundleOf("text", "Your Story");

                Fragment fragment = new CategoryImagesFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = host.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.frame_main, fragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 8: {
                Bundle bundle = Strings.bundleOf("text", "Invitation");

                Fragment fragment = new CategoryImagesFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = host.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.frame_main, fragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 9: {
                Bundle bundle = Strings.bundleOf("text", "Poster");

                Fragment fragment = new CategoryImagesFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = host.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.frame_main, fragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 10: {
                Bundle bundle = Strings.bundleOf("text", "Gift Voucher");

                Fragment fragment = new CategoryImagesFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = host.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.frame_main, fragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 11: {
                Bundle bundle = Strings.bundleOf("text", "Business Card");

                Fragment fragment = new CategoryImagesFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = host.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.frame_main, fragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 12: {
                Bundle bundle = Strings.bundleOf("text", "Flyer");

                Fragment fragment = new CategoryImagesFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = host.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.frame_main, fragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 13: {
                Bundle bundle = Strings.bundleOf("text", "Card");

                Fragment fragment = new CategoryImagesFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = host.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.frame_main, fragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            // Both 14 and 15 leave the navigation to the host's openChromeTab. No fragment
            // transaction or dialog is created for them.
            case 14:
                host.openChromeTab();
                break;
            case 15:
                host.openChromeTab();
                break;
            // Unlike the list cases, this one pushes nothing onto the back stack. The chosen card
            // starts the editor flow through AspectRatioClickListener.
            case 16: {
                // Bottom dialog for picking the canvas aspect ratio
                Dialog dialog = new Dialog(host.getActivity());
                // The content view has to be set before the findViewById calls below, which look
                // the cards up inside this layout.
                dialog.setContentView(R.layout.custom_temp_dialog);
                // Window settings are applied before show, so the dialog appears with its
                // animation, position, size and background already in place.
                dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
                dialog.getWindow().setGravity(80);
                dialog.getWindow().getDecorView().setSystemUiVisibility(12290);
                // The dialog spans the screen width while its height follows the layout.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A transparent window background leaves only the layout's own drawing visible,
                // without the default dialog frame behind it.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The cards are kept on the host rather than in locals, so each opening overwrites
                // the host's previous card references with this dialog's views.
                host.card1to1 = (MaterialCardView) dialog.findViewById(R.id.card_1_1);
                host.card9to16 = (MaterialCardView) dialog.findViewById(R.id.card_9_16);
                host.card4to3 = (MaterialCardView) dialog.findViewById(R.id.card_4_3);
                host.card3to4 = (MaterialCardView) dialog.findViewById(R.id.card_3_4);
                host.card16to9 = (MaterialCardView) dialog.findViewById(R.id.card_16_9);
                host.card2to3 = (MaterialCardView) dialog.findViewById(R.id.card_2_3);
                // Listeners are attached right after show. Taps are delivered later on the same
                // thread, so a card cannot be clicked before its listener is set.
                dialog.show();
                // Each listener gets this same dialog so it can dismiss it after starting the
                // picker.
                host.card1to1.setOnClickListener(new AspectRatioClickListener(host, dialog, 0));
                host.card9to16.setOnClickListener(new AspectRatioClickListener(host, dialog, 1));
                host.card4to3.setOnClickListener(new AspectRatioClickListener(host, dialog, 2));
                // Index 3 goes to the 16:9 card and index 4 to the 3:4 card. This matches the
                // order of the ratio cases in AspectRatioClickListener rather than the order of
                // the lookups above.
                host.card16to9.setOnClickListener(new AspectRatioClickListener(host, dialog, 3));
                host.card3to4.setOnClickListener(new AspectRatioClickListener(host, dialog, 4));
                host.card2to3.setOnClickListener(new AspectRatioClickListener(host, dialog, 5));
                break;
            }
            // Indexes 17 to 19 open further category lists in the same way as case 0.
            case 17: {
                Bundle bundle = Strings.bundleOf("text", "Certificate");

                Fragment fragment = new CategoryImagesFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = host.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.frame_main, fragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 18: {
                Bundle bundle = Strings.bundleOf("text", "Social Media");

                Fragment fragment = new CategoryImagesFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = host.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.frame_main, fragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }

            case 19: {
                Bundle bundle = Strings.bundleOf("text", "Magazine Cover");

                Fragment fragment = new CategoryImagesFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = host.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.frame_main, fragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }

            // Any index outside 0 to 19 lands here and opens the "Card(Portrait)" list instead of
            // failing.
            default: {
                Bundle bundle = Strings.bundleOf("text", "Card(Portrait)");

                Fragment fragment = new CategoryImagesFragment();
                fragment.setArguments(bundle);
                FragmentManager supportFragmentManager = host.getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.frame_main, fragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
        }
    }
}
