package unnamed;

/**
 * The panel the player screen's content sits in (PlayerOverlayLambda's second level, under the
 * providers and over the overlay): it shows the content in a group of its own, so the overlay's
 * slots stay apart from the providers' whatever the overlay draws.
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
        content.l(composer, 0);
        composer.s(false);
    }
}
