// Stands in for the cleanup queue of OkHttp's connection pool: cancelling it when the pool is emptied
// evicts the idle connections of the served okhttp3 pool behind it.
package unnamed;

import okhttp3.ConnectionPool;

public final class TaskQueue {
    public final ConnectionPool pool;

    public TaskQueue(ConnectionPool pool) {
        this.pool = pool;
    }

    public final void cancelAll() {
        this.pool.evictAll();
    }

    public final void a() {
        cancelAll();
    }
}
