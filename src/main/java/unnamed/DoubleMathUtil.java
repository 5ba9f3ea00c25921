/*
 * Bit-level tests and a base-2 logarithm for doubles, built on MixedUtils' significand and
 * normal-value checks. log2Ceiling relies on isPowerOfTwo to decide whether to round the exponent
 * up, and handles very small inputs by scaling them and recursing.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class DoubleMathUtil {
   public static final int ZERO;

   static {
      ZERO = 0;
      Math.log(2.0D);
   }

   public static boolean isMathematicalInteger(double x) {
      // A value is an integer when no set significand bit lies below the binary point: 52 minus
      // the trailing zeros counts the fractional bits in use, and that count must not exceed the
      // exponent. For 1.5 there are 51 trailing zeros, and 1 > exponent 0, so it is false; for
      // 3.0, 1 <= 1, so it is true.
      return MixedUtils.isNormalValue(x) && (x == 0.0D || 52 - Long.numberOfTrailingZeros(MixedUtils.getSignificandBits(x)) <= Math.getExponent(x));
   }

   public static boolean isPowerOfTwo(double x) {
      if (x > 0.0D && MixedUtils.isNormalValue(x)) {
         long bitmask = MixedUtils.getSignificandBits(x);
         // x & (x - 1) clears the lowest set bit, so a zero result means at most one bit of the
         // significand is set.
         if ((bitmask & bitmask - 1L) == 0L) {
            return true;
         }
      }

      return false;
   }

   public static int log2Ceiling(double x) {
      RoundingMode mode = RoundingMode.CEILING;
      boolean roundUp = false;
      // Input failing x > 0 or MixedUtils.isNormalValue is rejected here, before any exponent is
      // read.
      TextAppender.checkTrueWithMessage("x must be positive and finite", x > 0.0D && MixedUtils.isNormalValue(x));
      int exponent = Math.getExponent(x);
      if (Math.getExponent(x) >= -1022) {
         switch (mode) {
            case UNNECESSARY:
               AppUtils2.checkRoundingNecessary(isPowerOfTwo(x));
               break;
            case FLOOR:
               break;
            case CEILING:
               // Under CEILING the exponent is bumped only for non-powers of two. 5.0 has exponent
               // 2 and returns 3; 8.0 has exponent 3 and returns 3.
               roundUp = !isPowerOfTwo(x);
               break;
            case DOWN:
               if (exponent < 0) {
                  roundUp = true;
               }

               roundUp &= !isPowerOfTwo(x);
               break;
            case UP:
               if (exponent >= 0) {
                  roundUp = true;
               }

               roundUp &= !isPowerOfTwo(x);
               break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN: {
               double significand = Double.longBitsToDouble(Double.doubleToRawLongBits(x) & 0xfffffffffffffL | 0x3ff0000000000000L);
               if (significand * significand > 2.0D) {
                  roundUp = true;
               }
               break;
            }
            default:
               throw new AssertionError();
         }

         return roundUp ? exponent + 1 : exponent;
      }

      // Subnormal input: scale by 2^52 and compensate
      return log2Ceiling(x * 4.503599627370496E15D) - 52;
   }
}
