// Stands in for a Kotlin lazy initializer that the app's lazy values share (merged lambda), by kind: 17 starts the
// danmaku timer thread ("AkDanmaku-Timer"). Other kinds are their callers' to add.
package unnamed;

import android.os.HandlerThread;
import kotlin.jvm.functions.Function0;

public final class IndexedFactory implements Function0 {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 17) {
            HandlerThread thread = new HandlerThread("AkDanmaku-Timer");
            thread.start();
            return thread;
        }
        throw new IllegalStateException("IndexedFactory kind " + kind);
    }
}
