package unnamed;

import java.util.List;

/** A strip of tabs. */
public final class TabStrip {
    private TabStrip() {
    }

    /**
     * The tabs (ComposeScreenLambda case 0, the about page's channels): one focusable label per
     * entry of labels, tagged by the key at the same index and width wide (rr1), the selected one
     * marked; a click hands its index to onSelect. The row takes modifier. The remaining arguments
     * (scrollable, colours, indicator, spacing) keep their defaults here.
     */
    public static void tabs(List labels, int selected, Callback onSelect, androidx.compose.ui.Modifier modifier, List keys, rr1 width,
            boolean scrollable, Object colors, Object indicator, float spacing, androidx.compose.runtime.Composer c, int changed,
            int defaults) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(-1203877731);
        RowComponents.row((Modifier) modifier, Dimens.tabGap, composer, inner -> {
            for (int i = 0; i < labels.size(); i++) {
                int index = i;
                String label = (String) labels.get(i);
                Modifier2 tab = IconSet.width(RememberIconPainter.tagged(DefaultModifier.instance, (String) keys.get(i), null, inner, 6, 2),
                        width.k);
                // the design system's button (UiComponents.showActionButton), so the focused tab stands out
                UiComponents.button(index == selected ? "\u25b8 " + label : label, (Supplier2) () -> onSelect.invoke(index), tab, true,
                        index == selected, null, null, (Composer) inner, 0, 0x60);
            }
        });
        composer.endReplaceGroup();
    }
}
