// Stands in for a merged Coil lambda class under the obfuscated name e03: kind 22 is AsyncImagePainter.DefaultTransform (each state as it
// is); kind 6 is the target a painter's request is built with (its request a, painter b).
package unnamed;

public final class e03 implements ag2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public e03(int kind) {
        this(kind, null, null);
    }

    public e03(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object a(Object state) {
        return state;
    }
}
