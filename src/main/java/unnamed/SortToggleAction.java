/*
 * Runs on a click of the episode range navigator's sort button. It stamps lastMoveTime with the
 * uptime clock, as the key handler does for each handled key. It then invokes the toggle callback
 * read from onToggleSort at click time, so a replaced callback is the one that runs.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.Unit;

/** The episode range navigator's sort button click (kind 8): notes the move and turns the order (onToggleSort, its latest value). */
public final class SortToggleAction implements NoArgCallback {
    public final NoArgCallback focusAction;
    public final LongStateHolder lastMoveTime;
    public final MutableValueHolder sortFocused;
    public final MutableValueHolder onExitUp;
    public final MutableValueHolder onToggleSort;
    public final int kind;

    public SortToggleAction(NoArgCallback focusAction, LongStateHolder lastMoveTime, MutableValueHolder sortFocused, MutableValueHolder onExitUp,
            MutableValueHolder onToggleSort, int kind) {
        this.focusAction = focusAction;
        this.lastMoveTime = lastMoveTime;
        this.sortFocused = sortFocused;
        this.onExitUp = onExitUp;
        this.onToggleSort = onToggleSort;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        lastMoveTime.setLongValue(SystemClock.uptimeMillis());
        ((kotlin.jvm.functions.Function0) onToggleSort.getValue()).invoke();
        return Unit.INSTANCE;
    }
}
