// Stands in for Compose's ScrollScope under the name FloatEasing (zv5 is its other name): ease(delta) scrolls by delta pixels and returns what was consumed.
package unnamed;

public interface FloatEasing extends zv5 {
    default float ease(float delta) {
        return a(delta);
    }
}
