package unnamed;

/** The MPV engine's pending dispatch on its main handler (MpvPlayerCore.pendingDispatch), which a new load removes. */
public interface DispatchRunnable2 extends Runnable {
}
