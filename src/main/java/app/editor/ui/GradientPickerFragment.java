/*
 * Builds the gradient tab. onCreateView reads colour pairs from a resource array into
 * GradientSettings presets and wires six buttons through OrientationClickListener codes 0 to 5. It
 * also shows a rounded preview of the current start and end colours. openColorPicker opens a
 * dialog whose picker listeners and preset swatches receive this fragment and work on its fields:
 * startColor, endColor, orientation and the dialog views. Apply builds a fresh drawable from those
 * fields and passes it to the host activity, which must be a ResultCallback.
 */
package app.editor.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorritra.poster.flyer.graphic.maker.R;
import com.lorritra.poster.flyer.graphic.maker.colorpicker.HuePicker;
import com.lorritra.poster.flyer.graphic.maker.colorpicker.OpacityPicker;
import com.lorritra.poster.flyer.graphic.maker.colorpicker.SatValPicker;
import com.lorritra.poster.flyer.graphic.maker.pojoclass.GradientSettings;

import app.core.TaggedDispatcher;
import callbacks.ResultCallback;
import poster.gallery.PosterAdapter;

import java.util.ArrayList;

/**
 * Gradient tab of the tools screen: preset swatches, and a gradient of its own from a start and an
 * end colour (colour dialog) in one of four orientations, handed back as ("gradient", "", drawable).
 */
public class GradientPickerFragment extends Fragment {
    /**
     * Starts as TOP_BOTTOM. Each preset copies the value this field has when the preset is
     * created.
     */
    public GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
    /**
     * The preview's background. Apply never hands this object out; it builds a new drawable
     * instead.
     */
    public GradientDrawable gradientDrawable;
    /**
     * ARGB colours of the two ends. Apply reads them, and the colour dialog uses the one being
     * edited as its starting colour.
     */
    public int startColor;
    public int endColor;
    public View previewView;
    public CardView startCard;
    public CardView endCard;
    public ArrayList<GradientSettings> presets;

    // Views of the open colour dialog.
    public Dialog dialog;
    /**
     * Replaced every time openColorPicker runs, so these always refer to the most recent dialog.
     */
    public OpacityPicker opacityPicker;
    public View colorPreview;
    public SatValPicker satValPicker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gradient_picker, container, false);

        // The presets are colour pairs, start then end.
        int[] colors = getResources().getIntArray(R.array.tools_gradient_presets);
        presets = new ArrayList<>();
        // Reads pairs while two values remain, so an odd trailing colour is dropped: seven colours
        // give three presets.
        for (int i = 0; i + 1 < colors.length; i += 2) {
            GradientSettings preset = new GradientSettings();
            preset.startColor = colors[i];
            preset.endColor = colors[i + 1];
            // Every preset keeps the orientation in force at creation, which is TOP_BOTTOM here,
            // even if the user changes orientation later.
            preset.orientation = orientation;
            presets.add(preset);
        }
        RecyclerView presetList = rootView.findViewById(R.id.gradient_presets);
        presetList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        presetList.setAdapter(new PosterAdapter(getActivity(), presets, null, 0));

        previewView = rootView.findViewById(R.id.gradient_preview);
        startCard = rootView.findViewById(R.id.gradient_start_card);
        endCard = rootView.findViewById(R.id.gradient_end_card);
        // Codes 0 to 3 go to the four orientation buttons and 4 and 5 to the start and end cards.
        // OrientationClickListener decides what each code does.
        rootView.findViewById(R.id.gradient_top_bottom).setOnClickListener(new OrientationClickListener(this, 0));
        rootView.findViewById(R.id.gradient_bottom_top).setOnClickListener(new OrientationClickListener(this, 1));
        rootView.findViewById(R.id.gradient_left_right).setOnClickListener(new OrientationClickListener(this, 2));
        rootView.findViewById(R.id.gradient_right_left).setOnClickListener(new OrientationClickListener(this, 3));
        startCard.setOnClickListener(new OrientationClickListener(this, 4));
        endCard.setOnClickListener(new OrientationClickListener(this, 5));

        // Starts from the first preset, drawn top to bottom.
        startColor = presets.get(0).startColor;
        endColor = presets.get(0).endColor;
        startCard.setCardBackgroundColor(startColor);
        endCard.setCardBackgroundColor(endColor);
        gradientDrawable = new GradientDrawable(orientation, new int[]{startColor, endColor});
        // The corner radius is given in pixels, not dp, so the rounding looks smaller on denser
        // screens.
        gradientDrawable.setCornerRadius(20);
        previewView.setBackground(gradientDrawable);

        // Without ResultCallback on the host, the cast throws when Apply is tapped. The drawable
        // handed out has no corner radius, unlike the preview.
        rootView.findViewById(R.id.gradient_apply).setOnClickListener(v -> ((ResultCallback) getActivity())
                .returnResult("gradient", "", new GradientDrawable(orientation, new int[]{startColor, endColor})));
        return rootView;
    }

    /**
     * Colour dialog for the end colour (true) or the start colour (false): hue, saturation/value and
     * opacity pickers, the preset pairs, and Done, which paints the card.
     */
    public void openColorPicker(boolean isEnd) {
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.dialog_gradient_color);
        // While the dialog shows, these flags hide the navigation bar, keep immersive mode sticky
        // and request dark status bar icons. WindowFlagsRestoreListener gets this fragment and
        // runs when the dialog is dismissed.
        dialog.getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setOnDismissListener(new WindowFlagsRestoreListener(this));

        // Of the pickers, only the opacity picker is set from this colour, through its alpha. The
        // hue and saturation/value pickers keep their own initial state.
        int color = isEnd ? endColor : startColor;
        HuePicker huePicker = dialog.findViewById(R.id.gradient_hue);
        opacityPicker = dialog.findViewById(R.id.gradient_opacity);
        colorPreview = dialog.findViewById(R.id.gradient_color_preview);
        satValPicker = dialog.findViewById(R.id.gradient_sat_val);
        colorPreview.setBackgroundColor(color);
        opacityPicker.setProgress(Color.alpha(color));
        // A range of 0 to 360 matches hue measured in degrees.
        huePicker.setMax(360);

        ColorSelectionListener listener = new ColorSelectionListener(this, isEnd);
        // Hue changes go through TaggedDispatcher with tag 24 and this fragment. The other two
        // pickers share one ColorSelectionListener that knows which end is being edited.
        huePicker.setOnHuePickedListener(new TaggedDispatcher(24, this));
        satValPicker.setOnColorSelectedListener(listener::onColorSelected);
        opacityPicker.setOnOpacityPickedListener(listener);

        LinearLayout presetRow = dialog.findViewById(R.id.gradient_color_presets);
        // Each preset becomes a swatch drawn in its own orientation. A tap passes both of its
        // colours and the dialog to GradientColorClickListener.
        for (GradientSettings preset : presets) {
            View swatch = getLayoutInflater().inflate(R.layout.gradient_adapter, presetRow, false);
            swatch.setBackground(new GradientDrawable(preset.orientation, new int[]{preset.startColor, preset.endColor}));
            swatch.setOnClickListener(new GradientColorClickListener(this, preset.startColor, preset.endColor, dialog));
            presetRow.addView(swatch);
        }
        // Done receives the end flag and the dialog, so the same listener class serves both cards.
        dialog.findViewById(R.id.gradient_color_done).setOnClickListener(new CardColorClickListener(this, isEnd, dialog));
        dialog.show();
    }
}
