// Stands in for the LifecycleEventObserver of lifecycle-compose's LifecycleResumeEffect under the name StoreCollector (kind 0): on resume it runs the effect block on the effect scope (a StoreWrapper) and keeps the result in the holder; on pause it runs that result's pause-or-dispose block and clears it.
package unnamed;

import kotlin.jvm.internal.Ref;

public final class StoreCollector implements Delegate {
    public final StoreWrapper scope;
    public final Ref.ObjectRef holder;
    public final Callback effect;
    public final int kind;

    public StoreCollector(StoreWrapper scope, Ref.ObjectRef holder, Callback effect, int kind) {
        this.scope = scope;
        this.holder = holder;
        this.effect = effect;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(Context2 source, Event2 event) {
        if (event == Event2.ON_RESUME) {
            this.holder.element = this.effect.invoke(this.scope);
        } else if (event == Event2.ON_PAUSE) {
            runPauseOrDispose(this.holder);
        }
    }

    /** Runs and clears the kept result's pause-or-dispose block (a function of no arguments), if any. */
    public static void runPauseOrDispose(Ref.ObjectRef holder) {
        Object result = holder.element;
        holder.element = null;
        if (result instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) result).invoke();
        } else if (result instanceof Runnable) {
            ((Runnable) result).run();
        }
    }
}
