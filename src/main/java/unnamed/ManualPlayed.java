/*
 * Value object pairing a completion time with a played flag; equality compares both fields.
 */
package unnamed;

public final class ManualPlayed {
   public final long completedAt;
   public final boolean played;

   public ManualPlayed(long completedAt, boolean played) {
      this.completedAt = completedAt;
      this.played = played;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ManualPlayed)) {
         return false;
      }
      ManualPlayed that = (ManualPlayed) other;
      if (this.completedAt != that.completedAt) {
         return false;
      }
      return this.played == that.played;
   }

   @Override
   public final int hashCode() {
      // The hash is Long.hashCode(completedAt) * 31 + Boolean.hashCode(played). For example,
      // completedAt 0 with played true gives 0 + 1231 = 1231.
      int result = Long.hashCode(this.completedAt) * 31;
      return Boolean.hashCode(this.played) + result;
   }

   @Override
   public final String toString() {
      return "ManualPlayed(completedAt=" + this.completedAt + ", played=" + this.played + ")";
   }
}
