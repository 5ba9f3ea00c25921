package unnamed;

/**
 * The rows of a list item's action menu (ServerResourceContent, the resources screen's menu of one
 * resource): each an action button with its title and icon, one under another.
 */
public final class ActionMenu {
    private ActionMenu() {
    }

    /** One menu row: title with icon's symbol (the MaterialIcon of the same name); onClick runs the action. */
    public static void item(String title, rh2 onClick, androidx.compose.ui.Modifier modifier, RowIcon icon, Composer composer, int changed) {
        MaterialIcon symbol = null;
        for (MaterialIcon candidate : MaterialIcon.values()) {
            if (candidate.name().equals(icon.name())) {
                symbol = candidate;
            }
        }
        UiComponents.showTitleWithSubtitle(title, onClick, (Modifier2) modifier, true, false, symbol, null, composer, 0, 0);
    }
}
