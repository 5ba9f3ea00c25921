// Stands in for the app's merged no-argument lambda under the name ColorIndex: kind 23 makes the default Material Shapes of the shapes local.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ColorIndex implements Supplier2 {
    public final int kind;

    public ColorIndex(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 23) {
            return new c66();
        }
        throw new IllegalArgumentException("No default for kind " + kind);
    }
}
