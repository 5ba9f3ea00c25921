package unnamed;

/** The companion of PlaybackOptions (its serializer is PlaybackOptionsSerializer). */
public final class PlaybackOptionsCompanion {
}
