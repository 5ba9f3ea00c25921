// Stands in for the lock object (atomicfu's SynchronizedObject, R8-merged into a kind-indexed class) that Room's ExclusiveLock holds while it reaches its map of locks.
package unnamed;

public final class LockGuard {
    public final int kind;

    public LockGuard(int kind) {
        this.kind = kind;
    }
}
