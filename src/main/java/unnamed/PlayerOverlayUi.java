package unnamed;

/** The player overlay's menu actions. */
public final class PlayerOverlayUi {
    private PlayerOverlayUi() {
    }

    /**
     * Selects the menu item whose key videoRef holds (the video item when it holds none) in the
     * overlay's navigator, so its panel opens and takes the focus.
     */
    public static void selectMenuItem(PlaybackController controller, CoroutineScope scope, MutableValueHolder videoRef, PersistentValueState navigator) {
        Object key = videoRef.getValue();
        navigator.select(key instanceof String ? (String) key : "video");
    }

    /**
     * After an episode is picked in the episode panel (ComposeSwitchLambda kind 4): the panel
     * closes and the menu's focus goes back to the video item.
     */
    public static void switchEpisode(PlaybackController controller, PersistentValueState navigator, CoroutineScope scope) {
        controller.closePanel();
        navigator.select("video");
    }

    /**
     * The back key on an error the overlay shows (StateActionRunner kind 14): the error is cleared from the shown state
     * and focus goes back to the item focused last.
     */
    public static void dismissError(PlaybackController controller, kotlinx.coroutines.CoroutineScope scope, d94 playerState,
            PersistentValueState registry) {
        Object shown = playerState.getValue();
        if (shown instanceof PlayerUiState) {
            playerState.setValue(((PlayerUiState) shown).with(5, null));
        }
        refocus(scope, registry);
    }

    /** The back key on a prompt (StateActionRunner kind 14): the prompt closes and focus goes back to the item focused last. */
    public static void dismissDialog(PlaybackController controller, PersistentValueState registry, kotlinx.coroutines.CoroutineScope scope) {
        controller.dismissPrompt();
        refocus(scope, registry);
    }

    private static void refocus(kotlinx.coroutines.CoroutineScope scope, PersistentValueState registry) {
        String key = registry.currentKey;
        if (key != null) {
            NodeUpdater.launchKeyed(scope, registry, key);
        }
    }

    /**
     * The player's overlay over the video (PlayerOverlayLambda's innermost level, ComposeBlock kind 20
     * its restart): while the controller loads, "Loading…"; after an error, the error, which reloads
     * the source when clicked. The back key closes the player through onClose (the activity reports
     * its result and finishes). payload is the request the activity was opened with.
     */
    public static void playerOverlay(PlaybackController controller, CoroutineScope2 scope, Object payload, rh2 onClose,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-1270915204);
        SnapshotMutableState loading = nl0.r(controller.getLoading(), composer, 0);
        SnapshotMutableState error = nl0.r(controller.getError(), composer, 0);
        BackHandlers.backHandler(true, onClose::invoke, composer, 0, 0);
        String message = (String) error.getValue();
        if (message != null) {
            ActionButton.show(message, () -> {
                controller.reloadSource();
                return kotlin.Unit.INSTANCE;
            }, DefaultModifier.instance, true, false, null, null, composer, 0, 0);
        } else if (Boolean.TRUE.equals(loading.getValue())) {
            Texts.text(LocalizedStrings.stringResource("\u52a0\u8f7d\u4e2d\u2026", "Loading\u2026", composer), DefaultModifier.instance, 0L, 0L,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, SheetHost.TEXT_DEFAULTS);
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((restartComposer, ignored) -> {
                playerOverlay(controller, scope, payload, onClose, (Composer) restartComposer, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** The window overlay of the player's layer (ComposableLambda2 case 26; kind 0): the player shows no overlay window of its own here. */
    public static void installWindowOverlay(int kind, Composer composer) {
        composer.startReplaceGroup(-1418406120 + kind);
        composer.endReplaceGroup();
    }

    /**
     * installWindowOverlay under the name the player panel's column (ComposeLambda4 case 9) and the
     * player choice dialog (ScreenLambda2 kind 13) call it, before their focus groups.
     */
    public static void prepare(int kind, Composer composer) {
        installWindowOverlay(kind, composer);
    }
}
