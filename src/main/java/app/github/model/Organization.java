package app.github.model;

import java.io.Serializable;

/**
 *
 * @see {@link Resource}
 */
public class Organization extends Resource implements Serializable {

}
