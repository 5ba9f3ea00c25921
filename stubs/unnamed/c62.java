// Stands in for Ashley's Family under the obfuscated name c62: the component sets an entity must hold all of (k), one of (l) and
// none of (m). a writes a set as its bits ("1011"); e holds each family by its set key, so equal filters share one family.
package unnamed;

import java.util.ArrayList;

public final class c62 {
    public static final Families e = new Families();
    private static int nextIndex;

    public final m00 k;
    public final m00 l;
    public final m00 m;
    public final int index;

    public c62(m00 all, m00 one, m00 exclude) {
        this.k = all;
        this.l = one;
        this.m = exclude;
        this.index = nextIndex++;
    }

    /** The set's bits from index 0 to its highest set bit, as 0 and 1. */
    public static String a(m00 bits) {
        StringBuilder builder = new StringBuilder();
        int length = bits.bits.length();
        for (int i = 0; i < length; i++) {
            builder.append(bits.bits.get(i) ? '1' : '0');
        }
        return builder.toString();
    }

    /** Whether an entity with these component bits belongs to the family. */
    public boolean matches(m00 componentBits) {
        if (!containsAll(componentBits, k)) {
            return false;
        }
        if (!l.d() && !l.bits.intersects(componentBits.bits)) {
            return false;
        }
        return m.d() || !m.bits.intersects(componentBits.bits);
    }

    private static boolean containsAll(m00 set, m00 required) {
        for (int i = required.bits.nextSetBit(0); i >= 0; i = required.bits.nextSetBit(i + 1)) {
            if (!set.bits.get(i)) {
                return false;
            }
        }
        return true;
    }

    /** Families by key: b the index of a key (-1 when absent), m the values by index, e adds or replaces. */
    public static final class Families {
        private final ArrayList<String> keys = new ArrayList<>();
        public Object[] m = new Object[0];

        public synchronized int b(String key) {
            return keys.indexOf(key);
        }

        public synchronized void e(String key, Object value) {
            int index = keys.indexOf(key);
            if (index < 0) {
                keys.add(key);
                Object[] grown = new Object[keys.size()];
                System.arraycopy(m, 0, grown, 0, m.length);
                m = grown;
                index = keys.size() - 1;
            }
            m[index] = value;
        }
    }
}
