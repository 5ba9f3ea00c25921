// Stands in for OkHttp's TaskRunner as its connection pool names it; shared is the one in use.
package unnamed;

public class TaskScheduler {
    public static final TaskScheduler shared = new TaskScheduler();
}
