package app.github.model;

import java.io.Serializable;

/**
 *
 * @see {@link Resource}
 */
public class Download extends Resource implements Serializable {

}
