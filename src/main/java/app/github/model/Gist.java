package app.github.model;

import java.io.Serializable;

/**
 *
 * @see {@link Resource}
 */
public class Gist extends Resource implements Serializable {

}
