package app.github.model;

import java.io.Serializable;

/**
 *
 * @see {@link Resource}
 */
public class Page extends Resource implements Serializable {

}
