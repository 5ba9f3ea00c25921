/*
 * Immutable pair of a flag and a count; DEFAULT is one shared instance holding false and 0.
 */
package unnamed;

public final class DrawState {
    public static final DrawState DEFAULT = new DrawState(false, 0);
    public final boolean flag;
    public final int count;

    public DrawState(boolean flag, int count) {
        this.flag = flag;
        this.count = count;
    }
}
