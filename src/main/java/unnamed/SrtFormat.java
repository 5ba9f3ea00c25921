package unnamed;

import java.util.Locale;

/** SubRip's form of a cue time: "HH:MM:SS,mmm" (AppSuspendTask mode 19). */
public final class SrtFormat {
    private SrtFormat() {
    }

    public static String formatTimestamp(long timeMs) {
        return String.format(Locale.US, "%02d:%02d:%02d,%03d", timeMs / 3600000L, timeMs / 60000L % 60L, timeMs / 1000L % 60L, timeMs % 1000L);
    }
}
