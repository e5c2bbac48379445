package app.github.model;

import java.io.Serializable;

/**
 *
 * @see {@link Resource}
 */
public class Reaction extends Resource implements Serializable {

}
