package unnamed;

import java.io.BufferedWriter;
import java.util.ArrayDeque;
import java.util.concurrent.Future;

/**
 * One playback log file being written: the lines waiting for the next flush, how many were
 * dropped, the pending delayed flush and the open writer.
 */
public final class LogSession {
    public final String path;
    public final ArrayDeque entries = new ArrayDeque();
    public int droppedCount;
    public Future flushFuture;
    public BufferedWriter writer;
    public boolean failed;
    /** The file length from which old log files are pruned again. */
    public long rotateThreshold;

    public LogSession(String path) {
        this.path = path;
    }
}
