/*
 * Value holder pairing ResourceData with a state identity string, with equality defined by both
 * fields.
 */
package unnamed;

import java.util.Objects;

public final class WidgetResourceExecution {
   public final ResourceData data;
   public final String stateIdentity;

   public WidgetResourceExecution(ResourceData data, String stateIdentity) {
      this.data = data;
      this.stateIdentity = stateIdentity;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WidgetResourceExecution)) {
         return false;
      } else {
         WidgetResourceExecution that = (WidgetResourceExecution)other;
         // Both fields are compared with Objects.equals, so two null values count as equal.
         if (!Objects.equals(this.data, that.data)) {
            return false;
         } else {
            return Objects.equals(this.stateIdentity, that.stateIdentity);
         }
      }
   }

   public int hashCode() {
      ResourceData resourceData = this.data;
      int dataHash;
      if (resourceData == null) {
         dataHash = 0;
      } else {
         dataHash = resourceData.hashCode();
      }

      // Null data contributes 0; for instance, a data hash of 2 and a stateIdentity hash of 5 give
      // 2 * 31 + 5 = 67.
      return dataHash * 31 + this.stateIdentity.hashCode();
   }

   public String toString() {
      return "WidgetResourceExecution(data=" + this.data + ", stateIdentity=" + this.stateIdentity + ")";
   }
}
