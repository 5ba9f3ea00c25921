package unnamed;

/**
 * The companion of PlaybackInfo2.
 */
public final class PlaybackInfoCompanion {
}
