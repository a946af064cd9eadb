package support;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.airdrope.android.network.ApiClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;

/**
 * Starts the stand-in server (stubs/server/server.py) on a free local port and points the app at it.
 */
public final class StubServer {
    private static String url;

    /** Starts a server of its own on the port (0: a free one) with the given data file, and answers its port. */
    public static int launch(int port, String data) throws Exception {
        File server = new File(System.getProperty("user.dir"), "stubs/server/server.py");
        Process started = new ProcessBuilder("python3", server.getPath(), "--port", String.valueOf(port), "--data", new File(System.getProperty("user.dir"), data).getPath()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
        String line = new BufferedReader(new InputStreamReader(started.getInputStream())).readLine();
        return Integer.parseInt(line.substring("PORT ".length()).trim());
    }

    public static synchronized String start() throws Exception {
        if (url == null) {
            url = "http://127.0.0.1:" + launch(0, "stubs/server/data.json") + "/";
        }
        Context context = ApplicationProvider.getApplicationContext();
        ApiClient.setBaseUrl(context, url);
        return url;
    }

    /** Posts a JSON body straight to the server, as another device would. */
    public static void post(String path, String json) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(url + path).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write(json.getBytes());
        }
        assertEquals(200, post.getResponseCode());
    }
}
