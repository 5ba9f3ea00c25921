/*
 * Holds bit flags in an atomic integer; this class only tests and adds bits.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlaggedBase implements Flagged {
    public final AtomicFlags flags = new AtomicFlags(0);

    public final boolean hasFlag(int i) {
        return (this.flags.get() & i) != 0;
    }

    public final void addFlag(int i) {
        int i2;
        AtomicInteger atomicInteger;
        do {
            atomicInteger = this.flags;
            i2 = atomicInteger.get();
            // If any bit of the mask is already set, nothing is added, not even the mask's other
            // bits.
            if ((i2 & i) != 0) {
                return;
            }
        } while (!atomicInteger.compareAndSet(i2, i2 | i));
    }
}
