// Stands in for the overflow guard of Kotlin's Duration parsing under the name DigitLimit: a decimal amount may take one more
// digit while it is below quotient, or equal to it with the digit at most remainder (LONG_LIMIT: Long.MAX_VALUE).
package unnamed;

public final class DigitLimit {
    public static final DigitLimit LONG_LIMIT = new DigitLimit(Long.MAX_VALUE / 10, (int) (Long.MAX_VALUE % 10));

    public final long quotient;
    public final int remainder;

    public DigitLimit(long quotient, int remainder) {
        this.quotient = quotient;
        this.remainder = remainder;
    }
}
