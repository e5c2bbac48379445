/*
 * Serializable issue data made of a title, a body text and a list of labels.
 */
package app.github.lib.api.core;

import java.io.Serializable;
import java.util.List;

public class Issue implements Serializable {

    public String title;
    public String body;
    public List<Label> labels;
}
