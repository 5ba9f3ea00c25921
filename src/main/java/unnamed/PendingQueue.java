/*
 * Holds a scheduler, a close listener, a lock object, a list of pending entries that starts with
 * 16 slots, and a draining flag.
 */
package unnamed;

public final class PendingQueue {

  public final CloseRunnable listener;

  public final ne3 scheduler;

  public final Object lock;

  public final NodeList2 queue;

  public boolean draining;

  public PendingQueue(ne3 scheduler, CloseRunnable listener) {
    this.scheduler = scheduler;
    this.listener = listener;
    lock = new Object();
    queue = new NodeList2(new PendingEntry[16]);
  }

}
