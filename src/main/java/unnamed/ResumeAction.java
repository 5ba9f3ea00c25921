/*
 * Calls owner.r with the stored index and a state derived from mode, then runs the wrapped action
 * and returns o57.a.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeAction implements rh2 {

    public final int mode;
    public final HomeSettingsViewModel owner;
    public final int index;
    public final rh2 action;

    public ResumeAction(HomeSettingsViewModel owner, int index, rh2 action, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object b() {
        int mode = this.mode;
        Unit unit = o57.a;
        rh2 action = this.action;
        int index = this.index;
        HomeSettingsViewModel owner = this.owner;
        int state = 0;
        // Mode 0 gives -1; any other mode, for example 1 or 5, gives 1.
        switch (mode) {
            case 0:
                state = -1;
                break;
            default:
                state = 1;
        }
        owner.r(index, state);
        action.b();
        return unit;
    }
}
