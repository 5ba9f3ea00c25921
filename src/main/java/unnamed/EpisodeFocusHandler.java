package unnamed;

import android.os.SystemClock;
import kotlin.Unit;

/**
 * The episode range navigator's onFocusChanged blocks. Kind 0, the sort button: sortFocused
 * follows its focus, and gaining it counts as a move. Kind 1, the range tabs: gaining focus there
 * ends the sort button's focus and counts as a move; losing it ends the scrolling.
 */
public final class EpisodeFocusHandler implements ValueCallback {
    public final NoArgCallback focusAction;
    public final LongStateHolder lastMoveTime;
    public final MutableValueHolder sortFocused;
    public final MutableValueHolder fourth;
    public final int kind;

    public EpisodeFocusHandler(NoArgCallback focusAction, LongStateHolder lastMoveTime, MutableValueHolder sortFocused, MutableValueHolder fourth, int kind) {
        this.focusAction = focusAction;
        this.lastMoveTime = lastMoveTime;
        this.sortFocused = sortFocused;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusState) {
        boolean focused = ((FocusState) focusState).hasFocus();
        if (kind == 0) {
            sortFocused.setValue(focused);
            if (focused) {
                lastMoveTime.setLongValue(SystemClock.uptimeMillis());
            }
        } else if (focused) {
            sortFocused.setValue(Boolean.FALSE);
            lastMoveTime.setLongValue(SystemClock.uptimeMillis());
        } else {
            fourth.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
