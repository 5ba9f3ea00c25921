// Stands in for Compose's LookaheadCapablePlaceable under the obfuscated name xr3: a measured layer alignment lines are read
// from: z0() the layer inside it, E0() its measure result (d(): its own alignment lines), U(line) a line's position in it,
// G0() its position, K0() places it again; x and y are its isShallowPlacing and isPlacingForAlignment flags.
package unnamed;

import java.util.Map;

public abstract class xr3 {
    public boolean x;
    public boolean y;

    public abstract xr3 z0();

    public abstract Result E0();

    public abstract int U(zt2 line);

    public abstract long G0();

    public abstract void K0();

    /** A measure result's alignment lines (d()). */
    public interface Result {
        Map d();
    }
}
