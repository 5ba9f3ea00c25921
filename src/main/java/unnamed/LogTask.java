package unnamed;

import java.io.BufferedWriter;

/**
 * The playback log's close on its writer thread (kind 1): writes a session's waiting lines, closes
 * the session's file, lets the file be pruned again and completes result.
 */
public final class LogTask implements Runnable {
    public final int kind;
    public final LogSession session;
    public final un0 result;

    public LogTask(int kind, LogSession session, un0 result) {
        this.kind = kind;
        this.session = session;
        this.result = result;
    }

    @Override
    public void run() {
        CapyLogger logger = CapyLogger.INSTANCE;
        logger.writeEntries(this.session);
        try {
            BufferedWriter writer = this.session.writer;
            if (writer != null) {
                writer.close();
            }
        } catch (Exception ignored) {
            // the lines are on disk or lost already; a failed close changes nothing
        }
        this.session.writer = null;
        synchronized (logger) {
            Integer count = (Integer) CapyLogger.sessionCounts.get(this.session.path);
            int left = count != null ? count.intValue() - 1 : 0;
            if (left > 0) {
                CapyLogger.sessionCounts.put(this.session.path, left);
            } else {
                CapyLogger.sessionCounts.remove(this.session.path);
            }
        }
        this.result.Z(o57.a);
    }
}
