/*
 * Base type whose subclasses implement handle for a ValueEvent; it holds no state.
 */
package unnamed;

public abstract class ValueHandler {
    public abstract void handle( ValueEvent e );
}
