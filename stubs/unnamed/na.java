// Stands in for akdanmaku's renderer paint holder under the obfuscated name na: each thread (the cache thread, the
// draw thread) gets its own paints (ma), as a Paint must not be shared across threads while it is changed.
package unnamed;

public final class na extends ThreadLocal {
    /** kind names the paint set; there is one, the outlined text's (0). */
    public na(int kind) {
    }

    @Override
    protected Object initialValue() {
        return new ma();
    }
}
