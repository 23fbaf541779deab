/*
 * Callbacks for the down, move and up phases of rotate, scale and touch gestures, each given the
 * View involved.
 */
package com.lorritra.poster.flyer.graphic.maker.custom.textmodule;

import android.view.View;

public interface TransformListener {
    void onRotateDown(View view);

    void onRotateMove(View view);

    void onRotateUp(View view);

    void onScaleDown(View view);

    void onScaleMove(View view);

    void onScaleUp(View view);

    void onTouchDown(View view);

    void onTouchMove(View view);

    void onTouchUp(View view);
}
