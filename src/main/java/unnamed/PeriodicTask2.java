package unnamed;

/** The MPV engine's pending progress task on its main handler (MpvPlayerCore.pendingProgress), which a new load removes. */
public interface PeriodicTask2 extends Runnable {
}
