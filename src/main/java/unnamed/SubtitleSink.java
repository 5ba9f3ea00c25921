package unnamed;

import java.util.List;

/** Where the mpv core hands the subtitle lines it shows now (PlaybackTicker mode 0 polls "sub-lines" into it). */
public interface SubtitleSink {
    void updateLines(List lines);
}
