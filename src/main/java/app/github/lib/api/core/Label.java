/*
 * Serializable label that holds only its name, as used in an issue's label list.
 */
package app.github.lib.api.core;

import java.io.Serializable;

public class Label implements Serializable {

    public String name;
}
