// Stands in for androidx EmojiCompat under the obfuscated name ay1: its load state c (0 loading, 1 succeeded, 2 failed, 3 default),
// the lock a, the waiting callbacks b and the main-thread handler d. The downloadable emoji font is outside code here, so the
// instance reports a failed load and the text keeps the platform's emoji.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ay1 {
    private static volatile ay1 instance;

    public final Object a = new ReentrantReadWriteLock();
    public final List b = new ArrayList();
    public volatile int c = 2;
    public final Handler d = new Handler(Looper.getMainLooper());

    /** EmojiCompat.get() */
    public static ay1 a() {
        ay1 current = instance;
        if (current == null) {
            synchronized (ay1.class) {
                current = instance;
                if (current == null) {
                    current = new ay1();
                    instance = current;
                }
            }
        }
        return current;
    }

    /** getLoadState() */
    public int c() {
        return c;
    }
}
