package unnamed;

import java.util.ArrayList;

/**
 * A DVD title as the native reader describes it: its cells, chapter starts (µs), audio and
 * subtitle streams, the subpicture palette, and a time map giving one sector per timeUnitSeconds
 * of play (top bit set at discontinuities; empty when the title has none).
 */
public final class DvdTitleInfo {
    public final int titleIndex;
    public final int vtsNumber;
    public final long durationUs;
    public final ArrayList cells;
    public final ArrayList chapters;
    public final ArrayList audioStreams;
    public final ArrayList subtitleStreams;
    public final boolean isPal;
    public final int timeUnitSeconds;
    public final long[] timeMap;
    public final long length;
    public final int[] palette;

    public DvdTitleInfo(int titleIndex, int vtsNumber, long durationUs, ArrayList cells, ArrayList chapters, ArrayList audioStreams, ArrayList subtitleStreams, boolean isPal,
                        int timeUnitSeconds, long[] timeMap, long length, int[] palette) {
        this.titleIndex = titleIndex;
        this.vtsNumber = vtsNumber;
        this.durationUs = durationUs;
        this.cells = cells;
        this.chapters = chapters;
        this.audioStreams = audioStreams;
        this.subtitleStreams = subtitleStreams;
        this.isPal = isPal;
        this.timeUnitSeconds = timeUnitSeconds;
        this.timeMap = timeMap;
        this.length = length;
        this.palette = palette;
    }
}
