/*
 * Empty element of the modifier chain: then returns the other modifier unchanged, foldIn returns
 * the initial value and any is always false, so chaining onto it adds nothing.
 */
package unnamed;

public final class DefaultModifier implements Modifier2, q34, EmptyModifier, BaseModifier, IconLibrary, ModifierCompanion {

   /**
    * instance and INSTANCE refer to the same single object.
    */
   public static final DefaultModifier instance = new DefaultModifier();
   public static final DefaultModifier INSTANCE = instance;

   @Override
   public final boolean any(Callback predicate) {
      return false;
   }

   @Override
   public final Object foldIn(SuspendFunction2 operation, Object initial) {
      return initial;
   }

   @Override
   public final Modifier2 then(Modifier2 other) {
      return other;
   }

   @Override
   public final String toString() {
      return "Modifier";
   }
}
