/*
 * Serializable holder of one string value; it does not extend Resource.
 */
package app.github.model;

import java.io.Serializable;

public class Tag implements Serializable {

    public String value;
}
