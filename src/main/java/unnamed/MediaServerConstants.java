/*
 * Exposes TrackSelectionSerializer.instance as the interface's Companion constant.
 */
package unnamed;

@Sourced
public interface MediaServerConstants {
    public static final TrackSelectionSerializer Companion = TrackSelectionSerializer.instance;
}
