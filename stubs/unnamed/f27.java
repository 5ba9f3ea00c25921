// Stands in for a BringIntoViewSpec that wraps a distance function under the obfuscated name f27: scrolls as the wrapped function says.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class f27 implements ItemArrangement {
    private final Function3<Float, Float, Float, Float> distance;

    public f27(Function3<Float, Float, Float, Float> distance) {
        this.distance = distance;
    }

    @Override
    public float wrap(float offset, float size, float containerSize) {
        return distance.invoke(offset, size, containerSize);
    }
}
