// Stands in for Compose's Velocity under its plain name (see PackedVelocity): a boxed velocity, and copy(x, y) of a packed one.
package unnamed;

public class Velocity extends PackedVelocity {
    public Velocity(long packed) {
        super(packed);
    }

    /** copy$default: mask bit 1 keeps the velocity's x instead of x, bit 2 its y instead of y. */
    public static long a(long velocity, float x, float y, int mask) {
        return of((mask & 1) != 0 ? x(velocity) : x, (mask & 2) != 0 ? y(velocity) : y);
    }
}
