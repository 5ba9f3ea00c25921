/*
 * Immutable pair of an int and a boolean that compares equal only to the exact same class with
 * equal fields.
 */
package unnamed;

public final class SizeFlag {
   public static final SizeFlag DEFAULT = new SizeFlag(0, false);
   public final boolean enabled;
   public final int value;

   public SizeFlag(int value, boolean enabled) {
      this.value = value;
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Comparing classes rather than using instanceof rejects any other type; a null other
         // gives false.
         if (other != null && SizeFlag.class == other.getClass()) {
            SizeFlag flag = (SizeFlag)other;
            if (this.value != flag.value || this.enabled != flag.enabled) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      int value = this.value;
      byte enabledBit;
      if (this.enabled) {
         enabledBit = 1;
      } else {
         enabledBit = 0;
      }

      // Hash is value shifted left by one plus the flag bit; for example, value 3 with enabled
      // true gives 7, and the shift drops value's top bit.
      return (value << 1) + enabledBit;
   }
}
