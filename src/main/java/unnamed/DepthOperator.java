package unnamed;

public final class DepthOperator extends OperatorBase {
    public static final DepthOperator INSTANCE = new DepthOperator(0, 2, 1);

    @Override
    public final void execute(OperatorArgs opargs, OutputSink stream, OperatorBuffer buf, ContinueWatchingSync args, OperatorOptions options) {
        ResultHolder intInfo = (ResultHolder) opargs.getObject(0);
        IndexKey indexKey = (IndexKey) opargs.getObject(1);
        int n2 = buf.anchorIndex(indexKey);
        if (buf.currentGroup >= n2) {
            RuntimeChecks.fail("Check failed");
        }
        SlotMoves.positionToParentOf(buf, stream, n2);
        int current = buf.currentGroup;
        // Walk up to the nearest enclosing node group
        int n3 = buf.parent;
        while (n3 >= 0 && !buf.isNode(n3)) {
            n3 = buf.parentOf(n3, buf.groups);
        }
        int n4 = n3 + 1;
        int depth = 0;
        while (n4 < current) {
            if (buf.indexInGroup(current, n4)) {
                depth = !buf.isNode(n4++) ? depth : 0;
                continue;
            }
            depth += (buf.isNode(n4) ? 1 : buf.nodeCount(n4));
            n4 += buf.groupSize(n4);
        }
        while (buf.currentGroup < n2) {
            if (buf.indexInGroup(n2, buf.currentGroup)) {
                int n5 = buf.currentGroup;
                if (n5 < buf.currentGroupEnd && (buf.groups[5 * buf.groupIndexToAddress(n5) + 1] & 0x40000000) != 0) {
                    stream.down(buf.node(buf.currentGroup));
                    depth = 0;
                }
                buf.startGroup();
                continue;
            }
            depth += buf.skipGroup();
        }
        if (buf.currentGroup != n2) {
            RuntimeChecks.fail("Check failed");
        }
        intInfo.value = depth;
    }

    public DepthOperator(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
