// Stands in for Compose's FlowLayoutOverflowState: how many items the last measure of a flow layout showed (-1 before it).
package unnamed;

public final class OverflowState {
    public int shownItemCount = -1;
    public int itemCount = -1;
}
