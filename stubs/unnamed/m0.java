// Stands in for a merged placement-block lambda class of Compose's layouts under the obfuscated name m0: places its one placeable at the top left of the layout (kinds 3, 6 and 15 of its callers).
package unnamed;

public final class m0 implements th2 {
    public final lr4 placeable;
    public final int kind;

    public m0(lr4 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object a(Object scope) {
        ((kr4) scope).place(placeable, 0, 0);
        return o57.a;
    }
}
