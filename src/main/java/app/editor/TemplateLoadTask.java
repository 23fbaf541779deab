/*
 * Copies the first template's background image, ratio and profile type into the editor activity
 * during doInBackground. onPostExecute later passes the stored ratio and profile type to
 * setBackground.
 */
package app.editor;

import android.os.AsyncTask;

import com.lorritra.poster.flyer.graphic.maker.create.TemplateInfo;
import com.lorritra.poster.flyer.graphic.maker.ui.editActivity;

/**
 * Reads the first template on a background thread, then sets up the background on the UI thread.
 * templateItems must not be empty, or get(0) throws.
 */
public final class TemplateLoadTask extends AsyncTask {
    public final editActivity activity;

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        editActivity editor = this.activity;
        TemplateInfo templateInfo = (TemplateInfo) editor.templateItems.get(0);
        Integer.parseInt(templateInfo.getTemp_id());
        // These activity fields are written on the worker thread; AsyncTask makes writes in
        // doInBackground visible to onPostExecute on the UI thread.
        editor.backgroundImage = templateInfo.getBackground_image();
        templateInfo.getTemp_path();
        editor.ratio = templateInfo.getRatio();
        editor.profileType = templateInfo.getProfile_type();
        String seek_value = templateInfo.getSeek_value();
        templateInfo.getTemp_color();
        templateInfo.getOverlay_name();
        Integer.parseInt(templateInfo.getOverlay_opacity());
        Integer.parseInt(templateInfo.getOverlay_blur());
        Integer.parseInt(seek_value);
        // The result is always TRUE, and onPostExecute does not inspect it.
        return Boolean.TRUE;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        super.onPostExecute((Boolean) result);
        editActivity editor = this.activity;
        // Templates of any other type leave the background alone; a null type throws
        // NullPointerException because equals is called on the result of getType().
        if (((TemplateInfo) editor.templateItems.get(0)).getType().equals("background")) {
            editor.setBackground(editor.ratio, editor.profileType);
        }
    }

    public TemplateLoadTask(editActivity editor) {
        super();
        this.activity = editor;
    }
}
