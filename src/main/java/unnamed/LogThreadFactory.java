package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes the playback log's writer thread: a daemon, so that it never keeps the process alive. */
public final class LogThreadFactory implements ThreadFactory {
    public final int kind;

    public LogThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "CapyPlaybackLog");
        thread.setDaemon(true);
        return thread;
    }
}
