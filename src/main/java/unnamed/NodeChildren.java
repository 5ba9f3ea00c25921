/*
 * Read-only view over the direct children of one parent group in a NodeTable. It captures the
 * table's version when built and checks it again when iteration starts. Iteration walks the table
 * slots that follow the parent, up to the range size stored for that parent.
 */
package unnamed;

import java.util.Iterator;

/**
 * 节点表中某个父节点的直接子节点视图。
 */
public final class NodeChildren implements Ranged, Iterable, Enumerable {

    /** 所属的节点表 */
    public final NodeTable table;

    /** 父节点在内部表中的索引。 */
    public final int index;

    /** 构建时读取的版本号，用于检测并发修改。 */
    public final int version;

    /**
     * @param table 节点表
     * @param index 父节点在表中的索引
     * @param version 构建时读取的版本号
     */
    public NodeChildren(NodeTable table, int index, int version) {
        this.table = table;
        this.index = index;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the table by reference, plus the index and the captured version, so two views
        // of the same parent taken at different versions are not equal.
        return other instanceof NodeChildren
            && ((NodeChildren) other).index == this.index
            && ((NodeChildren) other).version == this.version
            && ((NodeChildren) other).table == this.table;
    }

    @Override
    public final int hashCode() {
        // Leaves out the version, which still agrees with equals because equal views always share
        // the same table and index.
        return 31 * table.hashCode() + index;
    }

    @Override
    public final Iterator iterator() {
        NodeTable t = table;
        // If the table has changed since this view was built, iteration is refused through the
        // concurrent-modification error.
        if (t.version != version) {
            NodeTableErrors.concurrentModification();
        }

        int i = index;
        // Validates the parent index against the table before its slots are read.
        t.checkGroup(i);

        // 每个节点占 5 个槽位，第 4 个槽位保存该节点的范围大小
        int offset = t.groups[i * 5 + 3];
        // Children start right after the parent. With a parent at index 2 whose stored size is 4,
        // the iterator gets start 3 and end 6.
        return new TableIterator(t, i + 1, i + offset);
    }
}
