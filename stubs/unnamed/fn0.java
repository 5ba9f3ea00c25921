// Stands in for Compose's CrossAxisAlignment: where a Row or Column child sits across the layout's axis (s is align; readRecord is what each kind answers); m is Compose's Image and o TV Material's ListItem, merged in.
package unnamed;

public abstract class fn0 {
    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter): the
     * painter drawn untinted over the size the modifier gives (24 dp without one); alignment, scale,
     * alpha and filter are not applied.
     */
    public static void m(Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier, Object alignment,
            ScaleMode contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        Icons.icon(painter, contentDescription, (Modifier) modifier, SpanStyle.UNSPECIFIED_COLOR, composer, changed);
    }

    /**
     * ListItem(selected, onClick, headlineContent, modifier, enabled, supportingContent, leadingContent,
     * trailingContent, ...): on the list surface, the leading slot, the headline over the supporting content,
     * then the trailing slot. enabled keeps its default (true) when defaults says so (bit 16); the later slots
     * (long click, elevation, shape, colours, scale) are not applied.
     */
    public static void o(boolean selected, Supplier2 onClick, Object headline, androidx.compose.ui.Modifier modifier, boolean enabled,
            Object supporting, Object leading, Object trailing, Object slot8, Object slot9, Object slot10, Object slot11, Object slot12,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1151628817);
        boolean on = (defaults & 16) != 0 || enabled;
        RowComponents.listSurface(onClick, (Modifier) modifier, on, null, null, null, composer, (TriFunction) (scope, c, flags) -> {
            RowComponents.row(RowComponents.paddingOf(EmptyModifier.INSTANCE, ListStyleDefaults.contentPadding), ListStyleDefaults.iconSpacing,
                    (Composer) c, body -> {
                        slot(leading, body);
                        RowComponents.column(EmptyModifier.INSTANCE, body, inner -> {
                            slot(headline, inner);
                            slot(supporting, inner);
                        });
                        slot(trailing, body);
                    });
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    private static void slot(Object content, Composer composer) {
        if (content != null) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        }
    }

    /** The child's offset across the axis, given the room (space), its size there and its alignment line position (or Integer.MIN_VALUE). */
    public abstract int readRecord(int space, int size, e93 layoutDirection, lr4 placeable, int beforeAlignmentLine);

    public final int s(int space, int size, e93 layoutDirection, lr4 placeable, int beforeAlignmentLine) {
        return readRecord(space, size, layoutDirection, placeable, beforeAlignmentLine);
    }

    /** The position of the alignment line this alignment aligns by, for a child; null when it aligns by none. */
    public Integer getDefaultCode(lr4 placeable) {
        return null;
    }
}
