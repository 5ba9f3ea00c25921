/*
 * Decodes a flags int into two booleans that are true when bit 0 or bit 1 is clear; flags = 2
 * gives firstFlag true and secondFlag false.
 */
package unnamed;

public abstract class BitFlagsBase {
    public final boolean firstFlag;
    public final boolean secondFlag;

    public BitFlagsBase(int flags) {
        boolean first = (flags & 1) == 0;
        boolean second = (flags & 2) == 0;
        firstFlag = first;
        secondFlag = second;
    }
}
