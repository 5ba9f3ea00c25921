// Stands in for Compose's PointerInputChange under the obfuscated name o03 (SampleFlags is its fuller name): c the position, g the previous position, h pressed, d previously pressed, i consumed.
package unnamed;

import java.util.List;

public class o03 extends SampleFlags {
    public final long c;
    public final long g;
    public final boolean h;
    public final boolean d;
    public boolean i;

    public o03(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis, long previousPosition,
            boolean previousPressed, List historical) {
        super(id, uptimeMillis, position, pressed, previousUptimeMillis, previousPosition, previousPressed, historical);
        this.c = position;
        this.g = previousPosition;
        this.h = pressed;
        this.d = previousPressed;
    }
}
