// Stands in for kotlinx's SemaphoreImpl under the obfuscated name p06 (e release): q06's semaphore with permits already taken; its onCancellationRelease (ComposableLambdaImpl3 kind 21) gives the permit back.
package unnamed;

public class p06 extends q06 {
    public p06(int permits, int acquiredPermits) {
        super(permits, acquiredPermits);
    }

    public final void e() {
        release();
    }
}
