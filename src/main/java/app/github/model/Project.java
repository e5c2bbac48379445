package app.github.model;

import java.io.Serializable;

/**
 *
 * @see {@link Resource}
 */
public class Project extends Resource implements Serializable {

}
