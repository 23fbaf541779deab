// Stand-in for uCrop (com.yalantis.ucrop): the crop screen.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the largest centred region of the source image at the asked aspect ratio; Done writes it
 * as a PNG to the destination and returns RESULT_OK with the output Uri, or RESULT_ERROR with the
 * error when the image cannot be read or written.
 */
public class UCropActivity extends Activity {
    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_SOURCE);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            if (image == null) {
                throw new IOException("Cannot decode " + source);
            }
            // The region is always the centred one, with no way to move or zoom it, unlike uCrop,
            // whose screen lets the user pan, zoom and rotate the image under the crop frame.
            cropped = crop(image, intent.getFloatExtra(UCrop.EXTRA_ASPECT_X, 1), intent.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 1));
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
            return;
        }
        ImageView preview = new ImageView(this);
        preview.setImageBitmap(cropped);
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> save(intent.getParcelableExtra(UCrop.EXTRA_OUTPUT)));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(preview, new LinearLayout.LayoutParams(-1, 0, 1));
        layout.addView(done, new LinearLayout.LayoutParams(-1, -2));
        setContentView(layout);
    }

    /** The largest centred region of image whose width : height is x : y. */
    static Bitmap crop(Bitmap image, float x, float y) {
        int width = image.getWidth(), height = image.getHeight();
        if (width * y > height * x) {
            width = Math.max(1, Math.round(height * x / y));
        } else {
            height = Math.max(1, Math.round(width * y / x));
        }
        return Bitmap.createBitmap(image, (image.getWidth() - width) / 2, (image.getHeight() - height) / 2, width, height);
    }

    private void save(Uri destination) {
        // A file Uri is written directly, as ContentResolver reads one; others go through the resolver.
        try (OutputStream out = ContentResolver.SCHEME_FILE.equals(destination.getScheme())
                ? new FileOutputStream(destination.getPath()) : getContentResolver().openOutputStream(destination)) {
            // Always PNG at full quality here; uCrop compresses to JPEG at quality 90 unless its
            // options ask otherwise.
            if (!cropped.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Cannot write " + destination);
            }
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT, destination));
        finish();
    }

    private void finishWithError(Exception error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }
}
