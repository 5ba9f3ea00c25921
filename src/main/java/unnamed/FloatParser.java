/*
 * Parses a decimal float from a slice of a string, with optional sign, fraction and exponent, and
 * leaves in position the index where parsing stopped so a caller can keep scanning. Digits
 * accumulate into a long mantissa, while zeros after significant digits are held back in a
 * counter. The decimal point's offset is turned into a base-ten exponent, and the result is scaled
 * by a lookup in one of the two power tables. Malformed or overflowing input returns NaN instead
 * of throwing.
 */
package unnamed;

public final class FloatParser {
    /**
     * Indexed by a positive exponent. Because trueExp is at most 39 with at least one digit, the
     * exponent used here is at most 38.
     */
    public static final float[] POWERS_OF_TEN = {1.0F, 10.0F, 100.0F, 1000.0F, 10000.0F, 100000.0F, 1E06F, 1E07F,
            1E08F, 1E09F, 1E10F, 1E11F, 1E12F, 1E13F, 1E14F, 1E15F, 1E16F, 1E17F, 1E18F, 1E19F, 1E20F, 1E21F, 1E22F,
            1E23F, 1E24F, 1E25F, 1E26F, 1E27F, 1E28F, 1E29F, 1E30F, 1E31F, 1E32F, 1E33F, 1E34F, 1E35F, 1E36F, 1E37F,
            1E38F};
    /**
     * Indexed by a negated exponent up to 38. More negative exponents are first brought into range
     * by the stepping loop in the scaling step.
     */
    public static final float[] NEGATIVE_POWERS_OF_TEN = {1.0F, 0.1F, 0.01F, 0.001F, 0.0001F, 1e-05F, 1e-06F, 1e-07F,
            1e-08F, 1e-09F, 1e-10F, 1e-11F, 1e-12F, 1e-13F, 1e-14F, 1e-15F, 1e-16F, 1e-17F, 1e-18F, 1e-19F, 1e-20F,
            1e-21F, 1e-22F, 1e-23F, 1e-24F, 1e-25F, 1e-26F, 1e-27F, 1e-28F, 1e-29F, 1e-30F, 1e-31F, 1e-32F, 1e-33F,
            1e-34F, 1e-35F, 1e-36F, 1e-37F, 1e-38F};
    // Index just past the last character consumed by parseFloat.
    public int position;

    // Parses a float from s[begin, end); returns NaN when no valid number is found.
    public float parseFloat(String s, int begin, int end) {
        // position is reset first, so returning NaN on an empty range leaves it at begin.
        this.position = begin;
        if (begin >= end) {
            return Float.NaN;
        }
        char first = s.charAt(begin);
        boolean negative;
        if (first != '+') {
            if (first != '-') {
                negative = false;
            } else {
                negative = true;
                this.position++;
            }
        } else {
            negative = false;
            this.position++;
        }
        // start is the first character after any sign; the offset of the decimal point is measured
        // from here.
        int start = this.position;
        long mantissa = 0L;
        int digitCount = 0;
        // Zeros after significant digits, later reused as the decimal exponent.
        int exponent = 0;
        // Zeros before the first nonzero digit. They add nothing to the mantissa but still count
        // in the decimal point's offset.
        int leadingZeros = 0;
        boolean decimalSeen = false;
        int decimalIndex = 0;
        while (true) {
            int index = this.position;
            if (index >= end) {
                break;
            }
            int ch = s.charAt(index);
            if (ch == '0') {
                if (digitCount == 0) {
                    leadingZeros++;
                } else {
                    exponent++;
                }
            } else if (ch >= '1' && ch <= '9') {
                // Held-back zeros are applied only when another nonzero digit follows, so trailing
                // zeros stay in exponent. For example, "1200" ends with mantissa 12, digitCount 2
                // and exponent 2.
                digitCount += exponent;
                for (; exponent > 0; exponent--) {
                    // 922337203685477580 is Long.MAX_VALUE / 10, so multiplying a larger mantissa
                    // by ten would overflow.
                    if (mantissa > 922337203685477580L) {
                        return Float.NaN;
                    }
                    mantissa *= 10L;
                }
                if (mantissa > 922337203685477580L) {
                    return Float.NaN;
                }
                ch -= '0';
                mantissa = mantissa * 10L + ch;
                digitCount++;
                // Adding the digit can still wrap past Long.MAX_VALUE; a negative mantissa signals
                // that wrap.
                if (mantissa < 0L) {
                    return Float.NaN;
                }
            } else {
                // Any other character, or a second '.', ends the digit part.
                if (ch != '.' || decimalSeen) {
                    break;
                }
                // Offset of '.' from start, counting leading zeros and digits before it.
                decimalIndex = this.position - start;
                decimalSeen = true;
            }
            this.position++;
        }
        // Rejects input whose last consumed character is '.', such as "5." or a lone ".", while
        // ".5" passes.
        if (decimalSeen && this.position - start == decimalIndex + 1) {
            return Float.NaN;
        }
        // Input made only of zeros, such as "000", counts as one digit so the result is 0. Input
        // with no digits at all is NaN.
        if (digitCount == 0) {
            if (leadingZeros == 0) {
                return Float.NaN;
            }
            digitCount = 1;
        }
        // With a decimal point, the exponent is rebuilt from the point's offset, so held-back
        // zeros after it are dropped. For example, "0.0125" has leadingZeros 2, decimalIndex 1,
        // digitCount 3 and mantissa 125, giving exponent 1 - 2 - 3 = -4, which is 125e-4. "1.50"
        // gives 15 with exponent -1.
        if (decimalSeen) {
            exponent = decimalIndex - leadingZeros - digitCount;
        }
        int index = this.position;
        if (index < end) {
            char marker = s.charAt(index);
            // An exponent marker at the very end is NaN. A marker followed by neither a sign nor a
            // digit is not consumed.
            if (marker == 'E' || marker == 'e') {
                int expIndex = this.position + 1;
                this.position = expIndex;
                if (expIndex == end) {
                    return Float.NaN;
                }
                char signChar = s.charAt(expIndex);
                boolean noExponent;
                boolean expNegative;
                if (signChar != '+') {
                    if (signChar != '-') {
                        switch (signChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                expNegative = false;
                                noExponent = false;
                                break;
                            default:
                                // Steps back onto the marker so that the caller sees it as
                                // unparsed text, and the number parsed so far is returned.
                                this.position--;
                                noExponent = true;
                                expNegative = false;
                                break;
                        }
                    } else {
                        expNegative = true;
                        this.position++;
                        noExponent = false;
                    }
                } else {
                    expNegative = false;
                    this.position++;
                    noExponent = false;
                }
                if (!noExponent) {
                    int digitsStart = this.position;
                    int expValue = 0;
                    while (true) {
                        int pos = this.position;
                        if (pos >= end) {
                            break;
                        }
                        int ch = s.charAt(pos);
                        if (ch < '0' || ch > '9') {
                            break;
                        }
                        // Checked before multiplying, so expValue never exceeds Integer.MAX_VALUE.
                        if (expValue > (Integer.MAX_VALUE - (ch - '0')) / 10) {
                            return Float.NaN;
                        }
                        ch -= '0';
                        expValue = expValue * 10 + ch;
                        this.position++;
                    }
                    // A sign with no digits after it, as in "1e+", is NaN.
                    if (this.position == digitsStart) {
                        return Float.NaN;
                    }
                    if (expNegative) {
                        exponent -= expValue;
                    } else {
                        exponent += expValue;
                    }
                }
            }
        }
        // trueExp is where the decimal point sits relative to the first significant digit. For
        // example, "1200" gives 4 and "0.0125" gives 3 - 4 = -1. Values outside -44 to 39 return
        // NaN.
        int trueExp = digitCount + exponent;
        if (trueExp <= 39 && trueExp >= -44) {
            float value = mantissa;
            if (mantissa != 0L) {
                float factor;
                if (exponent > 0) {
                    factor = POWERS_OF_TEN[exponent];
                    value *= factor;
                } else if (exponent < 0) {
                    // Exponents below -38 are outside the table, so the value is first stepped
                    // down by 1e-20 in double arithmetic. For example, -45 becomes -25 after one
                    // step and then uses the 1e-25 entry.
                    while (exponent < -38) {
                        value = (float) (value * 1e-20);
                        exponent += 20;
                    }
                    factor = NEGATIVE_POWERS_OF_TEN[-exponent];
                    value *= factor;
                }
            }
            // The sign is applied last, so "-0" yields negative zero.
            return negative ? -value : value;
        }
        return Float.NaN;
    }
}
