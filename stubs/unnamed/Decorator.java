// Stands in for the value a decorator local provides (ComposeHelpers2's Provide*Decorator): it makes the decoration its factory describes.
package unnamed;

public interface Decorator {
    /** The factory that makes this decoration. */
    Object factory();
}
