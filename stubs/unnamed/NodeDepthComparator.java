// Stands in for Compose's DepthSortedSet comparator as OnPositionedDispatcher sorts with it: shallower nodes first, deepest last.
package unnamed;

import java.util.Comparator;

public final class NodeDepthComparator implements Comparator<Object> {
    public static final NodeDepthComparator INSTANCE = new NodeDepthComparator();

    private NodeDepthComparator() {
    }

    @Override
    public int compare(Object first, Object second) {
        PlaybackNode a = (PlaybackNode) first;
        PlaybackNode b = (PlaybackNode) second;
        int byDepth = Integer.compare(a.depth, b.depth);
        return byDepth != 0 ? byDepth : Integer.compare(a.hashCode(), b.hashCode());
    }
}
