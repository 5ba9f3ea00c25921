/*
 * Checked exception that pairs a failure message with its underlying cause.
 */
package unnamed;

public final class ConfigurationException extends Exception {
    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
