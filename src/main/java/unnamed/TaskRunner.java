/*
 * Schedules tasks from many TaskQueues onto threads of a backend executor. A queue stays in
 * readyQueues while it has pending tasks and no running task, and moves to executingQueues while
 * one of its tasks runs. nextTask picks the first ready task whose start time has passed and marks
 * its queue as executing; if no task is due yet, one thread waits until the earliest start.
 * finishTask puts the queue back and may reschedule the task, updateQueue reacts to changes in a
 * queue's tasks, and startRunner submits the shared runnable to the executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner {
    public static final Logger LOGGER = Logger.getLogger(TaskRunner.class.getName());
    public static final TaskRunner INSTANCE;

    /**
     * True while one thread is parked in wait inside nextTask; other callers then notify that
     * thread instead of waiting themselves.
     */
    public boolean isWaiting;
    public final IndexedRunnable runnable;
    public final ArrayList readyQueues;
    public final ArrayList executingQueues;
    /**
     * startRunner adds a runner only while runningCount is not above maxRunners.
     */
    public int maxRunners;
    public int runningCount;
    /**
     * Source of queue ids; newQueue reads and increments it under the runner's lock, so each queue
     * gets a distinct id.
     */
    public int nextQueueId;

    public final TaskRunnerBackend backend;

    public final Logger logger;
    /**
     * The nanoTime at which the waiting thread expects to wake; nextTask compares it with new
     * deadlines to decide whether to notify.
     */
    public long waitUntil;

    // 静态块逻辑：初始化 INSTANCE
    static {
        Object backendCompanion = TaskRunnerBackend.m;
        String namePrefix = TextJoin.k(new StringBuilder(), HttpJvmUtil.b, " TaskRunner");
        NamedThreadFactory factory = new NamedThreadFactory(namePrefix, true);

        TaskRunnerBackend backend = new TaskRunnerBackend(factory);
        INSTANCE = new TaskRunner(backend);
    }

    public TaskRunner(TaskRunnerBackend backend) {
        this.backend = backend;

        this.logger = LOGGER;
        this.nextQueueId = 10000; // 初始 ID 从 10000 开始
        this.executingQueues = new ArrayList();
        this.readyQueues = new ArrayList();

        this.runnable = new IndexedRunnable(3, this);
    }

    /**
     * Runs after a task. A delayNanos of -1 means the task is not repeated; any other value puts
     * the task back on its queue, unless queue.f was set during the run or queue.c is set.
     */
    public static final void finishTask(TaskRunner runner, Task task, long delayNanos, boolean completedNormally) {
        TimeZone timeZone = HttpJvmUtil.a;
        TaskQueue queue = task.c;

        // The task must be the one its queue recorded as running; otherwise Checks.l reports a
        // failed check.
        if (queue.d == task) {
            boolean cancelled = queue.f;
            queue.f = false;
            queue.d = null;
            runner.executingQueues.remove(queue);
            if (delayNanos != -1L && !cancelled && !queue.c) {
                queue.e(task, delayNanos, true);
            }

            // The queue becomes ready again only if it still has tasks, and a new runner is
            // started only when completedNormally is false.
            if (!queue.e.isEmpty()) {
                runner.readyQueues.add(queue);
                if (!completedNormally) {
                    runner.startRunner();
                }
            }

            return;
        }

        Checks.l("Check failed.");
    }

    /**
     * Must be called while holding this runner's monitor, because it may call wait and notify. It
     * returns the next due task, or null when no queue is ready or another thread is already
     * waiting.
     */
    public final Task nextTask() {
        TimeZone timeZone = HttpJvmUtil.a;

        while(true) {
            ArrayList readyQueues = this.readyQueues;
            if (!readyQueues.isEmpty()) {
                long now = System.nanoTime();
                long minRemaining = Long.MAX_VALUE;
                Task toRun = null;
                boolean coordinatorWait = false;
                Iterator iterator = readyQueues.iterator();

                while(iterator.hasNext()) {
                    TaskQueue queue = (TaskQueue)iterator.next();
                    // Only the head task of each ready queue is considered; get(0) relies on ready
                    // queues never being empty, which updateQueue and the interrupt path maintain.
                    Task task = (Task)queue.e.get(0);

                    // task.d is a scheduled start in nanoTime: a start 5 ms ahead gives 5,000,000
                    // and can lower minRemaining, while a past start gives 0 and makes the task
                    // runnable.
                    long remainingDelay = Math.max(0L, task.d - now);
                    if (remainingDelay > 0L) {
                        minRemaining = Math.min(remainingDelay, minRemaining);
                    } else if (toRun != null) {
                        // More than one task is ready: another runner should pick up the rest
                        coordinatorWait = true;
                        break;
                    } else {
                        toRun = task;
                    }
                }

                ArrayList executingQueues = this.executingQueues;
                TimeZone lockZone;
                if (toRun != null) {
                    lockZone = HttpJvmUtil.a;
                    toRun.d = -1L;
                    TaskQueue queue = toRun.c;

                    queue.e.remove(toRun);
                    readyQueues.remove(queue);
                    queue.d = toRun;
                    executingQueues.add(queue);
                    // Another runner is started if a second due task was seen, or if no thread is
                    // waiting and other queues still hold tasks.
                    if (coordinatorWait || !this.isWaiting && !readyQueues.isEmpty()) {
                        startRunner();
                    }

                    return toRun;
                }

                if (this.isWaiting) {
                    // Another thread is already waiting; it is woken only when this scan found a
                    // task due before that thread's wake time, so that it can recompute its wait.
                    if (minRemaining < this.waitUntil - now) {
                        this.notify();
                    }

                    return null;
                }

                this.isWaiting = true;
                this.waitUntil = now + minRemaining;

                try {
                    lockZone = HttpJvmUtil.a;
                    if (minRemaining > 0L) {
                        // Splits the delay for Object.wait: 2,500,000 ns becomes 2 ms plus 500,000
                        // ns.
                        long millis = minRemaining / 1000000L;
                        long nanos = minRemaining - 1000000L * millis;
                        if (millis > 0L || minRemaining > 0L) {
                            this.wait(millis, (int)nanos);
                        }
                    }
                } catch (InterruptedException e) {
                    // On interrupt, b() is called on every executing and ready queue, and ready
                    // queues left with no tasks are dropped so that later scans never read an
                    // empty queue.
                    TimeZone interruptZone = HttpJvmUtil.a;

                    int i;
                    for(i = executingQueues.size() - 1; -1 < i; --i) {
                        ((TaskQueue)executingQueues.get(i)).b();
                    }

                    for(i = readyQueues.size() - 1; -1 < i; --i) {
                        TaskQueue queue = (TaskQueue)readyQueues.get(i);
                        queue.b();
                        if (queue.e.isEmpty()) {
                            readyQueues.remove(i);
                        }
                    }
                } finally {
                    // isWaiting is cleared on every exit from the wait, normal or interrupted,
                    // before the loop scans again.
                    this.isWaiting = false;
                }
            } else {
                return null;
            }
        }

    }

    /**
     * Must hold the runner's monitor, because it may notify. A queue with a running task is left
     * where it is; otherwise it joins readyQueues once if it has tasks, or leaves it if it is
     * empty.
     */
    public final void updateQueue(TaskQueue queue) {
        TimeZone timeZone = HttpJvmUtil.a;
        if (queue.d == null) {
            if (!queue.e.isEmpty()) {
                ArrayList readyQueues = this.readyQueues;

                byte[] bytes = HttpUtil.a;

                if (!readyQueues.contains(queue)) {
                    readyQueues.add(queue);
                }
            } else {
                this.readyQueues.remove(queue);
            }
        }

        // A waiting thread is woken so it rescans with the changed queue; if no thread is waiting,
        // a runner may be started instead.
        if (this.isWaiting) {
            this.notify();
        } else {
            this.startRunner();
        }

    }

    public final TaskQueue newQueue() {
        int queueId;
        synchronized(this) {
            // The increment is synchronized, so concurrent callers never receive the same id.
            queueId = this.nextQueueId++;
        }

        return new TaskQueue(this, Map2.m("Q", queueId));
    }

    public final void startRunner() {
        TimeZone timeZone = HttpJvmUtil.a;

        // The count is raised before submission, and the same IndexedRunnable instance is
        // submitted each time, so it can run on several threads at once.
        if (this.runningCount <= this.maxRunners) {
            ++this.runningCount;
            IndexedRunnable runnable = this.runnable;
            ((ThreadPoolExecutor)this.backend.l).execute(runnable);
        }

    }

}
