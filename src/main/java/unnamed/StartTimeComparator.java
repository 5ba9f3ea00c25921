/*
 * Comparator that orders SegmentedGroupSize items by the start time on their slot node's timing,
 * found through FlowRunner.slotOf.
 */
package unnamed;

import java.util.Comparator;

public final class StartTimeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        SegmentedGroupSize first = (SegmentedGroupSize) obj;
        SegmentedGroupSize second = (SegmentedGroupSize) obj2;
        first.getClass();
        second.getClass();
        ComponentSlot secondSlot = FlowRunner.slotOf(second);
        // If either item has no slot, or its slot has no node, the pair compares as equal (0).
        if (secondSlot != null) {
            SlotNode secondNode = secondSlot.node;
            if (secondNode != null) {
                ComponentSlot firstSlot = FlowRunner.slotOf(first);
                if (firstSlot != null) {
                    SlotNode firstNode = firstSlot.node;
                    if (firstNode != null) {
                        SlotTiming firstTiming = firstNode.timing;
                        SlotTiming secondTiming = secondNode.timing;
                        firstTiming.getClass();
                        secondTiming.getClass();
                        // The result is first minus second: starts of 100 and 250 give -150, so
                        // the first item sorts earlier.
                        return (int) (firstTiming.startTime - secondTiming.startTime);
                    }
                }
            }
        }
        return 0;
    }
}
