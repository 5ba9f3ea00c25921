// Stands in for kotlinx's MutexImpl under the app's renamed name Mutex.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class Mutex extends q94 {
    public static final AtomicReferenceFieldUpdater OWNER = q94.r;

    public Mutex() {
        super(false);
    }
}
