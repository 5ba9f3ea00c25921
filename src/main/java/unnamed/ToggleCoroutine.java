/*
 * A suspend block with eight variants, chosen by label, that each run one call on a ToggleOwner. l
 * builds a new instance for the given continuation through o and starts it at once with q(Unit),
 * so no work runs on the instance l is called on. o copies the owner and label, and q calls j75.y
 * on its input before making the call on the owner. Labels 0, 3 and 6 call activate; 1, 2, 4, 5
 * and every other value call deactivate.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleCoroutine extends sj6 implements hi2 {
    /**
     * Fixed per instance; it selects the owner call in q and is copied into each instance made by
     * o.
     */
    public final int label;
    public final ToggleOwner owner;

    public ToggleCoroutine(ToggleOwner owner, nz0 continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        int i = this.label;
        Unit unit = o57.a;
        g11 scope = (g11) obj;
        nz0 continuation = (nz0) obj2;
        // Every branch of l is the same; each passes the scope and continuation to o and returns
        // Unit without waiting for a result.
        switch (i) {
            case 0:
                ((ToggleCoroutine) o(continuation, scope)).q(unit);
                return unit;
            case 1:
                ((ToggleCoroutine) o(continuation, scope)).q(unit);
                return unit;
            case 2:
                ((ToggleCoroutine) o(continuation, scope)).q(unit);
                return unit;
            case 3:
                ((ToggleCoroutine) o(continuation, scope)).q(unit);
                return unit;
            case 4:
                ((ToggleCoroutine) o(continuation, scope)).q(unit);
                return unit;
            case 5:
                ((ToggleCoroutine) o(continuation, scope)).q(unit);
                return unit;
            case 6:
                ((ToggleCoroutine) o(continuation, scope)).q(unit);
                return unit;
            default:
                ((ToggleCoroutine) o(continuation, scope)).q(unit);
                return unit;
        }
    }

    @Override
    public final nz0 o(nz0 continuation, Object obj) {
        int i = this.label;
        ToggleOwner toggleOwner = this.owner;
        switch (i) {
            case 0:
                return new ToggleCoroutine(toggleOwner, continuation, 0);
            case 1:
                return new ToggleCoroutine(toggleOwner, continuation, 1);
            case 2:
                return new ToggleCoroutine(toggleOwner, continuation, 2);
            case 3:
                return new ToggleCoroutine(toggleOwner, continuation, 3);
            case 4:
                return new ToggleCoroutine(toggleOwner, continuation, 4);
            case 5:
                return new ToggleCoroutine(toggleOwner, continuation, 5);
            case 6:
                return new ToggleCoroutine(toggleOwner, continuation, 6);
            default:
                // Any label outside 0 to 6, including a negative one, becomes 7 in the copy; this
                // still reaches the deactivate branch of q.
                return new ToggleCoroutine(toggleOwner, continuation, 7);
        }
    }

    @Override
    public final Object q(Object obj) {
        int i = this.label;
        Unit unit = o57.a;
        ToggleOwner toggleOwner = this.owner;
        // Nothing here suspends: each branch returns Unit right after its single owner call.
        switch (i) {
            case 0:
                j75.y(obj);
                toggleOwner.activate();
                return unit;
            case 1:
                j75.y(obj);
                toggleOwner.deactivate();
                return unit;
            case 2:
                j75.y(obj);
                toggleOwner.deactivate();
                return unit;
            case 3:
                j75.y(obj);
                toggleOwner.activate();
                return unit;
            case 4:
                j75.y(obj);
                toggleOwner.deactivate();
                return unit;
            case 5:
                j75.y(obj);
                toggleOwner.deactivate();
                return unit;
            case 6:
                j75.y(obj);
                toggleOwner.activate();
                return unit;
            default:
                j75.y(obj);
                toggleOwner.deactivate();
                return unit;
        }
    }
}
