package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.function.Supplier;

/** Makes each thread's first value for a per-thread pool (kind 4): a soft reference to an empty deque. */
public final class DequeFactory implements Supplier {
    public final int kind;

    public DequeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new SoftReference<>(new ArrayDeque<>());
    }
}
