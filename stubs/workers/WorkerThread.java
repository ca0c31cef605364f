// Stand-in for the Mobile Ads SDK's worker thread; kind 1 pings its URL with a GET and drops the answer.
package workers;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class WorkerThread extends Thread {
    private final int kind;
    private final String url;

    public WorkerThread(int kind, String url) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public void run() {
        if (this.kind != 1) {
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(this.url).openConnection();
            try {
                connection.setConnectTimeout(60000);
                connection.setReadTimeout(60000);
                int code = connection.getResponseCode();
                if (code < 200 || code >= 300) {
                    Log.w("Ads", "Received non-success response code " + code + " from pinging URL: " + this.url);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            Log.w("Ads", "Error while pinging URL: " + this.url, e);
        }
    }
}
