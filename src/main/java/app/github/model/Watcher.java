package app.github.model;

import java.io.Serializable;

/**
 *
 * @see {@link Resource}
 */
public class Watcher extends Resource implements Serializable {

}
