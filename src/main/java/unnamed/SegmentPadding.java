/*
 * Static lookup from the single-bit masks 1 to 128 to ij7 values, plus a helper that writes four
 * packed 16-bit amounts to a target.
 */
package unnamed;

public abstract class SegmentPadding
{
    public static final c84 sidesByMask;
    public static final jj7[] sides;
    
    static {
        final c84 map = new c84(8);
        final kj7 side1 = ij7.g;
        map.i(1, side1);
        final kj7 side2 = ij7.f;
        map.i(2, side2);
        final kj7 side4 = ij7.b;
        map.i(4, side4);
        final kj7 side8 = ij7.d;
        map.i(8, side8);
        final kj7 side16 = ij7.h;
        map.i(16, side16);
        final kj7 side32 = ij7.e;
        map.i(32, side32);
        final kj7 side64 = ij7.i;
        map.i(64, side64);
        final kj7 side128 = ij7.c;
        map.i(128, side128);
        sidesByMask = map;
        // Lists nine entries in an order different from the mask order, and adds ij7.j, which has
        // no mask.
        sides = new jj7[] { side1, side2, side4, side64, side16, side32, side8, ij7.j, side128 };
    }
    
    /**
     * Writes nothing when ea5.k(packed, -1L) holds.
     */
    public static final void applyPadding(final vr3 target, final s13 edges, final long packed, final int width, final int height) {
        // The packed value holds four 16-bit amounts; the last two are measured from the far edges.
        if (!ea5.k(packed, -1L)) {
            target.b(edges.b(), (int)(packed >>> 48 & 0xffffL));
            target.b(edges.d(), (int)(packed >>> 32 & 0xffffL));
            // For example, width 100 with 30 in bits 16 to 31 writes 70 for edges.c.
            target.b(edges.c(), width - (int)(packed >>> 16 & 0xffffL));
            target.b(edges.a(), height - (int)(packed & 0xffffL));
        }
    }
}
