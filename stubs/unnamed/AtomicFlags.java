// Stands in for atomicfu's AtomicInt (Compose's AtomicInt) under the name AtomicFlags: an int updated atomically.
package unnamed;

public class AtomicFlags extends java.util.concurrent.atomic.AtomicInteger {
    public AtomicFlags(int value) {
        super(value);
    }
}
