// Stands in for Compose's CrossAxisAlignment: where a Row or Column child sits across the layout's axis (s is align; readRecord is what each kind answers); m is Compose's Image, merged in.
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
