/*
 * Contract for choosing tracks within one track group. It reports the selected format, index,
 * reason and data, maps formats to indices, blacklists tracks for a time, adapts to playback speed
 * and buffered chunks, and offers enable and disable hooks.
 */
package unnamed;

import java.util.List;

public interface TrackSelectionPolicy {
    void disable();

    boolean blacklist(int i, long j);

    void updateSelectedTrack(long j, long j2, long j3, List list, ChunkIterator[] chunkIterators);

    TrackGroupInfo getTrackGroup();

    int getSelectedIndexInTrackGroup();

    int indexOf(AudioFormat format);

    void enable();

    int length();

    void setPlaying(boolean z);

    AudioFormat getFormat(int i);

    void maybeThrowError();

    /**
     * By default a load is never cancelled.
     */
    default boolean shouldCancelLoad(long j, MediaChunkQueue queue, List list) {
        return false;
    }

    int getRank(int i);

    int evaluateQueueSize(long j, List list);

    int getSelectionReason();

    AudioFormat getSelectedFormat();

    int getSelectionData();

    boolean isBlacklisted(int i, long j);

    /**
     * The lifecycle hooks do nothing by default.
     */
    default void onEnable() {
    }

    default void onDisable() {
    }

    void setPlaybackSpeed(float f);

    Object getSelectedObject();

    int getFormatSupport(int i);
}
