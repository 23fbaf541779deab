/*
 * Receives the jpgImages item behind a tapped list cell; the implementer decides what the tap
 * does.
 */
package callbacks;

import com.lorritra.poster.flyer.graphic.maker.pojoclass.jpgImages;

/**
 * Told which template a list cell was tapped for: the Home rows' callbacks and the category grid's
 * TaggedDispatcher.
 */
public interface ImageResultCallback {
    void onImageResult(jpgImages image);
}
