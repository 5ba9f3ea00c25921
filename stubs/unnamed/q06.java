// Stands in for kotlinx's Semaphore under the obfuscated name q06: the served one, permits given.
package unnamed;

public class q06 implements kotlinx.coroutines.sync.Semaphore {
    private final kotlinx.coroutines.sync.Semaphore real;

    public q06(int permits) {
        this(permits, 0);
    }

    public q06(int permits, int acquiredPermits) {
        this.real = kotlinx.coroutines.sync.SemaphoreKt.Semaphore(permits, acquiredPermits);
    }

    @Override
    public int getAvailablePermits() {
        return real.getAvailablePermits();
    }

    @Override
    public Object acquire(kotlin.coroutines.Continuation continuation) {
        return real.acquire(continuation);
    }

    @Override
    public boolean tryAcquire() {
        return real.tryAcquire();
    }

    @Override
    public void release() {
        real.release();
    }
}
