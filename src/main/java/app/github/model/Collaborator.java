package app.github.model;

import java.io.Serializable;

/**
 *
 * @see {@link Resource}
 */
public class Collaborator extends Resource implements Serializable {

}
