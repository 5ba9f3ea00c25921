// Stands in for Media3's AnalyticsListener.EventTime: when, and at which playback position, a player event happened.
package unnamed;

public final class EventInfo {
    public final long realtimeMs;
    public final int windowIndex;
    public final long eventPlaybackPositionMs;
    public final long currentPlaybackPositionMs;
    public final long totalBufferedDurationMs;

    public EventInfo(long realtimeMs, int windowIndex, long eventPlaybackPositionMs, long currentPlaybackPositionMs,
            long totalBufferedDurationMs) {
        this.realtimeMs = realtimeMs;
        this.windowIndex = windowIndex;
        this.eventPlaybackPositionMs = eventPlaybackPositionMs;
        this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        this.totalBufferedDurationMs = totalBufferedDurationMs;
    }
}
