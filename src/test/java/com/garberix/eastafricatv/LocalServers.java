/*
 * start launches two Node processes on ports picked by the OS and waits until each accepts TCP
 * connections. It then stores the Firebase URL and sets two system properties with the servers'
 * addresses. Later calls return the stored URL and ignore their arguments, so the data files of
 * the first caller hold for the whole JVM. put writes JSON to the running Firebase replacement
 * over HTTP. Each process logs to target/server-<port>.log and is destroyed by a shutdown hook.
 */
package com.garberix.eastafricatv;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Starts the local Firebase replacement and the YouTube Data API replacement from stubs/ once per
 * JVM, on free loopback ports, and points the app's settings at them.
 */
public final class LocalServers {
    /**
     * Null until start succeeds; it also marks the servers as started, and put needs it set.
     */
    private static String firebaseUrl;

    private LocalServers() {
    }

    public static synchronized String start(String firebaseData, String youtubeData) throws Exception {
        // AppLauncher and Screens.prepare pass different Firebase files, but whichever calls first
        // decides the data.
        if (firebaseUrl == null) {
            int firebasePort = freePort();
            int youtubePort = freePort();
            launch(firebasePort, "node", "stubs/firebase/node_modules/firebase-server/bin/firebase-server.js",
                    "-p", "" + firebasePort, "-a", "127.0.0.1", "-n", "127.0.0.1:" + firebasePort,
                    "-f", firebaseData, "-e");
            launch(youtubePort, "node", "stubs/youtube-api/server.js", "" + youtubePort, youtubeData);
            firebaseUrl = "http://127.0.0.1:" + firebasePort;
            // Set only after both servers respond, so a failed launch leaves firebaseUrl null and
            // the next start tries again.
            System.setProperty("firebase.url", firebaseUrl);
            System.setProperty("youtube.api.url", "http://127.0.0.1:" + youtubePort + "/youtube/v3/");
        }
        return firebaseUrl;
    }

    /**
     * Writes a value through the Firebase replacement's REST API while the app runs.
     */
    public static void put(String path, String json) throws IOException {
        // Firebase's REST form appends .json to the path: put("countries/ke", json) sends PUT to
        // <url>/countries/ke.json.
        HttpURLConnection connection = (HttpURLConnection) new URL(firebaseUrl + "/" + path + ".json").openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        try (OutputStream body = connection.getOutputStream()) {
            body.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode waits for the reply; any status but 200 throws.
        if (connection.getResponseCode() != 200) {
            throw new IOException("PUT " + path + ": " + connection.getResponseCode());
        }
    }

    private static int freePort() throws IOException {
        // Port 0 asks the OS for a free port; the socket is closed on return so the server can
        // bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static void launch(int port, String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(new File("target/server-" + port + ".log")).start();
        // Registered before the wait, so the process is destroyed at JVM exit even if launch then
        // throws.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        // Up to 200 tries 50 ms apart, about 10 s, stopping early once the process has exited.
        for (int i = 0; i < 200; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                // A connection that opens means the server is listening; try-with-resources closes
                // the probe socket.
                return;
            } catch (IOException notYet) {
                if (!process.isAlive()) {
                    break;
                }
                Thread.sleep(50);
            }
        }
        throw new IllegalStateException("did not start: " + Arrays.toString(command));
    }
}
