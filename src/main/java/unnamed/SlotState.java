/*
 * Holds a slot's fixed index and a mutable pinned flag.
 */
package unnamed;

public final class SlotState {
   public boolean pinned;
   public final int slotIndex;

   public SlotState(int index) {
      this.slotIndex = index;
   }
}
