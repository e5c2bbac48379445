package app.github.model;

import java.io.Serializable;

/**
 *
 * @see {@link Resource}
 */
public class Milestone extends Resource implements Serializable {

}
