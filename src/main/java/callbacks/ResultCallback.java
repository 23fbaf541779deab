/*
 * One-method channel for a picker's choice: a type tag, a string value and an optional gradient
 * drawable.
 */
package callbacks;

import android.graphics.drawable.GradientDrawable;

/**
 * Hands a pick from the tools screen back to the editor: its type, its string and, for a gradient,
 * the drawable. ToolsActivity implements it.
 */
public interface ResultCallback {
    void returnResult(String type, String str, GradientDrawable drawable);
}
