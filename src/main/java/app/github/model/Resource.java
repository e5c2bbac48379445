/*
 * Empty serializable base type that most of the model classes extend.
 */
package app.github.model;

import java.io.Serializable;

public class Resource implements Serializable {
}
