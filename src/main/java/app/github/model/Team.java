package app.github.model;

import java.io.Serializable;

/**
 *
 * @see {@link Resource}
 */
public class Team extends Resource implements Serializable {

}
