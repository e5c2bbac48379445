/*
 * Runs IssueService against a local GitHubApiStandIn server, which is started before each test and
 * stopped after it, through a client pointed at that server. One test checks that creating an
 * issue returns the title, body and label names in the order they were sent. The other checks the
 * exact argument error messages for user, repository and client, and that a failed request reports
 * its HTTP status.
 */
package app.github.issues;

import static org.junit.Assert.*;

import app.github.lib.api.core.Issue;
import app.github.lib.api.core.Label;
import app.github.lib.api.core.client.GitHubClient;
import github.stub.GitHubApiStandIn;
import java.util.Arrays;
import java.util.HashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class IssueServiceTest {
    GitHubApiStandIn server;
    GitHubClient client;

    @Before
    public void start() throws Exception {
        server = new GitHubApiStandIn();
        // The client uses plain http on the loopback address and the port the server reports, so
        // the requests stay on this machine.
        client = new GitHubClient("127.0.0.1", server.port(), "http");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds a label with only its name set, which is the only label field the assertions read.
     */
    static Label label(String name) {
        Label l = new Label();
        l.name = name;
        return l;
    }

    @Test
    public void createIssuePostsTitleBodyAndLabelNames() {
        Issue issue = new Issue();
        issue.title = "Crash";
        issue.body = "on start";
        issue.labels = Arrays.asList(label("bug"), label("ui"));
        Issue created = new IssueService(client).createIssue("octo", "demo", issue);
        assertEquals("Crash", created.title);
        assertEquals("on start", created.body);
        assertEquals(2, created.labels.size());
        // Checking the labels by index also checks that their order survives the round trip.
        assertEquals("bug", created.labels.get(0).name);
        assertEquals("ui", created.labels.get(1).name);
    }

    @Test
    public void argumentAndStatusErrors() {
        IssueService service = new IssueService(client);
        // Each row holds user, repository and the expected message, covering null and empty for
        // each argument in turn.
        String[][] cases = {{null, "r", "User cannot be null"}, {"", "r", "User cannot be empty"},
                {"u", null, "Repository cannot be null"}, {"u", "", "Repository cannot be empty"}};
        for (String[] c : cases) {
            try {
                service.createIssue(c[0], c[1], new Issue());
                // fail throws AssertionError, which the catch below does not take, so an input
                // that raises nothing fails the test with the expected message as its text.
                fail(c[2]);
            } catch (IllegalArgumentException e) {
                assertEquals(c[2], e.getMessage());
            }
        }
        try {
            new IssueService(null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Client cannot be null", e.getMessage());
        }
        try {
            // The path has no repository segment, so the request fails; the test expects
            // RequestException to carry status 404 rather than return a body.
            client.post("/repos/octo/issues", new HashMap<>(), Issue.class);
            fail();
        } catch (GitHubClient.RequestException e) {
            assertEquals(404, e.status);
        }
    }
}
