// Stands in for kotlinx's SemaphoreImpl under the obfuscated name p06 (e release): a semaphore held by the served one; its onCancellationRelease (ComposableLambdaImpl3 kind 21) gives the permit back.
package unnamed;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public class p06 implements Semaphore {
    private final Semaphore real;

    public p06(int permits, int acquiredPermits) {
        this.real = SemaphoreKt.Semaphore(permits, acquiredPermits);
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

    public final void e() {
        release();
    }
}
