package unnamed;

/** Pending work a disposable effect cancels when it leaves the composition (CleanupTask kind 15). */
public interface DeleteSpec {
    void cancel();
}
