package app.github.model;

import java.io.Serializable;

/**
 *
 * @see {@link Resource}
 */
public class Commit extends Resource implements Serializable {

}
