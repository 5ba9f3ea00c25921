/*
 * Four singleton operations share one execute method, and the variant field picks the behavior.
 * Variant 0 calls a ClickAction2 to produce a value, dispatches it to a resolved scope and stores
 * it in the result slots. Variant 1 puts a resolved scope's unwrapped value into a slot. Variants
 * 2 and 3 write a value into a scope slot, either a resolved scope or the default scope; they
 * track observable values and then report or release whatever invokeWith hands back. resolveResult
 * returns the ScopeSource argument for variants 0 and 1 and defers to the base class for the
 * others.
 */
package unnamed;

public final class ListScopeOperation extends ListOperation {
   public static final ListScopeOperation BACKWARD_ONE;
   public static final ListScopeOperation BACKWARD_TWO;
   public static final ListScopeOperation FORWARD_ONE;
   public static final ListScopeOperation FORWARD_TWO;
   public final int variant;

   static {
      // Mapping of constants to variants: FORWARD_TWO 0, FORWARD_ONE 1, BACKWARD_TWO 2,
      // BACKWARD_ONE 3. Each object count matches the object arguments its variant reads (two for
      // variants 0 and 2, one for 1 and 3), and every variant reads one int argument.
      ListScopeOperation forwardTwo = new ListScopeOperation(1, 2, 0);
      FORWARD_TWO = forwardTwo;
      ListScopeOperation forwardOne = new ListScopeOperation(1, 1, 1);
      FORWARD_ONE = forwardOne;
      ListScopeOperation backwardTwo = new ListScopeOperation(1, 2, 2);
      BACKWARD_TWO = backwardTwo;
      ListScopeOperation backwardOne = new ListScopeOperation(1, 1, 3);
      BACKWARD_ONE = backwardOne;
   }

   public ListScopeOperation(int intCount, int objectCount, int variant) {
      super(intCount, objectCount);
      this.variant = variant;
   }

   @Override
   public final void execute(OperationContext argument, ResultSink resultSlots, ScopeEngine scope, ContinueWatchingSync tracker, ResultCallbacks pendingList) {
      // The variant selects which of the four operations this instance performs.
      switch (this.variant) {
         case 0: {
            // The factory runs before the scope is resolved, and the one object it returns goes to
            // dispatch, to the slot and to the result.
            Object created = ((ClickAction2)argument.argument(0)).invoke();
            ScopeSource source = (ScopeSource)argument.argument(1);
            int slot = argument.intArgument(0);
            scope.dispatch(scope.resolve(source), created);
            resultSlots.setSlot(slot, created);
            resultSlots.setResult(created);
            return;
         }
         case 1: {
            ScopeSource source = (ScopeSource)argument.argument(0);
            int slot = argument.intArgument(0);
            resultSlots.begin();
            resultSlots.put(slot, scope.unwrap(scope.resolve(source)));
            return;
         }
         case 2: {
            Object value = argument.argument(0);
            ScopeSource source = (ScopeSource)argument.argument(1);
            int slot = argument.intArgument(0);
            // Only ObservableRef values are registered, in both tracker.track and
            // tracker.observers; any other value is written without tracking.
            if (value instanceof ObservableRef) {
               ObservableRef observable = (ObservableRef)value;
               ((NodeList2)tracker.track).track(observable);
               ((ObserverSet)tracker.observers).add(observable);
            }

            // The return value is handled by type: an ObservableRef goes to registerChange, a
            // ScopeHandle is released, and anything else, including null, is ignored.
            Object previous = scope.invokeWith(scope.resolve(source), slot, value);
            if (previous instanceof ObservableRef) {
               tracker.registerChange((ObservableRef)previous);
            } else if (previous instanceof ScopeHandle) {
               ((ScopeHandle)previous).release();
            }
            return;
         }
         // Handles variant 3 and any other number. It works like variant 2 but reads only one
         // object argument and writes into scope.defaultScope rather than a resolved scope.
         default: {
            Object value = argument.argument(0);
            int slot = argument.intArgument(0);
            if (value instanceof ObservableRef) {
               ObservableRef observable = (ObservableRef)value;
               ((NodeList2)tracker.track).track(observable);
               ((ObserverSet)tracker.observers).add(observable);
            }

            Object previous = scope.invokeWith(scope.defaultScope, slot, value);
            if (previous instanceof ObservableRef) {
               tracker.registerChange((ObservableRef)previous);
            } else if (previous instanceof ScopeHandle) {
               ((ScopeHandle)previous).release();
            }
            return;
         }
      }
   }

   @Override
   public ScopeSource resolveResult(OperationContext context) {
      // Variants 0 and 1 return the ScopeSource from the same argument index their execute branch
      // reads it from, 1 and 0.
      switch (this.variant) {
         case 0:
            return (ScopeSource)context.argument(1);
         case 1:
            return (ScopeSource)context.argument(0);
         default:
            return super.resolveResult(context);
      }
   }
}
