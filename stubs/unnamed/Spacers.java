// Stands in for Compose's Spacer under the merged helper name Spacers (see b85).
package unnamed;

public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier). */
    public static void spacer(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        b85.b((Composer) composer, (t34) modifier);
    }

    /** Spacer(modifier) in the argument order of the composable function. */
    public static void render(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        b85.b((Composer) composer, (t34) modifier);
    }
}
