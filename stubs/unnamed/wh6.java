// Stands in for Media3's SubtitleParser under its shortened member names: parses a whole subtitle file into timed cue groups.
package unnamed;

import java.util.function.Consumer;

public interface wh6 {
    /** Parses data[offset, offset + length) and hands each CueGroup to output, from the options' start time on. */
    void b(byte[] data, int offset, int length, TimeOffset options, Consumer output);

    /** How a new cue group relates to the shown ones: 1 merge, 2 replace, 3 replace all. */
    int c();

    /** Drops any state kept between calls. */
    default void reset() {
    }
}
