/*
 * Draws a server's logo in Compose: the image at logoUrl, labelled with the type's name, when the
 * URL is non-null and not blank; otherwise the type's name as a text label.
 */
package unnamed;

/** A server's logo: its logo image when it has one, else its type's name. */
public final class ServerLogos {
    private ServerLogos() {
    }

    public static void draw(ServerType type, String logoUrl, androidx.compose.ui.Modifier modifier, Object a, Object b, Object c, Composer composer,
            int changed, int defaults) {
        if (logoUrl != null && !TextCheck.isBlank(logoUrl)) {
            // Each branch opens a replace group with its own key, so switching between image and
            // text swaps the content.
            composer.startReplaceGroup(-1112186386);
            Visuals.image(logoUrl, modifier, type.name(), null, composer, 0, 0);
        } else {
            composer.startReplaceGroup(-1112183110);
            TextLabel.draw(type.name(), modifier, 0L, 0L, 0L, null, 0L, 0, false, 1, 1, null, null, composer, 0, 0, 0x1f7ea);
        }
        composer.endReplaceGroup();
    }
}
