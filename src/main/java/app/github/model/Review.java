package app.github.model;

import java.io.Serializable;

/**
 *
 * @see {@link Resource}
 */
public class Review extends Resource implements Serializable {

}
