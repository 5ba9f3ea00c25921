// Stands in for RecyclerView's OrientationHelper of one orientation (createHorizontalHelper/createVerticalHelper) under the
// obfuscated name nj4: the merged base ComposeHelpers3 holds its layout manager's scratch rectangle; it keeps no slot table.
package unnamed;

public final class nj4 extends ComposeHelpers3 {
    public final rc5 layoutManager;

    public nj4(rc5 layoutManager) {
        super(layoutManager);
        this.layoutManager = layoutManager;
    }

    @Override
    public le getGroupSlotTable() {
        return null;
    }
}
