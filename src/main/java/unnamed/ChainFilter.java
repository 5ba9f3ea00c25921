package unnamed;

/**
 * The type tests a player error's cause chain is filtered with (PlayerEventListener, Kotlin's filterIsInstance):
 * FIRST_MATCH keeps the audio track initialization failures, BASE_FILTER the player timeouts (ChainElement).
 */
public final class ChainFilter {
    private ChainFilter() {
    }

    public static final Callback FIRST_MATCH = cause -> cause instanceof AudioTrackInitException;
    public static final Callback BASE_FILTER = cause -> cause instanceof ChainElement;
}
