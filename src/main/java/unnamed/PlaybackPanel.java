package unnamed;

/**
 * The panel the player screen's content sits in (PlayerOverlayLambda's second level, under the
 * providers and over the overlay): it shows the content in a group of its own, so the overlay's
 * slots stay apart from the providers' whatever the overlay draws, in the content colour of the theme's background.
 */
public final class PlaybackPanel {
    private PlaybackPanel() {
    }

    /** What the panel of one player activity keeps (Finisher.panelState): nothing of its own yet. */
    public static final class State {
    }

    public static void render(State state, ComposableLambdaImpl content, bj2 composer, int changed, int defaults) {
        state.getClass();
        composer.d0(-1668952447);
        // The player draws on the theme's background (the window's), so its content takes its "on" colour, as MainActivity's does.
        long contentColor = ColorLocals.contentColorFor(((ThemeColors) composer.consume(ColorLocals.LOCAL_COLORS)).getBackground(), composer);
        LocalProviders.provide(ContentColorLocals.LOCAL.provides(new Color(contentColor)), (kotlin.jvm.functions.Function2) (c, flags) -> {
            content.l(c, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, 56);
        composer.s(false);
    }
}
