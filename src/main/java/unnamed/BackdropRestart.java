/*
 * Keeps the backdrop's three arguments and the caller's change flags so that invoke can call
 * renderBackdrop again with the composer it is handed; the second argument is not used.
 */
package unnamed;

/** HomeScreenContent.renderBackdrop's restart: composes it again with its arguments. */
public final class BackdropRestart implements kotlin.jvm.functions.Function2 {
    private final HomeState homeState;
    private final FlowSource focused;
    private final Supplier2 useThemeBackground;
    /**
     * The change flags of the first call, kept so the restart can pass them on.
     */
    private final int changed;

    public BackdropRestart(HomeState homeState, FlowSource focused, Supplier2 useThemeBackground, int changed) {
        this.homeState = homeState;
        this.focused = focused;
        this.useThemeBackground = useThemeBackground;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set on the kept flags, and they go through updateChangedFlags before the
        // call.
        HomeScreenContent.renderBackdrop(homeState, focused, useThemeBackground, (UiComposer) composer, CommonUtilsKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
