/*
 * A placement callback that places one measured node shifted by minus the stored offset: on y only
 * for kinds 0, 6, 11 and 14, on both axes for kind 4, and on x only for every other kind. Example:
 * an offset of 12 with kind 4 places the node at (-12, -12). It always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class OffsetTransform implements Callback {
    /**
     * Despite its name, this field holds the node to place; inside invoke the local named value
     * refers to it.
     */
    public final MeasuredNode scope;
    /**
     * The offset in pixels. invoke always negates it, and the local scope2 holds it.
     */
    public final int value;

    /**
     * Selects the axis and placement call; values outside 0..14 take the default branch, which
     * shifts on x.
     */
    public final int kind;

    public OffsetTransform(MeasuredNode target, int offset, int classId) {
        this.kind = classId;
        this.scope = target;
        this.value = offset;
    }

    @Override
    public final Object invoke(Object scope) {
        int i = this.kind;
        Unit receiver = UnitValue.INSTANCE;
        int scope2 = this.value;
        MeasuredNode value = this.scope;

        switch (i) {
            case 0:
                // Kinds 0 and 1 use placeAt and make no getClass check on the scope first, unlike
                // the other kinds.
                PlacementContext placementScope = (PlacementContext) scope;
                PlacementContext.placeAt(placementScope, value, 0, -scope2);
                return receiver;
            case 1:
                PlacementContext placementScope2 = (PlacementContext) scope;
                PlacementContext.placeAt(placementScope2, value, -scope2, 0);
                return receiver;
            case 2:
                PlacementContext placementScope3 = (PlacementContext) scope;
                // Throws NullPointerException on a null scope before placing.
                placementScope3.getClass();
                PlacementContext.placeOffset(placementScope3, value, -scope2, 0);
                return receiver;
            case 3:
                PlacementContext placementScope4 = (PlacementContext) scope;
                placementScope4.getClass();
                PlacementContext.placeOffset(placementScope4, value, -scope2, 0);
                return receiver;
            case 4:
                PlacementContext placementScope5 = (PlacementContext) scope;
                placementScope5.getClass();
                // Kind 4 is the only kind that shifts both axes by the same amount.
                PlacementContext.placeOffset(placementScope5, value, -scope2, -scope2);
                return receiver;
            case 5:
                PlacementContext placementScope6 = (PlacementContext) scope;
                placementScope6.getClass();
                PlacementContext.placeOffset(placementScope6, value, -scope2, 0);
                return receiver;
            case 6:
                PlacementContext placementScope7 = (PlacementContext) scope;
                placementScope7.getClass();
                PlacementContext.placeOffset(placementScope7, value, 0, -scope2);
                return receiver;
            case 7:
                PlacementContext placementScope8 = (PlacementContext) scope;
                placementScope8.getClass();
                PlacementContext.placeOffset(placementScope8, value, -scope2, 0);
                return receiver;
            case 8:
                PlacementContext placementScope9 = (PlacementContext) scope;
                placementScope9.getClass();
                PlacementContext.placeOffset(placementScope9, value, -scope2, 0);
                return receiver;
            case 9:
                PlacementContext placementScope10 = (PlacementContext) scope;
                placementScope10.getClass();
                PlacementContext.placeOffset(placementScope10, value, -scope2, 0);
                return receiver;
            case 10:
                PlacementContext placementScope11 = (PlacementContext) scope;
                placementScope11.getClass();
                PlacementContext.placeOffset(placementScope11, value, -scope2, 0);
                return receiver;
            case 11:
                PlacementContext placementScope12 = (PlacementContext) scope;
                placementScope12.getClass();
                PlacementContext.placeOffset(placementScope12, value, 0, -scope2);
                return receiver;
            case 12:
                PlacementContext placementScope13 = (PlacementContext) scope;
                placementScope13.getClass();
                PlacementContext.placeOffset(placementScope13, value, -scope2, 0);
                return receiver;
            case 13:
                PlacementContext placementScope14 = (PlacementContext) scope;
                placementScope14.getClass();
                PlacementContext.placeOffset(placementScope14, value, -scope2, 0);
                return receiver;
            case 14:
                PlacementContext placementScope15 = (PlacementContext) scope;
                placementScope15.getClass();
                // Kind 14 places through the scope's own placeWithLayer, passing 0.0f as its last
                // argument, instead of the static placeOffset.
                placementScope15.placeWithLayer(value, 0, -scope2, 0.0f);
                return receiver;
            default:
                PlacementContext placementScope16 = (PlacementContext) scope;
                placementScope16.getClass();
                PlacementContext.placeOffset(placementScope16, value, -scope2, 0);
                return receiver;
        }
    }
}
