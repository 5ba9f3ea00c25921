// Stands in for a static composition local of the renamed Compose libraries under the name PlaybackRegistry: its default is null (CompositionLocalDefaults case 0), read when no provider gives one.
package unnamed;

public final class PlaybackRegistry {
    public static final FlowHolder getTarget = new RatingCache(new CompositionLocalDefaults(0));

    private PlaybackRegistry() {
    }
}
