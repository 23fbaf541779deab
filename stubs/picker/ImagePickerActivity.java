// Stand-in for the image-picker library: the picker screen.
package picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the image files in the device's public Pictures folder; a tap returns RESULT_OK with the
 * tapped one in "selectedImages" (an ArrayList of SelectedImage). Back returns RESULT_CANCELED.
 */
public class ImagePickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles(file -> file.isFile() && file.getName().toLowerCase().matches(".*\\.(png|jpe?g|webp|gif|bmp)"));
        File[] images = files == null ? new File[0] : files;
        Arrays.sort(images);
        String[] names = new String[images.length];
        for (int i = 0; i < images.length; i++) {
            names[i] = images[i].getName();
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<SelectedImage> selectedImages = new ArrayList<>();
            selectedImages.add(new SelectedImage(images[position].getPath()));
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("selectedImages", selectedImages));
            finish();
        });
        setContentView(list);
    }
}
