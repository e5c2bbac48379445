package app.github.model;

import java.io.Serializable;

/**
 *
 * @see {@link Resource}
 */
public class Release extends Resource implements Serializable {

}
