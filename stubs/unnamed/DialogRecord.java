// Stands in for the DisposableEffectResults of navigation-compose's DialogHost (kind 0: the dialog entry's transition completes and it leaves the list of dialogs to dispose) and of lifecycle-compose's effects (kind 4: LifecycleResumeEffect's observer leaves and its pause block runs; kind 5: currentStateAsState's observer leaves and the latch drops), under the merged name DialogRecord.
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Ref;

public final class DialogRecord implements DisposeHandle {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DialogRecord(KeyConfig dialogNavigator, BackStackEntry entry, List dialogsToDispose) {
        this(dialogNavigator, entry, dialogsToDispose, 0);
    }

    public DialogRecord(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 0:
                ((KeyConfig) this.first).getState().markTransitionComplete((BackStackEntry) this.second);
                ((List) this.third).remove(this.second);
                return;
            case 4:
                ((LifecycleHost) this.first).getLifecycle().removeObserver(this.second);
                StoreCollector.runPauseOrDispose((Ref.ObjectRef) this.third);
                return;
            case 5:
                ((Payload) this.second).removeObserver(this.third);
                ((Latch) this.first).armed = false;
                return;
            default:
                throw new IllegalStateException("DialogRecord kind " + this.kind);
        }
    }
}
