/*
 * Logs the Volley error under a fixed tag, prefixed by kind so the two lists can be told apart;
 * nothing is retried or shown.
 */
package handlers;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener of the tools lists (7 backgrounds, 8 elements): the failure is logged and the list
 * stays empty, so the other tabs and the close button still work.
 */
public final class ToolsListErrorListener implements Response.ErrorListener {
    public final int kind;

    public ToolsListErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("ToolsListErrorListener", kind + ": " + error);
    }
}
