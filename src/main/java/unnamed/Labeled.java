/*
 * Contract for objects that expose a label string and can be attached to a LabelHost.
 */
package unnamed;

public interface Labeled {
    String getLabel();

    void attach(LabelHost host);
}
