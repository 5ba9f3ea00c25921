package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Tasks kept in a session while they are on (ResumeDispatch kind 0, its setEnabled reference): the
 * waiting tasks, the running one and the scope their jobs run in. Turned off, each waiting task and
 * the running one are ended in the session by a job of their own (SuspendActionLambda), and forgotten.
 */
public class TaskController {
    /** Ends tasks in the session: a waiting one is cancelled, the running one stopped. */
    public interface Session {
        Object cancel(TaskItem item, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

        Object stop(TaskItem item, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
    }

    public final g84 tasks = new g84();
    public TaskItem currentTask;
    /** The session the tasks are kept in; null when there is none. */
    public Session session;
    public boolean enabled;
    private final CoroutineScope scope;

    public TaskController(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope getScope() {
        return scope;
    }

    public void onEnabled() {
        enabled = true;
    }

    public void onDisabled() {
        enabled = false;
    }
}
