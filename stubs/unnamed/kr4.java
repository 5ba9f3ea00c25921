// Stands in for Compose's Placeable.PlacementScope: where a placement block places its children; PlacementScope, Placement, PlacementContext, LayoutPlacer and PlacementArea are its other names.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class kr4 {
    /** The width of the parent being placed into, for mirroring in Rtl. */
    public abstract int getParentWidth();

    public abstract LayoutDirection getParentLayoutDirection();

    private static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public final void place(lr4 placeable, int x, int y) {
        place(placeable, x, y, 0f);
    }

    public final void place(lr4 placeable, int x, int y, float zIndex) {
        placeable.placeAt(pack(x + (int) (placeable.offset >> 32), y + (int) placeable.offset), zIndex, null);
    }

    /** Places at x, y, mirrored horizontally in a right-to-left parent. */
    public final void placeRelative(lr4 placeable, int x, int y) {
        placeRelative(placeable, x, y, 0f);
    }

    public final void placeRelative(lr4 placeable, int x, int y, float zIndex) {
        if (getParentLayoutDirection() == LayoutDirection.Ltr || getParentWidth() == 0) {
            place(placeable, x, y, zIndex);
        } else {
            place(placeable, getParentWidth() - placeable.width - x, y, zIndex);
        }
    }

    public final void placeWithLayer(lr4 placeable, int x, int y, float zIndex, Function1 layerBlock) {
        placeable.placeAt(pack(x + (int) (placeable.offset >> 32), y + (int) placeable.offset), zIndex, layerBlock);
    }

    /** placeWithLayer with its default layer block, which leaves the layer as it is. */
    public final void placeWithLayer(lr4 placeable, int x, int y, float zIndex) {
        placeWithLayer(placeable, x, y, zIndex, (Function1) layer -> kotlin.Unit.INSTANCE);
    }

    public final void placeRelativeWithLayer(lr4 placeable, int x, int y, float zIndex, Function1 layerBlock) {
        int px = getParentLayoutDirection() == LayoutDirection.Ltr || getParentWidth() == 0 ? x : getParentWidth() - placeable.width - x;
        placeWithLayer(placeable, px, y, zIndex, layerBlock);
    }

    // Static forms, as the callers write them.
    public static void place(kr4 scope, lr4 placeable, int x, int y) {
        scope.place(placeable, x, y);
    }

    public static void placeAt(kr4 scope, lr4 placeable, int x, int y) {
        scope.place(placeable, x, y);
    }

    public static void placeOffset(kr4 scope, lr4 placeable, int x, int y) {
        scope.placeRelative(placeable, x, y);
    }

    public static void placeAligned(kr4 scope, lr4 placeable, int x, int y, float zIndex, int mask) {
        scope.placeRelative(placeable, x, y, zIndex);
    }

    public static void h(kr4 scope, lr4 placeable, int x, int y) {
        scope.place(placeable, x, y);
    }

    public static void k(kr4 scope, lr4 placeable, int x, int y) {
        scope.placeRelative(placeable, x, y);
    }

    /** placeWithLayer(placeable, x, y, layerBlock) as the compiled callers call it: a set bit 4 of mask leaves zIndex at 0. */
    public static void m(kr4 scope, lr4 placeable, int x, int y, Function1 layerBlock, int mask) {
        scope.placeWithLayer(placeable, x, y, 0f, layerBlock);
    }
}
