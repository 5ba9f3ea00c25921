package unnamed;

import java.util.List;

/**
 * The content of a placeholder item of a loading list (ValueMapper2 kind 21, kind 1): a dim rounded block of a poster
 * row's height, where the item of that kind will show.
 */
public final class PlaceholderItemContent implements ComposableItem {
    static final float HEIGHT = 120.0F;

    public final int kind;
    public final List items;

    public PlaceholderItemContent(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object c, Object changedArg) {
        Composer composer = (Composer) c;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x91) != 144)) {
            long color = ((ThemeColors) composer.consume(ThemeLocals.LocalThemeColors)).dim();
            t34 block = IconSet.height(IconSet.fillWidth(q34.b, 1.0F), HEIGHT);
            Boxes.Box(LayoutHelpers.drawBehind(block, scope -> {
                DrawScope draw = (DrawScope) scope;
                DrawScope.drawRectDefault(draw, color, 0L, 0L, 0.2F, 6);
                return kotlin.Unit.INSTANCE;
            }), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
