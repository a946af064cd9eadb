package support;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.airdrope.android.network.ApiClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Starts the stand-in server (stubs/server/server.py) on a free local port and points the app at it.
 */
public final class StubServer {
    private static String url;

    /** Starts a server of its own on the port (0: a free one) and answers its port. */
    public static int launch(int port) throws Exception {
        File server = new File(System.getProperty("user.dir"), "stubs/server/server.py");
        Process started = new ProcessBuilder("python3", server.getPath(), "--port", String.valueOf(port)).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
        String line = new BufferedReader(new InputStreamReader(started.getInputStream())).readLine();
        return Integer.parseInt(line.substring("PORT ".length()).trim());
    }

    public static synchronized String start() throws Exception {
        if (url == null) {
            url = "http://127.0.0.1:" + launch(0) + "/";
        }
        Context context = ApplicationProvider.getApplicationContext();
        ApiClient.setBaseUrl(context, url);
        return url;
    }
}
