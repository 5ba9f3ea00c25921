/*
 * Builds a media version's one-line description from its first video stream's size and title, then
 * its bitrate and file size, leaving out any part that is missing or not positive.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

/** The description line of a video version: its picture size and range, bitrate and file size. */
public final class MediaSourceText {
    private MediaSourceText() {
    }

    public static String describe(MediaVersion source) {
        ArrayList<String> parts = new ArrayList<>();
        for (Object item : source.streams) {
            MediaStreamInfo stream = (MediaStreamInfo) item;
            if (stream.type == StreamType.VIDEO) {
                if (stream.width != null && stream.height != null) {
                    parts.add(stream.width + "\u00d7" + stream.height);
                }
                if (stream.displayTitle != null && !stream.displayTitle.isEmpty()) {
                    parts.add(stream.displayTitle);
                }
                // Only the first video stream counts; any later ones are ignored.
                break;
            }
        }
        if (source.bitrate != null && source.bitrate > 0L) {
            // Decimal megabits under Locale.ROOT: 8,500,000 gives "8.5 Mbps".
            parts.add(String.format(Locale.ROOT, "%.1f Mbps", source.bitrate / 1_000_000.0));
        }
        if (source.size != null && source.size > 0L) {
            // Binary gigabytes: 2,147,483,648 bytes gives "2.00 GB".
            parts.add(String.format(Locale.ROOT, "%.2f GB", source.size / (1024.0 * 1024.0 * 1024.0)));
        }
        // No usable part gives null, not an empty string.
        return parts.isEmpty() ? null : String.join(" \u00b7 ", parts);
    }
}
