/*
 * Interface for objects that expose a MediaIdentity track, with a shared Companion instance.
 */
package unnamed;

@Sourced
public interface TrackSource {
    TrackSourceCompanion Companion = TrackSourceCompanion.INSTANCE;

    MediaIdentity getTrack();
}
