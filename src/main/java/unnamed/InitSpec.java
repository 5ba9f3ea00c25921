/*
 * Spec whose apply takes object slot 0 from the scope as a Supplier2 and appends it to the
 * target's side-effect list; DEFAULT declares 0 ints, 1 object and flags 1.
 */
package unnamed;

public final class InitSpec extends BaseSpec {
   public static final InitSpec DEFAULT = new InitSpec(0, 1, 1);

   @Override
   public final void apply(ScopeHolder scope, FlagSet flags, Params2 params, TargetHolder target, ReaderSpec reader) {
      Supplier2 effect = (Supplier2)scope.get(0);
      ((NodeList2)target.sideEffects).add(effect);
   }

   public InitSpec(int intCount, int objectCount, int flags) {
      super(intCount, objectCount, flags);
   }
}
