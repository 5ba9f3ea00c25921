// Stands in for Compose's Box(modifier) with no content under the name IconRenderer: a mark that is only its modifier's
// drawing (background, border, size).
package unnamed;

public final class IconRenderer {
    private IconRenderer() {
    }

    public static void render(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        SheetHost.column(SettingsItemKt.modifier2(modifier), null, composer);
    }
}
