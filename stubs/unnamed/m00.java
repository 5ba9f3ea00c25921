// Stands in for Ashley's (libGDX) Bits under the obfuscated name m00: a growable bit set; d is isEmpty.
package unnamed;

import java.util.BitSet;

public final class m00 {
    public final BitSet bits = new BitSet();

    public boolean d() {
        return bits.isEmpty();
    }

    public void set(int index) {
        bits.set(index);
    }

    public boolean get(int index) {
        return bits.get(index);
    }
}
