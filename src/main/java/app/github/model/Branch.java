package app.github.model;

import java.io.Serializable;

/**
 *
 * @see {@link Resource}
 */
public class Branch extends Resource implements Serializable {

}
