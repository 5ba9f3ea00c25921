/*
 * Runnable over an MpvHost that does one of two jobs chosen by tag: tag 0 syncs state from the
 * host's current native session, and any other tag calls the host's initialize with 0, "mpv" and
 * false.
 */
package unnamed;

import android.os.SystemClock;

public final class MpvRetryRunnable implements Runnable {
    public final int tag;
    public final MpvHost host;

    public MpvRetryRunnable(MpvHost mpvHost, int i) {
        this.tag = i;
        this.host = mpvHost;
    }

    @Override
    public final void run() {
        int tag = this.tag;
        MpvHost host = this.host;
        switch (tag) {
            case 0:
                {
                    NativeSession session = host.session;
                    if (session != null) {
                        // Locking on the session keeps the sync from overlapping other code that
                        // synchronizes on the same session object.
                        synchronized (session) {
                            try {
                                host.syncState(session);
                            } catch (Exception e) {
                                // On a sync failure the next attempt is set 30000 ms ahead on the
                                // elapsed-realtime clock; e.g. 100000 becomes 130000.
                                host.nextAttemptAt = SystemClock.elapsedRealtime() + 30000L;
                            } finally {
                                // pending is cleared whether the sync succeeded or failed; a null
                                // session leaves it unchanged.
                                host.pending = false;
                            }
                        }
                    }
                    return;
                }
            default:
                try {
                    host.initialize(0, "mpv", false);
                } catch (Throwable e) {}
                return;
        }
    }
}
