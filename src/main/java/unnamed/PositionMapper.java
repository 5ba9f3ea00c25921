/*
 * Maps timeline indices and supplies per-period playback data and durations.
 */
package unnamed;

public interface PositionMapper {
    int mapIndex(int timelineIndex);

    EpochTimestamp createPlaybackData(Timeline4 timeline, ByteBuffer2 periodIndex);

    long getPeriodDuration(ByteBuffer2 periodIndex);
}
