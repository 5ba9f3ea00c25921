/*
 * Creates threads named exactly namePrefix, and the priority field acts as a mode switch rather
 * than as a thread priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final int priority;
    public final String namePrefix;

    public PriorityThreadFactory(String namePrefix, int priority) {
        this.priority = priority;
        this.namePrefix = namePrefix;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int priority = this.priority;
        String namePrefix = this.namePrefix;
        // Mode 0 raises threads to priority 10, Thread.MAX_PRIORITY. Any other value leaves the
        // default priority inherited from the creating thread.
        switch (priority) {
            case 0: {
                Thread thread = new Thread(runnable, namePrefix);
                thread.setPriority(10);
                return thread;
            }
            default:
                return new Thread(runnable, namePrefix);
        }
    }
}
