/*
 * Orders values of many unrelated types through one Comparator class: the kind field, set at
 * construction, selects a case in compare, and each case casts both arguments to its own type. The
 * cases cover focus nodes by tree position, rectangles by edges, layout nodes by depth, files by
 * time or name, strings, media versions by bitrate, and records by key, index or time. Several
 * cases sort in descending order by swapping the two arguments. Five shared instances exist for
 * kinds 0 to 4; any other kind needs a new instance. Objects of the wrong type for the kind throw
 * ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

public final class SortComparator implements Comparator {
    public static final SortComparator FOCUS_ANCESTOR;
    public static final SortComparator BOUNDS_LEFT_TOP;
    public static final SortComparator NODE_HASH;
    public static final SortComparator BOUNDS_REVERSE;
    public static final SortComparator BOUNDS_Y_X;
    /**
     * Fixed per instance; values 0 to 28 have their own cases, and any other value, negative ones
     * included, falls to the default case.
     */
    public final int kind;

    static {
        FOCUS_ANCESTOR = new SortComparator(0);
        BOUNDS_LEFT_TOP = new SortComparator(1);
        NODE_HASH = new SortComparator(2);
        BOUNDS_REVERSE = new SortComparator(3);
        BOUNDS_Y_X = new SortComparator(4);
    }

    public SortComparator(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final int compare(Object object, Object object2) {
        switch (kind) {
            case 0: {
                final df2 first = (df2) object;
                final df2 second = (df2) object2;
                // Nodes not eligible for focus sort after eligible ones: only the first eligible
                // gives -1, only the second gives 1, and neither gives 0. Two eligible nodes on
                // the same layout node also give 0.
                if (NodeHelpers.isEligibleForFocus(first) && NodeHelpers.isEligibleForFocus(second)) {
                    PlaybackNode firstNode = first.requireLayoutNode();
                    PlaybackNode secondNode = second.requireLayoutNode();
                    if (!MediaDetailsKt.areEqual(firstNode, secondNode)) {
                        // Ancestor paths are built root first by prepending each parent
                        Object[] firstPath = new PlaybackNode[16];
                        int firstSize = 0;
                        // When the array is full it grows to the larger of the needed size and
                        // double its length, so a 17th ancestor grows 16 slots to 32; each prepend
                        // shifts all stored entries right by one.
                        for (; firstNode != null; firstNode = firstNode.getParent()) {
                            final int newSize = firstSize + 1;
                            if (firstPath.length < newSize) {
                                final int length = firstPath.length;
                                final Object[] grown = new Object[Math.max(newSize, length * 2)];
                                System.arraycopy(firstPath, 0, grown, 0, length);
                                firstPath = grown;
                            }
                            if (firstSize != 0) {
                                System.arraycopy(firstPath, 0, firstPath, 1, firstSize);
                            }
                            firstPath[0] = firstNode;
                            firstSize++;
                        }
                        // The second path is built the same way, so index i of each array holds
                        // that chain's ancestor at depth i from its root.
                        Object[] secondPath = new PlaybackNode[16];
                        int secondSize = 0;
                        for (; secondNode != null; secondNode = secondNode.getParent()) {
                            final int newSize = secondSize + 1;
                            if (secondPath.length < newSize) {
                                final int length = secondPath.length;
                                final Object[] grown = new Object[Math.max(newSize, length * 2)];
                                System.arraycopy(secondPath, 0, grown, 0, length);
                                secondPath = grown;
                            }
                            if (secondSize != 0) {
                                System.arraycopy(secondPath, 0, secondPath, 1, secondSize);
                            }
                            secondPath[0] = secondNode;
                            secondSize++;
                        }
                        // Walking down from the root, the first index where the paths differ
                        // decides, by the placeOrder of the two nodes there; paths R, A, X and R,
                        // B, Y differ at index 1, so A's and B's placeOrder are compared.
                        final int last = Math.min(firstSize - 1, secondSize - 1);
                        if (last >= 0) {
                            int index = 0;
                            while (true) {
                                if (!MediaDetailsKt.areEqual(firstPath[index], secondPath[index])) {
                                    return MediaDetailsKt.compareInts(((PlaybackNode) firstPath[index]).placeOrder, ((PlaybackNode) secondPath[index]).placeOrder);
                                }
                                if (index == last) {
                                    break;
                                }
                                index++;
                            }
                        }
                        // Reached when one path ends before any difference is found, as when one
                        // layout node is an ancestor of the other; if Checks.fail returns, the
                        // result is 0.
                        Checks.fail("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else {
                    if (NodeHelpers.isEligibleForFocus(first)) {
                        return -1;
                    }
                    if (NodeHelpers.isEligibleForFocus(second)) {
                        return 1;
                    }
                }
                return 0;
            }
            case 1: {
                final FloatRectData bounds = ((BoundedNode) object).bounds();
                final FloatRectData bounds2 = ((BoundedNode) object2).bounds();
                // Case 1 orders by left edge ascending, then by top, bottom and right, each
                // ascending; Float.compare returning 0 passes the tie on to the next edge.
                int compare = Float.compare(bounds.left, bounds2.left);
                if (compare == 0) {
                    compare = Float.compare(bounds.top, bounds2.top);
                    if (compare == 0) {
                        compare = Float.compare(bounds.bottom, bounds2.bottom);
                        if (compare == 0) {
                            compare = Float.compare(bounds.right, bounds2.right);
                        }
                    }
                }
                return compare;
            }
            case 2: {
                final PlaybackNode node = (PlaybackNode) object;
                final PlaybackNode node2 = (PlaybackNode) object2;
                // Depths are passed in the opposite order from case 16, so case 2 puts deeper
                // nodes first; equal depths are split by hashCode, and only equal depth and equal
                // hash give 0.
                final int result = MediaDetailsKt.compareInts(node2.depth, node.depth);
                return result == 0 ? MediaDetailsKt.compareInts(node.hashCode(), node2.hashCode()) : result;
            }
            case 3: {
                final FloatRectData bounds = ((BoundedNode) object).bounds();
                final FloatRectData bounds2 = ((BoundedNode) object2).bounds();
                // Case 3 mirrors case 1 for right-to-left order: right edge descending first, then
                // top and bottom ascending, then left descending.
                int compare = Float.compare(bounds2.right, bounds.right);
                if (compare == 0) {
                    compare = Float.compare(bounds.top, bounds2.top);
                    if (compare == 0) {
                        compare = Float.compare(bounds.bottom, bounds2.bottom);
                        if (compare == 0) {
                            compare = Float.compare(bounds2.left, bounds.left);
                        }
                    }
                }
                return compare;
            }
            case 4: {
                final Pair2 pair = (Pair2) object;
                final Pair2 pair2 = (Pair2) object2;
                // Pairs are compared by the top of their FloatRectData first element, then by its
                // bottom; unlike case 5, the second element is ignored.
                final int compare = Float.compare(((FloatRectData) pair.first).top, ((FloatRectData) pair2.first).top);
                return compare == 0 ? Float.compare(((FloatRectData) pair.first).bottom, ((FloatRectData) pair2.first).bottom) : compare;
            }
            case 5:
                // Case 5 orders only by the pair's second element, through
                // Comparisons.compareValues on Comparable values.
                return Comparisons.compareValues((Comparable) ((Pair2) object).second, (Comparable) ((Pair2) object2).second);
            case 6:
                // Cases 6 and 7 are identical: IntKeyedItem key ascending.
                return Integer.valueOf(((IntKeyedItem) object).key).compareTo(((IntKeyedItem) object2).key);
            case 7:
                return Integer.valueOf(((IntKeyedItem) object).key).compareTo(((IntKeyedItem) object2).key);
            case 8:
                // Cases 8 to 11 delegate to PerfLog, and 10 and 11 share one comparison.
                return PerfLog.compareRanksDescending(object, object2);
            case 9:
                return PerfLog.compareTimes(object, object2);
            case 10:
            case 11:
                return PerfLog.compareCountsDescending(object, object2);
            case 12: {
                final String s = (String) object;
                final String s2 = (String) object2;
                final int min = Math.min(s.length(), s2.length());
                // The first four characters are not compared
                int index = 4;
                // Characters from index 4 up to the shorter length decide by char code; "abcdX1"
                // against "wxyzX2" ties at index 4 and returns -1 at index 5. Strings of four or
                // fewer characters skip the loop.
                while (index < min) {
                    final char charAt = s.charAt(index);
                    final char charAt2 = s2.charAt(index);
                    if (charAt == charAt2) {
                        index++;
                        continue;
                    }
                    if (MediaDetailsKt.compareInts(charAt, charAt2) < 0) {
                        return -1;
                    }
                    return 1;
                }
                // When that span ties, the shorter string comes first and equal lengths give 0, so
                // strings that differ only in their first four characters compare equal.
                final int length = s.length();
                final int length2 = s2.length();
                if (length == length2) {
                    return 0;
                }
                if (length < length2) {
                    return -1;
                }
                return 1;
            }
            case 13:
                // Higher score first, by subtracting the first item's score from the second's.
                return ((ScoredItem) object2).score() - ((ScoredItem) object).score();
            case 14:
                // Most recently modified file first; cases 25 and 26 repeat this same ordering.
                return Long.valueOf(((File) object2).lastModified()).compareTo(((File) object).lastModified());
            case 15:
                // Larger rangeStart first.
                return ((SampleInfo3) object2).rangeStart - ((SampleInfo3) object).rangeStart;
            case 16: {
                final PlaybackNode node = (PlaybackNode) object;
                final PlaybackNode node2 = (PlaybackNode) object2;
                // Case 16 puts shallower nodes first, then splits ties by hashCode.
                final int result = MediaDetailsKt.compareInts(node.depth, node2.depth);
                return result == 0 ? MediaDetailsKt.compareInts(node.hashCode(), node2.hashCode()) : result;
            }
            case 17: {
                // Descending by the first video stream's bitrate, else the entry's own bitrate, else 0
                final MediaVersion second = (MediaVersion) object2;
                Comparable secondValue = null;
                final MediaVersion secondInfo = second;
                if (secondInfo != null) {
                    final Iterable streams = secondInfo.streams;
                    if (streams != null) {
                        final Iterator iterator = streams.iterator();
                        while (iterator.hasNext()) {
                            final MediaStreamInfo stream = (MediaStreamInfo) iterator.next();
                            if (stream.type == StreamType.VIDEO) {
                                secondValue = stream.bitrate;
                                break;
                            }
                        }
                    }
                }
                // A null MediaVersion, or one with neither a video stream bitrate nor a bitrate of
                // its own, ranks as 0.
                if (secondValue == null) {
                    final MediaVersion info = second;
                    secondValue = info != null ? info.bitrate : null;
                }
                if (secondValue == null) {
                    secondValue = 0L;
                }
                final MediaVersion first = (MediaVersion) object;
                Comparable firstValue = null;
                final MediaVersion firstInfo = first;
                if (firstInfo != null) {
                    final Iterable streams = firstInfo.streams;
                    if (streams != null) {
                        final Iterator iterator = streams.iterator();
                        while (iterator.hasNext()) {
                            final MediaStreamInfo stream = (MediaStreamInfo) iterator.next();
                            if (stream.type == StreamType.VIDEO) {
                                firstValue = stream.bitrate;
                                break;
                            }
                        }
                    }
                }
                if (firstValue == null) {
                    final MediaVersion info = first;
                    firstValue = info != null ? info.bitrate : null;
                }
                if (firstValue == null) {
                    firstValue = 0L;
                }
                // Calling compareTo on the second value with the first reverses the order, so the
                // higher bitrate sorts first; 8000 against 3000 puts the 8000 version ahead.
                return secondValue.compareTo(firstValue);
            }
            case 18:
                // Entries whose value is non-null come first, because false orders before true in
                // Boolean.compareTo.
                return Boolean.valueOf(((ValueEntry) object).value() == null).compareTo(((ValueEntry) object2).value() == null);
            case 19:
                // Ascending by index.
                return Integer.valueOf(((IndexedItem) object).index).compareTo(((IndexedItem) object2).index);
            case 20:
                // Ascending by time.
                return Long.valueOf(((TimedItem) object).time).compareTo(((TimedItem) object2).time);
            case 21:
                // Items that have details come before those whose details are null.
                return Boolean.valueOf(((DetailedItem) object).details == null).compareTo(((DetailedItem) object2).details == null);
            case 22:
                // Ascending by the pair's first element, read as a Long.
                return Comparisons.compareValues((Long) ((Pair2) object).first, (Long) ((Pair2) object2).first);
            case 23:
                // Longer strings first.
                return Integer.valueOf(((String) object2).length()).compareTo(((String) object).length());
            case 24:
                // File names in reverse order.
                return Comparisons.compareValues(((File) object2).getName(), ((File) object).getName());
            case 25:
                return Long.valueOf(((File) object2).lastModified()).compareTo(((File) object).lastModified());
            case 26:
                return Long.valueOf(((File) object2).lastModified()).compareTo(((File) object).lastModified());
            case 27: {
                // Widths below 320 are ranked after all larger widths
                final Integer firstWidth = NodeHelpers.getIntAttribute((AttributeNode) object, "width");
                final int width = firstWidth != null ? firstWidth : 0;
                // Widths of 320 or more rank by their own value, and smaller ones by 100000 minus
                // the width; so 640 ranks 640, 200 ranks 99800, and a missing width counts as 0
                // and ranks 100000, after 200.
                final Integer firstRank = width < 320 ? 100000 - width : width;
                final Integer secondWidth = NodeHelpers.getIntAttribute((AttributeNode) object2, "width");
                final int width2 = secondWidth != null ? secondWidth : 0;
                return firstRank.compareTo(width2 < 320 ? 100000 - width2 : width2);
            }
            case 28:
                // Ascending by TimedRecord time.
                return Long.valueOf(((TimedRecord) object).time).compareTo(((TimedRecord) object2).time);
            default:
                // Any kind without its own case orders TimedEvent values by ascending time.
                return Long.valueOf(((TimedEvent) object).time).compareTo(((TimedEvent) object2).time);
        }
    }
}
