/*
 * IllegalStateException whose message is either built by String.format from a pattern and
 * arguments, or given directly.
 */
package unnamed;

public final class FormattedStateException extends IllegalStateException {
    public FormattedStateException(final String format, Object... args) {
        super(String.format(format, args));
    }

    public FormattedStateException() {}

    public FormattedStateException(String message) {
        super(message);
    }
}
