/*
 * Lambda that holds a settings item's arguments and, when invoked with a composer, forwards them
 * to SettingsItemKt.f. Its second argument is ignored, and the changed flags come only from mask.
 */
package unnamed;

import java.util.Map;

public final class ScreenContentLambda implements hi2 {
    public final LinkedText scope;
    public final Modifier2 modifier;
    public final aq6 textStyle;
    public final Callback onClick;
    public final int index;
    public final boolean enabled;
    public final int count;
    public final int flags;
    public final Map colors;
    public final int mask;

    public ScreenContentLambda(LinkedText linkedText, Modifier2 modifier2, aq6 textStyle2, Callback onClick, int index, boolean enabled, int count, int flags, Map map, int mask) {
        this.scope = linkedText;
        this.modifier = modifier2;
        this.textStyle = textStyle2;
        this.onClick = onClick;
        this.index = index;
        this.enabled = enabled;
        this.count = count;
        this.flags = flags;
        this.colors = map;
        this.mask = mask;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        bj2 composer = (bj2) obj;
        // OR-ing with 1 sets bit 0 before updateChangedFlags; for example, mask 6 becomes 7.
        int changed = CommonUtilsKt.updateChangedFlags(this.mask | 1);
        SettingsItemKt.f(this.scope, this.modifier, this.textStyle, this.onClick, this.index, this.enabled, this.count, this.flags, this.colors, composer, changed);
        return o57.a;
    }
}
