// Stands in for a merged placement block of the app (kind picks the body): kind 0 places the child at x, y.
package unnamed;

public final class dl4 implements th2 {
    public final lr4 placeable;
    public final int x;
    public final int y;
    public final int kind;

    public dl4(lr4 placeable, int x, int y, int kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public Object a(Object scope) {
        switch (kind) {
            case 0:
                ((kr4) scope).place(placeable, x, y);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("dl4 kind " + kind);
        }
    }
}
