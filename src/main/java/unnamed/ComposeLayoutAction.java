/*
 * Placement callback: when a() runs with a kr4 scope, it places lr4 items and returns o57.a. The
 * constructor used fixes offset, and with it what the other fields hold. The first stores one lr4,
 * a yv3 and a j20 and hands them to h20.b in one call. The second stores an lr4 array, a km0 and
 * an int array and places each element with kr4.h. In both, layout direction is read from shape at
 * call time, and width and height are passed through unchanged.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLayoutAction implements th2 {
    /**
     * Holds a yv3 when offset is 0 and a km0 when offset is 1; a() casts it to match.
     */
    public final Object padding;
    public final fw3 shape;
    /**
     * Holds one lr4 or an lr4 array, depending on offset.
     */
    public final Object background;
    public final int width;
    public final int height;
    // Selects which of the two placement bodies runs.
    public final int offset;
    /**
     * Holds a j20 whose a field goes to h20.b when offset is 0, or the int array of per-item
     * positions when offset is 1.
     */
    public final Object cap1;

    public ComposeLayoutAction(lr4 background, yv3 padding, fw3 shape, int width, int height, j20 cap1) {
        this.offset = 0;
        this.background = background;
        this.padding = padding;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.cap1 = cap1;
    }

    @Override
    public final Object a(Object obj) {
        int kind = this.offset;
        Unit unit = o57.a;
        Object cap1 = this.cap1;
        r33 scope = this.shape;
        Object padding = this.padding;
        Object background = this.background;
        // Any offset other than 0 takes the array branch; the constructors only set 0 or 1.
        switch (kind) {
            case 0: {
                lr4 placeable = (lr4) background;
                yv3 measurable = (yv3) padding;
                j20 policy = (j20) cap1;
                kr4 placementScope = (kr4) obj;
                e93 layoutDirection = scope.getLayoutDirection();
                ua alignment = policy.a;
                h20.b(placementScope, placeable, measurable, layoutDirection, this.width, this.height, alignment);
                return unit;
            }
            default: {
                lr4[] placeables = (lr4[]) background;
                km0 policy = (km0) padding;
                int[] positions = (int[]) cap1;
                kr4 placementScope = (kr4) obj;
                int index = 0;
                // positions must hold at least as many entries as placeables, or positions[index]
                // throws ArrayIndexOutOfBoundsException.
                for (lr4 placeable : placeables) {
                    int nextIndex = index + 1;
                    // Throws NullPointerException for a null array element.
                    placeable.getClass();
                    Object parentData = placeable.A();
                    fq5 data;
                    // Parent data that is not an fq5 leaves data null, so placement falls back to
                    // policy.b.
                    if (parentData instanceof fq5) {
                        data = (fq5) parentData;
                    } else {
                        data = null;
                    }
                    e93 layoutDirection = scope.getLayoutDirection();
                    fn0 alignment = data != null ? data.c : null;
                    int width = this.width;
                    // The two calls take width and placeable.k in opposite order, and only the fq5
                    // path receives height; keep that order when editing.
                    kr4.h(placementScope, placeable,
                            alignment != null ? alignment.s(width, placeable.k, layoutDirection, placeable, this.height) : policy.b.a(placeable.k, width, layoutDirection),
                            positions[index]);
                    index = nextIndex;
                }
                return unit;
            }
        }
    }

    public ComposeLayoutAction(lr4[] background, km0 padding, int width, int height, fw3 shape, int[] cap1) {
        this.offset = 1;
        this.background = background;
        this.padding = padding;
        this.width = width;
        this.height = height;
        this.shape = shape;
        this.cap1 = cap1;
    }
}
