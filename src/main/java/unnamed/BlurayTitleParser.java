package unnamed;

import java.util.ArrayList;

/**
 * Reads the title the native Blu-ray reader returns: playlist, durationUs, size, angleCount, then
 * counted lists of clip ids and chapter starts (µs). The reader reports no stream table, so the
 * title lists no streams.
 */
public final class BlurayTitleParser {
    private BlurayTitleParser() {
    }

    public static BlurayTitle parse(int index, long[] raw) {
        int i = 4;
        int clipCount = (int) raw[i++];
        ArrayList clips = new ArrayList(clipCount);
        for (int c = 0; c < clipCount; c++) {
            clips.add(raw[i++]);
        }
        int chapterCount = (int) raw[i++];
        ArrayList chapters = new ArrayList(chapterCount);
        for (int c = 0; c < chapterCount; c++) {
            chapters.add(raw[i++]);
        }
        return new BlurayTitle(index, (int) raw[0], raw[1], raw[2], clips, chapters, new ArrayList(), (int) raw[3]);
    }
}
