/*
 * Represents a polynomial over a GaloisField as coefficients stored highest degree first. The
 * array is normalised so its first entry is nonzero, except for the zero polynomial, which is [0].
 * addOrSubtract combines two polynomials over the same field term by term, and isZero and degree
 * read the normalised array. toString prints each coefficient as a power of a, using the field's
 * logTable.
 */
package unnamed;

public final class GfPoly {
    public final GaloisField field;
    public final int[] coefficients;

    public GfPoly(GaloisField galoisField, int[] coefficients) {
        // An empty array is rejected, so the zero polynomial has to be passed as [0].
        if (coefficients.length == 0) {
            ArgumentChecks.fail();
            throw null;
        }
        this.field = galoisField;
        int length = coefficients.length;
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // Strip leading zero coefficients
        int i = 1;
        // Example: [0, 0, 5, 3] stops at i = 2 and keeps [5, 3], which has degree 1. An array of
        // only zeros collapses to [0].
        while (i < length && coefficients[i] == 0) {
            i++;
        }
        if (i == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] trimmed = new int[length - i];
        this.coefficients = trimmed;
        System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
    }

    public final GfPoly addOrSubtract(GfPoly other) {
        if (!this.field.equals(other.field)) {
            Errors.error("GenericGFPolys do not have same GenericGF field");
            return null;
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        // The shorter array lines up with the low-degree end, so its entries combine with the last
        // positions of the longer one.
        int[] larger = other.coefficients;
        int[] smaller = this.coefficients;
        if (smaller.length > larger.length) {
            int[] swap = larger;
            larger = smaller;
            smaller = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        // High-degree terms that only the longer polynomial has are copied unchanged. Example: [1,
        // 2, 3] plus [4, 5] gives lengthDiff 1 and [1, 2 XOR 4, 3 XOR 5] = [1, 6, 6].
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        // Addition and subtraction in GF(2^n) are both XOR
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        // The constructor trims any leading zeros the XOR produced, so two equal polynomials give
        // [0].
        return new GfPoly(this.field, sum);
    }

    public final int degree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        // After normalisation only the zero polynomial can start with 0, so checking index 0 is
        // enough.
        return this.coefficients[0] == 0;
    }

    @Override
    public final String toString() {
        if (isZero()) {
            return "0";
        }
        StringBuilder sb = new StringBuilder(degree() * 8);
        for (int iDegree = degree(); iDegree >= 0; iDegree--) {
            int[] coefficients = this.coefficients;
            // The index length - 1 - iDegree maps a degree back into the highest-first array, e.g.
            // degree 0 is the last element.
            int coefficient = coefficients[coefficients.length - 1 - iDegree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    if (iDegree == degree()) {
                        sb.append("-");
                    } else {
                        sb.append(" - ");
                    }
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // A coefficient of 1 is left out except on the constant term. Any other
                // coefficient is turned into its exponent through logTable and printed as 1, a or
                // a^k.
                if (iDegree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    if (coefficient == 0) {
                        galoisField.getClass();
                        ArgumentChecks.fail();
                        return null;
                    }
                    int iExponent = galoisField.logTable[coefficient];
                    if (iExponent == 0) {
                        sb.append('1');
                    } else if (iExponent == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(iExponent);
                    }
                }
                if (iDegree != 0) {
                    if (iDegree == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(iDegree);
                    }
                }
            }
        }
        return sb.toString();
    }
}
