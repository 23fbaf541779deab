// Stand-in for the image-picker library: the picked image.
package picker;

import android.os.Parcel;
import android.os.Parcelable;

/** One picked image file. */
public class SelectedImage implements Parcelable {
    public final String path;

    public SelectedImage(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(path);
    }

    public static final Creator<SelectedImage> CREATOR = new Creator<SelectedImage>() {
        @Override
        public SelectedImage createFromParcel(Parcel in) {
            return new SelectedImage(in.readString());
        }

        @Override
        public SelectedImage[] newArray(int size) {
            return new SelectedImage[size];
        }
    };
}
