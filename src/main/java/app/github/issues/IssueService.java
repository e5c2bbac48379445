/*
 * Creates GitHub issues through a shared client. createIssue rejects a null or empty owner or
 * repository name and builds the /repos/{user}/{repository}/issues path. It copies the issue's
 * body, title and label names into a parameter map and posts that map through the client, which
 * returns the response as an Issue. The client is set once in the constructor and is never null
 * afterwards.
 */
package app.github.issues;

import app.github.lib.api.core.Issue;
import app.github.lib.api.core.Label;
import app.github.lib.api.core.client.GitHubClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @see {@link app.github.lib.api.core.Issue}
 */
public class IssueService {

    public final GitHubClient client;

    public IssueService(GitHubClient client) {
        if (client == null) {
            throw new IllegalArgumentException("Client cannot be null");
        }
        this.client = client;
    }

    /**
     * Creates an issue in the given repository.
     *
     * @param user
     * @param repository
     * @param issue
     * @return created issue
     * @see {@link app.github.lib.api.core.Issue}
     */
    public Issue createIssue(String user, String repository, Issue issue) {

        if (user == null) {
            throw new IllegalArgumentException("User cannot be null");
        }
        if (user.length() == 0) {
            throw new IllegalArgumentException("User cannot be empty");
        }
        if (repository == null) {
            throw new IllegalArgumentException("Repository cannot be null");
        }
        if (repository.length() == 0) {
            throw new IllegalArgumentException("Repository cannot be empty");
        }

        // For user "octo" and repository "demo" the id is "octo/demo", giving the path
        // "/repos/octo/demo/issues".
        String id = new StringBuilder(user).append('/').append(repository).toString();

        StringBuilder url = new StringBuilder("/repos");
        url.append('/').append(id).append("/issues");

        Map<String, Object> params = new HashMap<>();
        // A null issue posts an empty map.
        if (issue != null) {
            params.put("body", issue.body);
            params.put("title", issue.title);

        	List<Label> labels = issue.labels;
        	// Only each label's name is sent; a null list leaves the labels key out of the map.
        	if ( labels != null ) {
	        	List<String> names = new ArrayList<>( labels.size() );
		        for( Label label : labels ) {
		        	names.add( label.name );
				}
		        params.put("labels", names);
	        }
        }
        return client.post(url.toString(), params, Issue.class);
    }
}
