/*
 * Callback that places the held MeasuredNode at offset (0, 0) within the Placement passed to
 * invoke.
 */
package unnamed;

import kotlin.Unit;

public final class ClickHandler extends ConstantBase implements Callback {
    public final int index;

    public final MeasuredNode state;

    public ClickHandler(MeasuredNode state, int index) {
        super(1);
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // All three branches make the same call, so the index never changes the result.
        switch (this.index) {
            case 0:
                Placement.place((Placement) obj, state, 0, 0);
                return Unit.INSTANCE;
            case 1:
                Placement.place((Placement) obj, state, 0, 0);
                return Unit.INSTANCE;
            default:
                Placement.place((Placement) obj, state, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
