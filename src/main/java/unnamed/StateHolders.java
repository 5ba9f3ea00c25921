package unnamed;

/**
 * Remembered holders of saved state.
 */
public final class StateHolders {
    private StateHolders() {
    }

    /** rememberSaveableStateHolder(): the holder of the pages' saved states (SharedHelpers.rememberSharedState). */
    public static SaveableStates rememberHolder(UiComposer composer) {
        return SharedHelpers.rememberSharedState(composer);
    }
}
