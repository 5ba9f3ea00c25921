/*
 * Exposes Clock.DEFAULT as a constant to every implementer of this interface.
 */
package unnamed;

public interface HasDefaults {

    Clock DEFAULT = Clock.DEFAULT;
}
