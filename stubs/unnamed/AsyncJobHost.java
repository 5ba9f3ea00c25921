// Stands in for the QuickJS binding's record of a running async host call: the job that runs it.
package unnamed;

public final class AsyncJobHost {
    public final kotlinx.coroutines.Job job;

    public AsyncJobHost(kotlinx.coroutines.Job job) {
        this.job = job;
    }
}
