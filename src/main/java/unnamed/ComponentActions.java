/*
 * An immutable value holding one component id, built either from deserialized fields or directly.
 * Equality and hashing use only that id.
 */
package unnamed;

@Sourced
public final class ComponentActions {
   public static final ComponentActionsCompanion Companion = new ComponentActionsCompanion();
   public final String componentId;

   // Used by deserialization; bit 0 of seen1 marks componentId as present.
   public ComponentActions(String componentId, int seen1) {
      // When bit 0 of seen1 is clear, the helper reports the missing field using the serializer's
      // descriptor.
      if (1 != (seen1 & 1)) {
         AppUtils2.throwMissingBitsSingle(seen1, 1, ComponentActionsSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.componentId = componentId;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ComponentActions)) {
         return false;
      } else {
         ComponentActions that = (ComponentActions)other;
         return MediaDetailsKt.nullSafeEquals(this.componentId, that.componentId);
      }
   }

   @Override
   public int hashCode() {
      // componentId.hashCode() is called directly, so this relies on the id being non-null.
      return this.componentId.hashCode();
   }

   @Override
   public String toString() {
      return "ComponentActions(componentId=" + this.componentId + ")";
   }

   public ComponentActions(String componentId) {
      // getClass() throws NullPointerException for a null id, so a null never gets stored.
      componentId.getClass();
      this.componentId = componentId;
   }
}
