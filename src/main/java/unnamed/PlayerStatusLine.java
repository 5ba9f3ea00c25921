package unnamed;

/** The player's status line. */
public final class PlayerStatusLine {
    private PlayerStatusLine() {
    }

    /**
     * SwitchLambda3 case 22: while loading or preparing, "Loading…"; after an error, the error,
     * which reloads the source when clicked; nothing otherwise. With modifier.
     */
    public static void show(PlaybackController controller, PlayerStateValue state, t34 modifier, androidx.compose.runtime.Composer c,
            int changed) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(-702216331);
        if (state.errorMessage != null) {
            ActionButton.show(state.errorMessage, () -> {
                controller.reloadSource();
                return kotlin.Unit.INSTANCE;
            }, modifier, true, false, null, null, composer, 0, 0);
        } else if (state.loading || state.preparing) {
            Texts.text(LocalizedStrings.stringResource("\u52a0\u8f7d\u4e2d\u2026", "Loading\u2026", composer), (Modifier2) modifier, 0L, 0L,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, SheetHost.TEXT_DEFAULTS);
        }
        composer.endReplaceGroup();
    }
}
