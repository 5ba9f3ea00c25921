/*
 * Keeps the DisposeHandle that the owner callback returns when invoked with the shared effect
 * scope on release, then disposes and clears it on stop. Start does nothing.
 */
package unnamed;

public final class LifecycleResourceHolder implements PlayerCallbacks {
   public final Callback owner;
   public DisposeHandle handle;

   public LifecycleResourceHolder(Callback owner) {
      this.owner = owner;
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
      DisposeHandle current = this.handle;
      if (current != null) {
         current.dispose();
      }

      this.handle = null;
   }

   @Override
   public final void onRelease() {
      this.handle = (DisposeHandle) this.owner.invoke(MediaUtils.effectScope);
   }
}
