package app.github.lib.api.core.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends requests as JSON to scheme://hostname:port and reads the JSON answer.
 */
public class GitHubClient {

    public final String hostname;
    public final int port;
    public final String scheme;
    // Null values are written too, so a null title or body is still sent.
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    public GitHubClient(String hostname, int port, String scheme) {
        this.hostname = hostname;
        this.port = port;
        this.scheme = scheme;
    }

    /**
     * Posts params as JSON to uri and returns the answer as type. A status outside 2xx throws a
     * RequestException carrying that status.
     */
    public <V> V post(String uri, Object params, Class<V> type) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(scheme, hostname, port, uri).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (Writer writer = new OutputStreamWriter(connection.getOutputStream(), StandardCharsets.UTF_8)) {
                gson.toJson(params, writer);
            }
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new RequestException(status);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return gson.fromJson(reader, type);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class RequestException extends RuntimeException {

        public final int status;

        public RequestException(int status) {
            super("Request failed with status " + status);
            this.status = status;
        }
    }
}
