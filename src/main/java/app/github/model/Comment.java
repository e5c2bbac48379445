package app.github.model;

import java.io.Serializable;

/**
 *
 * @see {@link Resource}
 */
public class Comment extends Resource implements Serializable {

}
