// Stand-in for Google Mobile Ads internals: the thread that pings a URL.
package threads;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class WorkerThread extends Thread {
    public final int kind;
    public final String url;

    public WorkerThread(int kind, String url) { this.kind = kind; this.url = url; }

    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            Log.d("Ads", "ping " + url + ": " + connection.getResponseCode());
            connection.disconnect();
        } catch (IOException e) {
            Log.w("Ads", "ping failed: " + url, e);
        }
    }
}
