/*
 * Navigator for destinations of type "dialog". Navigating pushes every given entry onto the
 * navigator state, and popping also marks as deleted the transitioning entries that sit above the
 * popped one.
 */
package unnamed;

import java.util.List;

@NavigatorName("dialog")
public final class DialogNavigator extends KeyConfig {
   @Override
   public final BaseKey createDestination() {
      Object spec = DefaultSpec.DEFAULT_SPEC;
      return new DialogDestination(this);
   }

   @Override
   public final void navigate(List entries, ac4 navOptions) {
      // Entries are pushed one at a time in list order, so the last entry in the list ends up on
      // top. The navOptions argument is not read.
      for (BackStackEntry entry : (List<BackStackEntry>) entries) {
         this.getState().push(entry);
      }
   }

   /**
    * After the pop, every entry in transition after popUpTo's position there (the entries popped
    * above it) is marked deleted.
    */
   @Override
   public final void popBackStack(BackStackEntry popUpTo, boolean saveState) {
      this.getState().pop(popUpTo, saveState);
      int popIndex = ListUtils.indexOf((Iterable) this.getState().transitionsInProgress.state.getValue(), popUpTo);
      // Guards against the index counter wrapping past Integer.MAX_VALUE. If popUpTo is not among
      // the transitions, indexOf presumably gives -1, and every entry would then count as above
      // it.
      int index = 0;
      for (Object item : (Iterable) this.getState().transitionsInProgress.state.getValue()) {
         int next = index + 1;
         if (index < 0) {
            ListUtils2.throwIndexOverflow();
            throw null;
         }

         BackStackEntry entry = (BackStackEntry) item;
         if (index > popIndex) {
            this.getState().markDeleted(entry);
         }

         index = next;
      }
   }
}
