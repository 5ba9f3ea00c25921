// Stands in for Kotlin's kotlin.Triple under the obfuscated name e07, whose fields are k, l and m.
package unnamed;

import java.io.Serializable;

public final class e07 implements Serializable {
    public final Object k;
    public final Object l;
    public final Object m;

    public e07(Object k, Object l, Object m) {
        this.k = k;
        this.l = l;
        this.m = m;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e07 && java.util.Objects.equals(k, ((e07) other).k) && java.util.Objects.equals(l, ((e07) other).l)
                && java.util.Objects.equals(m, ((e07) other).m);
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(k) * 31 + java.util.Objects.hashCode(l)) * 31 + java.util.Objects.hashCode(m);
    }

    @Override
    public String toString() {
        return "(" + k + ", " + l + ", " + m + ")";
    }
}
