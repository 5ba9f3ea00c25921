/*
 * Value key of four nullable parts with field-by-field equality and a hash built from all four, so
 * it can be used as a map or set key.
 */
package unnamed;

public final class FourPartKey {
    public final KeyPart a;
    public final KeyPart b;
    public final KeyPart c;
    public final KeyPart d;

    public FourPartKey(KeyPart keyPart, KeyPart keyPart2, KeyPart keyPart3, KeyPart keyPart4) {
        this.a = keyPart;
        this.b = keyPart2;
        this.c = keyPart3;
        this.d = keyPart4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so the instanceof check is an exact type match, and it also rejects
        // null.
        if (obj == null || !(obj instanceof FourPartKey)) {
            return false;
        }
        FourPartKey fourPartKey = (FourPartKey) obj;
        // Parts are compared in order and the first mismatch returns false; two null parts count
        // as equal.
        if (!StringUtils3.nullSafeEquals(this.a, fourPartKey.a)) {
            return false;
        }
        if (!StringUtils3.nullSafeEquals(this.b, fourPartKey.b)) {
            return false;
        }
        if (!StringUtils3.nullSafeEquals(this.c, fourPartKey.c)) {
            return false;
        }
        return StringUtils3.nullSafeEquals(this.d, fourPartKey.d);
    }

    @Override
    public final int hashCode() {
        KeyPart keyPart = this.a;
        // A null part adds 0. For example, part hashes 1, 2, 3 and 4 give ((1×31+2)×31+3)×31+4 =
        // 31810.
        int iHashCode = (keyPart != null ? keyPart.hashCode() : 0) * 31;
        KeyPart keyPart2 = this.b;
        int iHashCode2 = (iHashCode + (keyPart2 != null ? keyPart2.hashCode() : 0)) * 31;
        KeyPart keyPart3 = this.c;
        int iHashCode3 = (iHashCode2 + (keyPart3 != null ? keyPart3.hashCode() : 0)) * 31;
        KeyPart keyPart4 = this.d;
        return iHashCode3 + (keyPart4 != null ? keyPart4.hashCode() : 0);
    }
}
