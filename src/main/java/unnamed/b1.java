/*
 * Uses sun.misc.Unsafe to compare-and-swap reference fields of d1 and write fields of c1, caching
 * all field offsets once during class initialization. A swaps d1.k and B swaps d1.m, while J and K
 * retry until d1.l or d1.m holds its tombstone, u0.b or c1.c, and return the value it replaced. X
 * and Y write c1.b and c1.a directly.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class b1 extends y33 {
    public static final long C;
    public static final long B;
    public static final long D;
    public static final long E;
    public static final long F;
    public static final Unsafe A;

    static {
        Unsafe unsafe;
        try {
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException e) {
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new a1());
            } catch (PrivilegedActionException privileged) {
                throw new RuntimeException("Could not initialize intrinsics", privileged.getCause());
            }
        }
        // Field names are resolved reflectively.
        try {
            C = unsafe.objectFieldOffset(d1.class.getDeclaredField("m"));
            B = unsafe.objectFieldOffset(d1.class.getDeclaredField("l"));
            D = unsafe.objectFieldOffset(d1.class.getDeclaredField("k"));
            E = unsafe.objectFieldOffset(c1.class.getDeclaredField("a"));
            F = unsafe.objectFieldOffset(c1.class.getDeclaredField("b"));
            A = unsafe;
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final boolean A(d1 future, Object expect, Object update) {
        return A.compareAndSwapObject(future, D, expect, update);
    }

    @Override
    public final boolean B(d1 future, c1 expect, c1 update) {
        return A.compareAndSwapObject(future, C, expect, update);
    }

    /**
     * Spins until it either sees u0.b already stored or swaps it in, returning the old value: with
     * l holding x, the first caller gets x and later callers get u0.b.
     */
    @Override
    public final u0 J(d1 future) {
        u0 tombstone = u0.b;
        u0 current;
        while (true) {
            current = future.l;
            if (tombstone == current) {
                return current;
            }
            if (A.compareAndSwapObject(future, B, current, tombstone)) {
                break;
            }
        }
        return current;
    }

    /**
     * Same pattern for d1.m with tombstone c1.c, swapping through B.
     */
    @Override
    public final c1 K(d1 future) {
        c1 tombstone = c1.c;
        c1 current;
        do {
            current = future.m;
        } while (tombstone != current && !B(future, current, tombstone));
        return current;
    }

    /**
     * Plain putObject writes without a compare step, for c1 instances passed in directly.
     */
    @Override
    public final void X(c1 waiter, c1 next) {
        A.putObject(waiter, F, next);
    }

    @Override
    public final void Y(c1 waiter, Thread thread) {
        A.putObject(waiter, E, thread);
    }
}
