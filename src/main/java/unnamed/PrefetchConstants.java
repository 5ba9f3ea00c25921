package unnamed;

/** The lazy layouts' prefetch constants (ComposeScreenLambda case 6). */
public final class PrefetchConstants {
    /** How many items of a nested lazy layout are prefetched by default (Compose's default nested prefetch count). */
    public static final int defaultValue = 2;

    private PrefetchConstants() {
    }
}
