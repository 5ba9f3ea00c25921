// Stands in for a merged composed-modifier factory of Compose's copies under the obfuscated name wr2; kind 17 is animatedSelectionMagnifier's: the platform magnifier (second, a function of the centre) over the centre that first supplies (read as it is, without the centre's spring animation).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class wr2 implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public wr2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        if (kind != 17) {
            throw new IllegalStateException("wr2 kind " + kind);
        }
        return ((Modifier2) modifier).then((Modifier2) ((th2) second).a(first));
    }
}
