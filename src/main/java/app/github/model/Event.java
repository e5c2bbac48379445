package app.github.model;

import java.io.Serializable;

/**
 *
 * @see {@link Resource}
 */
public class Event extends Resource implements Serializable {

}
