/*
 * Immutable value of two ints and a flag, with ZERO as the shared all-zero, false instance; both
 * constructors set the same three fields and differ only in parameter order.
 */
package unnamed;

public final class ComponentState {
    public static final ComponentState ZERO = new ComponentState(0, 0, false);
    public final boolean flag;
    public final int first;
    public final int second;

    public ComponentState(int first, int second, boolean flag) {
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public ComponentState(int first, boolean flag, int second) {
        this.first = first;
        this.flag = flag;
        this.second = second;
    }
}
