/*
 * Action whose b() sets field k of the held hg5 to true and returns the Unit stored in o57.a; both
 * values of mode take the same path.
 */
package unnamed;

import kotlin.Unit;

public final class FlagResetAction implements rh2 {
    public final hg5 flag;

    public FlagResetAction(hg5 flag, int mode) {
        super();
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object b() {
        int counter = this.mode;
        Unit unit = o57.a;
        hg5 ref = this.flag;
        switch(counter) {
            case 0: {
                ref.k = true;
                return unit;
            }
            default: {
                ref.k = true;
                return unit;
            }
        }
    }
	public final int mode;
}
