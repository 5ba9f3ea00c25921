/*
 * Singleton "Disabled" state: any DisabledState equals any other and the hash is a fixed constant.
 * serializer() returns the value held by serializerLazy, which FloatFormatter.lazy built with
 * LazyMode.PUBLICATION from DefaultValueFactory(9).
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@Sourced
public final class DisabledState implements MediaServerConstants {
   public static final DisabledState INSTANCE = new DisabledState();
   public static final LazyValue serializerLazy;

   static {
      DefaultValueFactory factory = new DefaultValueFactory(9);
      serializerLazy = FloatFormatter.lazy(LazyMode.PUBLICATION, factory);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DisabledState)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -373529757;
   }

   public final KSerializer serializer() {
      return (KSerializer) serializerLazy.getValue();
   }

   @Override
   public final String toString() {
      return "Disabled";
   }
}
