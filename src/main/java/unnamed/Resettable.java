/*
 * Declares one reset operation that each implementer defines for itself.
 */
package unnamed;

public interface Resettable {
    void reset();
}
