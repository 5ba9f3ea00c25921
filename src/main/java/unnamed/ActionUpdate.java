package unnamed;

/**
 * What one recorded event adds to the perf log's current action. PerfLog.recordEvent applies it
 * after the action is opened (or reused), before the flush and timeline tasks are rescheduled.
 */
public interface ActionUpdate {
    void apply(NavigationNode action);
}
