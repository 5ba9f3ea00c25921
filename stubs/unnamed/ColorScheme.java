// Stands in for Compose's Material ColorScheme under the name ColorScheme, read by the roles of the app's text (yl0 is the colour scheme class).
package unnamed;

public interface ColorScheme {
    /** onSurface. */
    long textColor();

    /** onSurface. */
    long primaryText();

    /** onSurfaceVariant. */
    long secondaryText();

    /** onSurfaceVariant. */
    long mutedColor();

    /** onSurfaceVariant. */
    long hintColor();

    /** primary. */
    long primaryColor();

    /** error. */
    long errorColor();

    /** error. */
    long errorText();
}
