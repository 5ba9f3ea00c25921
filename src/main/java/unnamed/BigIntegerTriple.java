/*
 * Three mutable BigInteger fields compared by value. A null third equals only another null third,
 * while first and second are dereferenced directly in equals and hashCode.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerTriple {
   public BigInteger first;
   public BigInteger second;
   public BigInteger third;

   public final boolean equals(Object o) {
      if (!(o instanceof BigIntegerTriple)) {
         return false;
      }

      BigIntegerTriple other = (BigIntegerTriple)o;
      BigInteger third = this.third;
      BigInteger otherThird = other.third;
      if (third != null) {
         if (!third.equals(otherThird)) {
            return false;
         }
      } else if (otherThird != null) {
         return false;
      }

      return other.second.equals(this.second) && other.first.equals(this.first);
   }

   public final int hashCode() {
      // XORs the three hashes, with a null third contributing 0. Because XOR is symmetric,
      // swapping first and second gives the same hash.
      int hash = this.second.hashCode() ^ this.first.hashCode();
      BigInteger third = this.third;
      return (third != null ? third.hashCode() : 0) ^ hash;
   }
}
