/*
 * Removes the last count slots of the current parent group in a slot-table writer. Slots in that
 * range that are RememberedHolder values are passed to the forget tracker first; ReleasableNode
 * values are released first. The writer's current slot is then shifted back by count when it lies
 * in or after the parent's data.
 */
package unnamed;

public final class RangeRemover extends RemoverBase {
   public static final RangeRemover DEFAULT = new RangeRemover(1, 0, 2);

   public RangeRemover(int proposedResult, int runningSum, int canMerge) {
      super(proposedResult, runningSum, canMerge);
   }

   @Override
   public final void apply(OperationArgs bounds, NodeApplier source, SlotTableWriter reader, ForgetTracker writer, ErrorContext coder) {
      int count = bounds.getInt(0);
      int parent = reader.parent;
      int[] groups = reader.groups;
      int start = reader.dataStart(reader.addressOf(parent), groups);
      groups = reader.groups;
      // The release loop below clamps its start to the parent's data start. For example, start 10,
      // end 15 and count 3 visit slots 12, 13 and 14. A count of zero or less visits nothing,
      // since the loop start is then end or beyond.
      int end = reader.dataEnd(reader.addressOf(parent + 1), groups);

      // release the trailing slots of the parent group before they are removed
      for (int index = Math.max(start, end - count); index < end; ++index) {
         Object slot = reader.slots[reader.slotAddress(index)];
         if (slot instanceof RememberedHolder) {
            writer.forget((RememberedHolder)slot);
         } else if (slot instanceof ReleasableNode) {
            ((ReleasableNode)slot).release();
         }
      }

      // The count check runs only after the release loop, so the loop itself never depends on it.
      if (count <= 0) {
         Checks.fail("Check failed");
      }

      int currentParent = reader.parent;
      int[] currentGroups = reader.groups;
      int parentStart = reader.dataStart(reader.addressOf(currentParent), currentGroups);
      int[] nextGroups = reader.groups;
      // removeStart is the first of the trailing count slots. Below the parent's data start would
      // mean removing more slots than the parent owns.
      int removeStart = reader.dataEnd(reader.addressOf(currentParent + 1), nextGroups) - count;
      if (removeStart < parentStart) {
         Checks.fail("Check failed");
      }

      reader.removeSlots(removeStart, count, currentParent);
      int currentSlot = reader.currentSlot;
      // With parentStart 10, count 3 and currentSlot 14, currentSlot becomes 11 after removal.
      if (currentSlot >= parentStart) {
         reader.currentSlot = currentSlot - count;
      }
   }
}
