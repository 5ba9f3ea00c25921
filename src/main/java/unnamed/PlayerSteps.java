/*
 * Draws the player settings heading as one text label, styled with the heading style of the
 * FontSet that the composer currently provides.
 */
package unnamed;

/** The player settings' step list header. */
public final class PlayerSteps {
    private PlayerSteps() {
    }

    public static void header(int changed, Composer composer) {
        TextLabel.draw(LocalizedStrings.stringResource("\u64ad\u653e\u5668\u8bbe\u7f6e", "Player settings", composer), null, 0L, 0L, 0L, null, 0L, 0,
                false, 0, 0, null, ((FontSet) composer.current(TypographyLocal.KEY)).headingStyle, composer, 0, 0, 0xfffc);
    }
}
