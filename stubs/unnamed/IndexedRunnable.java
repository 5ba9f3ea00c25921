// Stands in for the merged runnable of the library copies under the name IndexedRunnable; kind 2 is Media3's AudioManagerCompat lookup run on the main thread: it takes the AudioManager from the application context, keeps it in PlatformCompat.audioManager and opens the condition the asking thread waits on; kind 5 (the app's) closes the perf log's session when logging is switched off.
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedRunnable(int kind) {
        this(kind, null, null);
    }

    public IndexedRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (this.kind == 5) {
            // The perf log was switched off: the open session logs its last action (the switch's own key at least),
            // writes its summary and closes.
            PerfSession session = PerfLog.session;
            PerfLog.session = null;
            if (session != null) {
                PerfLog.finishAction(session);
                session.a("stopped");
            }
            return;
        }
        if (this.kind != 2) {
            throw new IllegalStateException("IndexedRunnable kind " + this.kind);
        }
        PlatformCompat.audioManager = (AudioManager) ((Context) this.first).getSystemService("audio");
        ((ConditionVariable2) this.second).open();
    }
}
