// Stands in for a merged Compose lambda class under the obfuscated name xg1: kind 8 is the save half of a lazy list state's
// saver (listSaver): the first visible item's index and scroll offset.
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;

public final class xg1 implements Function2 {
    public final int kind;

    public xg1(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (kind) {
            case 8: {
                pd3 state = (pd3) value;
                return Arrays.asList(state.h(), state.i());
            }
            default:
                throw new IllegalStateException("xg1 kind " + kind);
        }
    }
}
