/*
 * Declares state getters and reporting; isEnabled returns false unless overridden.
 */
package unnamed;

public interface ValueSource {
    default boolean isEnabled() {
        return false;
    }

    TransferSource getState();

    long getTimestamp();

    void reportState(TransferSource state);
}
