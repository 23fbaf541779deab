// Stand-in for Google Mobile Ads internals: writes a request's headers as a JSON object.
package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public class JsonUtil {
    public static void writeHeaders(JsonWriter writer, Map headers) throws IOException {
        writer.name("headers").beginObject();
        if (headers != null) {
            for (Object entry : headers.entrySet()) {
                writer.name(String.valueOf(((Map.Entry) entry).getKey())).value(String.valueOf(((Map.Entry) entry).getValue()));
            }
        }
        writer.endObject();
    }
}
