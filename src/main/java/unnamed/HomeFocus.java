package unnamed;

/** The home screen's focus: whether its rows may take focus (the local its content reads), and its focus keys (see TvSupport). */
public final class HomeFocus {
    public static final LocalProvider LOCAL_FOCUS_ENABLED = FocusRegistry.LOCAL_FOCUS_ENABLED;

    private HomeFocus() {
    }

    public static Modifier2 focusKey(androidx.compose.ui.Modifier base, String key, String requesterKey, Composer composer, int changed, int defaults) {
        return TvSupport.focusKey((t34) base, key, null, composer, changed, defaults);
    }
}
