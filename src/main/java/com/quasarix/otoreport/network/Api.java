/*
 * Every request is queued on one worker thread, so requests run strictly in order, and post
 * returns at once. The shared cache is keyed by the action plus the body's JSON text.
 * resetConnection replaces the worker and disconnects the connection that send last recorded.
 */
package com.quasarix.otoreport.network;

import com.quasarix.otoreport.library.setting;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's HTTP client: POSTs a JSON request to setting.server + action on its own worker thread
 * and hands the JSON reply to the callback there. Replies to cacheable requests are kept until
 * clearCache.
 */
public class Api {
    private static final Map<String, JSONObject> cache = new HashMap<>();
    private static ExecutorService worker = Executors.newSingleThreadExecutor();
    private static HttpURLConnection connection;

    public static synchronized void post(String action, JSONObject body, boolean cacheable, ResponseCallback callback) {
        // The key is the action followed directly by the body's JSON, for example "data" then the
        // whole object text. It is fixed at call time.
        String key = action + body;
        worker.execute(() -> {
            JSONObject reply;
            // The cache has its own lock because clearCache runs on callers' threads while the
            // worker reads and writes it.
            synchronized (cache) {
                reply = cacheable ? cache.get(key) : null;
            }
            try {
                if (reply == null) {
                    reply = send(action, body);
                    // Only a reply whose "0001" is "00" is stored, so any other reply is fetched
                    // again the next time.
                    if (cacheable && "00".equals(reply.optString("0001"))) {
                        synchronized (cache) {
                            cache.put(key, reply);
                        }
                    }
                }
            } catch (IOException | JSONException e) {
                // Network and parse errors report only the action. Like onSuccess, this runs on
                // the worker thread, not the main thread.
                callback.onError(action);
                return;
            }
            callback.onSuccess(reply);
        });
    }

    private static JSONObject send(String action, JSONObject body) throws IOException, JSONException {
        HttpURLConnection conn = (HttpURLConnection) new URL(setting.server + action).openConnection();
        // The connection is published under the class lock, which resetConnection holds, so a
        // reset can reach a request in flight.
        synchronized (Api.class) {
            connection = conn;
        }
        try {
            // Allows 15 s to connect and 30 s of waiting on each read.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) != -1; ) {
                    buffer.write(chunk, 0, n);
                }
            }
            // The reply must be one JSON object; anything else throws JSONException and goes to
            // onError.
            return new JSONObject(buffer.toString(StandardCharsets.UTF_8.name()));
        } finally {
            conn.disconnect();
        }
    }

    public static void clearCache() {
        synchronized (cache) {
            cache.clear();
        }
    }

    /** Drops the open connection and the requests still queued, and starts a fresh worker. */
    public static synchronized void resetConnection() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
        // shutdownNow interrupts the running request and drops queued ones, whose callbacks then
        // never run. post takes the same class lock, so it never submits to the worker being
        // replaced.
        worker.shutdownNow();
        worker = Executors.newSingleThreadExecutor();
    }
}
