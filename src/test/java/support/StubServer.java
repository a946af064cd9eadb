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
    private static Process process;
    private static String url;

    public static synchronized String start() throws Exception {
        if (process == null) {
            File server = new File(System.getProperty("user.dir"), "stubs/server/server.py");
            process = new ProcessBuilder("python3", server.getPath(), "--port", "0").redirectError(ProcessBuilder.Redirect.INHERIT).start();
            String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            url = "http://127.0.0.1:" + line.substring("PORT ".length()).trim() + "/";
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        }
        Context context = ApplicationProvider.getApplicationContext();
        ApiClient.setBaseUrl(context, url);
        return url;
    }
}
