// Stand-in for Google Mobile Ads internals: something that writes itself as JSON.
package json;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeTo(JsonWriter writer) throws IOException;
}
