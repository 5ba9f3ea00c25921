// Stands in for Compose foundation's pointer-drag gesture modifier under the name GestureModifiers. A TV host is driven by D-pad
// keys and no pointer events reach the composition, so the modifier adds nothing to the chain; wrapBlock is the block as given.
package unnamed;

public final class GestureModifiers {
    private GestureModifiers() {
    }

    public static Object wrapBlock(Object block) {
        return block;
    }

    public static Modifier2 gestureModifier(Object onStart, Object state, Object onMove, Object onEnd, Object canStart) {
        return DefaultModifier.instance;
    }
}
