package app.github.model;

import java.io.Serializable;

/**
 *
 * @see {@link Resource}
 */
public class Assignee extends Resource implements Serializable {

}
