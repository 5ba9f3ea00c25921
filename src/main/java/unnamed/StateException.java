/*
 * IllegalStateException whose getMessage returns the message kept in its own field, since the
 * superclass is built with no message.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public final String message;

    public StateException(String str) {
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
