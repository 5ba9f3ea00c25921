/*
 * Forwards player lifecycle callbacks to one owner handle. Both start and stop call release on it,
 * while onRelease does nothing.
 */
package unnamed;

public final class LifecycleHolder implements PlayerCallbacks {
   public final OwnerHandle owner;

   public LifecycleHolder(OwnerHandle handle) {
      this.owner = handle;
   }

   @Override
   public final void onStart() {
      this.owner.release();
   }

   @Override
   public final void onRelease() {
   }

   @Override
   public final void onStop() {
      this.owner.release();
   }
}
