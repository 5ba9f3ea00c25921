package unnamed;

/**
 * Whether Compose's proactive accessibility work is limited (only answering queries), which the
 * app turns on when an enabled accessibility service is no screen reader; the perf log notes it.
 */
public final class ComposeSettings {
    public static volatile boolean limited;

    private ComposeSettings() {
    }
}
