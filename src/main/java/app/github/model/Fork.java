package app.github.model;

import java.io.Serializable;

/**
 *
 * @see {@link Resource}
 */
public class Fork extends Resource implements Serializable {

}
