// Stands in for Compose foundation's ScrollingLogic under the obfuscated name qw5: a scrollable's orientation and direction,
// turning its scroll amounts into offsets and back, and scrolling them through k, the scope of the scroll running.
package unnamed;

public class qw5 {
    /** The scope of the scroll running (the outer state's ScrollScope). */
    public zv5 k;
    public final boolean vertical;
    public final boolean reverse;
    /** The nested scroll scope that scrolls through this logic (a drag's block runs in it). */
    public final ow5 l = new ow5(this);

    public qw5(boolean vertical, boolean reverse, zv5 scope) {
        this.vertical = vertical;
        this.reverse = reverse;
        this.k = scope;
    }

    /** reverseIfNeeded: the amount turned when the scrollable is reversed. */
    public float e(float value) {
        return reverse ? -value : value;
    }

    /** toOffset: the amount as an offset along the orientation. */
    public long i(float value) {
        return vertical ? CoroutinesKt.packFloats(0f, value) : CoroutinesKt.packFloats(value, 0f);
    }

    /** toFloat: the offset's part along the orientation. */
    public float h(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >>> 32));
    }

    /** Scrolls by delta through scope (source 1 a user input, 2 a fling); returns the offset used. */
    public long d(zv5 scope, long delta, int source) {
        return i(scope.a(h(delta)));
    }
}
