// Stands in for Okio's AsyncTimeout watchdog: a thread that hands expired timeouts (ArrangementStrategy.takeNextTimeout) to their onRecycle, and ends after an idle keep-alive.
package unnamed;

public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            try {
                PooledObject expired;
                PooledObject.poolLock.lock();
                try {
                    expired = ArrangementStrategy.takeNextTimeout();
                    if (expired == PooledObject.head) {
                        PooledObject.head = null;
                        return;
                    }
                } finally {
                    PooledObject.poolLock.unlock();
                }
                if (expired != null) {
                    expired.onRecycle();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
