// Stands in for the libass binding's Ass (native libass library instance): a lock and a released flag, no native library.
package io.github.peerless2012.ass;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class Ass {
    private final Lock lock = new ReentrantLock();
    private volatile boolean released;

    /** Held while a native handle of this library is used. */
    public Lock getLock() {
        return lock;
    }

    public boolean getReleased() {
        return released;
    }
}
