/*
 * Three callbacks, each handed a TaskResult: on start, on success and on error.
 */
package unnamed;

public interface TaskListener {
    void onError(TaskResult taskResult);

    void onStart(TaskResult taskResult);

    void onSuccess(TaskResult taskResult);
}
