/*
 * A callback over a MediaServerResource that yields a copy built with the stored target IdSource.
 * variant selects whether an unchanged source is skipped.
 */
package unnamed;

public final class ModeCallback implements Callback {
   public final int variant;
   public final IdSource target;

   public ModeCallback(IdSource target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   /**
    * Both branches cast the argument, so a non-MediaServerResource argument throws
    * ClassCastException.
    */
   @Override
   public final Object invoke(Object arg) {
      // Variant 0 compares by reference and returns null when the resource already holds this
      // exact target. Any other variant always builds a copy.
      switch(this.variant) {
      case 0: {
         MediaServerResource resource = (MediaServerResource)arg;
         resource.getClass();
         IdSource current = resource.idSource;
         // For example, if resource.idSource and target are the same object, the result is null
         // rather than an equal copy.
         IdSource target = this.target;
         // unchanged source yields no copy
         return current == target ? null : MediaServerResource.copy$default(resource, null, null, 0L, null, null, 0, false, null, null, null, null, null, null, null, false, false, null, null, 0, null, false, false, false, target, false, null, null, 2080374783);
      }
      default: {
         MediaServerResource resource = (MediaServerResource)arg;
         resource.getClass();
         // Unlike variant 0, a copy is made even when the source is already the target.
         return MediaServerResource.copy$default(resource, null, null, 0L, null, null, 0, false, null, null, null, null, null, null, null, false, false, null, null, 0, null, false, false, false, this.target, false, null, null, 2080374783);
      }
      }
   }
}
