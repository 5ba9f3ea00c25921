/*
 * When applied, passes its kind and two ParamValues to a PlayerListener2 target's applyParams. A
 * target of any other type fails the cast.
 */
package unnamed;

public final class ParamBinder implements ItemAction {
   public final int kind;
   public final ParamValue first;
   public final ParamValue second;

   public ParamBinder(int kind, ParamValue first, ParamValue second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void apply(Object target) {
      PlayerListener2 listener = (PlayerListener2) target;
      listener.applyParams(this.kind, this.first, this.second);
   }
}
