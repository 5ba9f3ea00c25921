/*
 * Declares callbacks for player errors, tracks, volume, timeline, loading, DRM, decoder and audio
 * events, each with an empty default body. An implementer overrides only the events it needs, and
 * every other call does nothing. Most load and decoder callbacks take the EventInfo first, but the
 * position and seek callbacks take it last.
 */
package unnamed;

import java.io.IOException;

public interface PlaybackEventListener {

    default void onPlayerError(PlaybackError error) {}

    default void onTracksChanged(TrackGroupInfo trackGroups) {}

    default void onVolumeChanged(int volume) {}

    default void onLoadCompleted(EventInfo state, long callId, long latencyMs) {}

    default void onDecoderInitialized(EventInfo state, String message) {}

    /**
     * The IOException arrives together with the request and load info, with canceled as a separate
     * flag after it.
     */
    default void onLoadError(EventInfo state, UriRequest uri, MediaLoadInfo headers, IOException error, boolean canceled) {}

    default void onAudioDecoderError(DecoderStats decoderStats) {}

    default void onLoadStarted(EventInfo state, UriRequest uri, MediaLoadInfo headers) {}

    default void onDrmSessionAcquired(EventInfo state, int pendingEvents) {}

    /**
     * Unlike most callbacks here, EventInfo comes after the reason and position; onSeekStarted
     * uses the same order.
     */
    default void onPositionDiscontinuity(int reason, long position, EventInfo state) {}

    /**
     * Has the same signature as onAudioInputFormatChanged but is a separate method, so overriding
     * one does not receive the other's calls.
     */
    default void onInputFormatChanged(EventInfo state, AudioFormat format) {}

    default void onDecodingStarted(EventInfo state, String message, long position, long startTimeMs) {}

    default void onTimelineChanged(Timeline4 timeline, int reason) {}

    default void onRenderedFirstFrame(EventInfo state, Object type, long startTimeMs) {}

    default void onSeekStarted(int reason, long position, EventInfo state) {}

    default void onLoadCanceled(EventInfo state, UriRequest uri, MediaLoadInfo headers) {}

    default void onUpstreamDiscarded(EventInfo state, MediaLoadInfo headers) {}

    default void onMediaLoadFinished(EventInfo state, UriRequest uri, MediaLoadInfo headers) {}

    default void onAudioInputFormatChanged(EventInfo state, AudioFormat format) {}

    default void onAudioAttributesChanged(EventInfo state, AudioOutputInfo attributes) {}

    default void onDecoderError(DecoderError error) {}

    default void onTracksInfo(TracksInfo tracksInfo) {}

    /** The audio analytics event of kind 0 (TaskAdapter): the sink's error. */
    default void r(EventInfo state, n04 info) {}

    /** Audio enabled or disabled, with the decoder counters (TaskAdapter kind 3). */
    default void t(EventInfo state, DecoderStats decoderCounters) {}

    /** The audio track was set up (TaskAdapter's other kinds). */
    default void u(EventInfo state, AudioOutputInfo audioTrackConfig) {}

    /** onEvents: the events of one iteration, for the player. */
    default void n(rw4 player, t13 events) {}
}
