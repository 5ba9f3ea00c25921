// Stands in for OkHttp's TaskQueue.execute: runs a named task on a queue.
package unnamed;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;

public final class TaskQueues {
    private TaskQueues() {
    }

    public static void execute(Executor queue, String name, Function0<?> block) {
        queue.execute(block::invoke);
    }
}
