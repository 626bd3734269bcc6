/*
 * A contract for objects that supply a label as a string.
 */
package app.device;

public interface Labeled {

    String getLabel();
}
