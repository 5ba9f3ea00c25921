// Stands in for a merged placement-block lambda class of Compose's layouts under the obfuscated name od: places each placeable of its list at the top left of the layout (kind 4, UndefinedMeasurePolicy's).
package unnamed;

import java.util.List;

public final class od implements th2 {
    public final int kind;
    public final List placeables;

    public od(int kind, List placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public Object a(Object scope) {
        for (int i = 0; i < placeables.size(); i++) {
            ((kr4) scope).place((lr4) placeables.get(i), 0, 0);
        }
        return o57.a;
    }
}
