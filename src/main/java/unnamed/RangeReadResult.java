/*
 * Holds a status code, an optional content range string and a byte array, compared and hashed by
 * array contents rather than array identity.
 */
package unnamed;

import java.util.Arrays;

public final class RangeReadResult {
    public final int code;
    public final byte[] bytes;
    public final String contentRange;

    /**
     * Arguments come in the order range, bytes, code, unlike the field order.
     */
    public RangeReadResult(String str, byte[] bArr, int i) {
        this.code = i;
        this.contentRange = str;
        this.bytes = bArr;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RangeReadResult)) {
            return false;
        }
        RangeReadResult rangeReadResult = (RangeReadResult) obj;
        return this.code == rangeReadResult.code && MediaDetailsKt.nullSafeEquals(this.contentRange, rangeReadResult.contentRange) && Arrays.equals(this.bytes, rangeReadResult.bytes);
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.code) * 31;
        String str = this.contentRange;
        // Computes (code * 31 + range hash) * 31 + Arrays.hashCode(bytes), with a null range
        // contributing 0.
        return Arrays.hashCode(this.bytes) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return StringBuilders2.appendAndClose(new StringBuilder("RangeRead(code=").append(this.code).append(", contentRange=").append(this.contentRange).append(", bytes="), Arrays.toString(this.bytes), ")");
    }
}
