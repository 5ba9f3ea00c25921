// Stands in for Compose foundation's ScrollingLogic nested scroll scope under the obfuscated name ow5: scrolls by a
// delta through its logic (a) in the scope of the scroll running.
package unnamed;

public class ow5 implements zv5 {
    public final qw5 a;

    public ow5(qw5 logic) {
        this.a = logic;
    }

    @Override
    public float a(float delta) {
        return a.h(a.d(a.k, a.i(delta), 1));
    }
}
