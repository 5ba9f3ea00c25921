package unnamed;

/** The player menu's buttons (PlayerUiKt): an icon whose label unfolds while focused, the app's action label (UiComponents.showActionLabel). */
public final class MenuButtons {
    private MenuButtons() {
    }

    /** MenuButton(label, icon, onClick, modifier, enabled): bit 16 of defaults leaves it enabled. */
    public static void MenuButton(String label, MaterialIcon icon, rh2 onClick, t34 modifier, boolean enabled, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        UiComponents.showActionLabel(label, icon, onClick, (Modifier2) modifier, enabled, (Composer) composer, changed, defaults);
    }
}
