// Stands in for the merged runnable of the library copies under the name IndexedRunnable; kind 2 is Media3's AudioManagerCompat lookup run on the main thread: it takes the AudioManager from the application context, keeps it in PlatformCompat.audioManager and opens the condition the asking thread waits on.
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (this.kind != 2) {
            throw new IllegalStateException("IndexedRunnable kind " + this.kind);
        }
        PlatformCompat.audioManager = (AudioManager) ((Context) this.first).getSystemService("audio");
        ((ConditionVariable2) this.second).open();
    }
}
