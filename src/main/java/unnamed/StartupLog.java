package unnamed;

import java.util.List;
import java.util.Map;

/** The line a player engine logs when it starts a playlist. */
public final class StartupLog {
    private StartupLog() {
    }

    /**
     * "<engine> start url=... headers=[names] startMs=... subtitles=N key=value ...": the address
     * with its secrets masked and only the names of the headers, then the details in order.
     */
    public static String format(String engine, String url, Map headers, long startPositionMs, int subtitleCount, List details) {
        StringBuilder line = new StringBuilder(engine);
        line.append(" start url=").append(SecretRedactor.redact(url));
        line.append(" headers=").append(headers.keySet());
        line.append(" startMs=").append(startPositionMs);
        line.append(" subtitles=").append(subtitleCount);
        for (Object detail : details) {
            KeyValue entry = (KeyValue) detail;
            line.append(' ').append(entry.key).append('=').append(entry.value);
        }
        return line.toString();
    }
}
