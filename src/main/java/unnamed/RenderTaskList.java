/*
 * Keeps a vector of tracked nodes, dispatches pointer changes to all of them, and prunes those
 * left with no pointer ids.
 */
package unnamed;

public class RenderTaskList {
   public final IdList pool = new IdList(10);
   public final ObjectVector tasks = new ObjectVector(new TrackedNode[16]);

   public boolean updateAll(PointerChanges changes, LayoutCoords coords, InputSource source, boolean inBounds) {
      ObjectVector tasks = this.tasks;
      Object[] content = tasks.content;
      int size = tasks.size;

      // Every node is dispatched; the result tells whether any of them reported a change.
      boolean changed = false;
      for (int index = 0; index < size; index++) {
         // With node results false, true, false, the flag turns true at the second node and stays
         // true through the third.
         if (!((TrackedNode) content[index]).dispatch(changes, coords, source, inBounds) && !changed) {
            changed = false;
         } else {
            changed = true;
         }
      }

      return changed;
   }

   public void removeInactive(InputSource source) {
      ObjectVector tasks = this.tasks;

      // Walks backwards so that removeAt shifting later elements down never skips an unvisited
      // node. Nodes whose pointer id list is empty are removed.
      for (int index = tasks.size - 1; -1 < index; index--) {
         if (((TrackedNode) tasks.content[index]).pointerIds.size == 0) {
            tasks.removeAt(index);
         }
      }
   }
}
