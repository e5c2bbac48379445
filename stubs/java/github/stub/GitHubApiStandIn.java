// Stands in for the GitHub API (api.github.com): a small HTTP server on this machine that answers
// POST /repos/{owner}/{repo}/issues, so GitHubClient and IssueService can run without the network.
package github.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class GitHubApiStandIn {

    public final HttpServer server;
    // Last issue number given out, per "owner/repo".
    private final Map<String, Integer> numbers = new HashMap<>();

    /** Starts the server on 127.0.0.1 at a free port. */
    public GitHubApiStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/repos/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * No Authorization header is checked and a missing title is copied as null, whereas GitHub
     * answers 401 without credentials and 422 without a title.
     */
    private synchronized void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // "/repos/owner/repo/issues" splits into "", "repos", owner, repo, "issues".
        if (!"POST".equals(exchange.getRequestMethod()) || parts.length != 5 || !"issues".equals(parts[4])) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        JsonObject request = JsonParser.parseReader(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();

        String repository = parts[2] + "/" + parts[3];
        int number = numbers.getOrDefault(repository, 0) + 1;
        numbers.put(repository, number);

        // The reply holds only number, title, body and labels given by name, far fewer fields than
        // GitHub's issue object.
        JsonObject issue = new JsonObject();
        issue.addProperty("number", number);
        issue.add("title", request.get("title"));
        issue.add("body", request.get("body"));
        JsonArray labels = new JsonArray();
        if (request.has("labels")) {
            for (JsonElement name : request.getAsJsonArray("labels")) {
                JsonObject label = new JsonObject();
                label.add("name", name);
                labels.add(label);
            }
        }
        issue.add("labels", labels);

        byte[] answer = new Gson().toJson(issue).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(201, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
