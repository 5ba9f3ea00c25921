/*
 * Effect contract in which implementors supply readiness, a value transform and a suspending
 * computation, while opacity and dirtiness default to true.
 */
package unnamed;

public interface ProgressiveEffect {

    default boolean isOpaque() {
        return true;
    }

    default boolean isDirty() {
        return true;
    }

    boolean isReady();

    float transformValue(float value);

    Object computeEffect(DispatcherSet dispatchers, SuspendFunction2 block, ResumableCallback continuation);
}
