/*
 * Transform over a Density. The default he1 overload casts its argument to Density and delegates,
 * so any other he1 throws ClassCastException.
 */
package unnamed;

public interface ValueTransform extends ParentDataSource {
   Object transform(Density density, Object value);

   @Override
   default Object transform(he1 density, Object value) {
      return transform((Density) density, value);
   }
}
