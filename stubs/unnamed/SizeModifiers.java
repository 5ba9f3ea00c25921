// Stands in for Compose's SizeKt under the name SizeModifiers: IconSet's size modifiers, with the names only these callers use.
package unnamed;

public class SizeModifiers extends IconSet {
    /** fillMaxWidth() and fillMaxSize() as the fill modifiers they are. */
    public static final FillModifier FILL_WIDTH = g86.a;
    public static final FillModifier FILL_MAX_WIDTH = g86.a;
    public static final FillModifier FILL = new g86.FillElement(true, true, 1f);

    protected SizeModifiers() {
    }

    public static Modifier2 fillWidth(androidx.compose.ui.Modifier modifier) {
        return fillWidth(modifier, 1f);
    }

    public static Modifier2 fill(androidx.compose.ui.Modifier modifier, float fraction) {
        return fillMaxSize(modifier, fraction);
    }

    public static Modifier2 fillMaxHeight(androidx.compose.ui.Modifier modifier, float fraction) {
        return ((Modifier2) modifier).then(new g86.FillElement(false, true, fraction));
    }

    /** heightIn(min, max), a side left unbounded when its mask bit is set (min 1, max 2). */
    public static Modifier2 minHeight(androidx.compose.ui.Modifier modifier, float min, float max, int mask) {
        return heightIn(modifier, min, max, mask);
    }

    /** padding(all). */
    public static Modifier2 padded(androidx.compose.ui.Modifier modifier, float all) {
        return padding(modifier, all);
    }

    /** wrapContentWidth(CenterHorizontally) and wrapContentWidth(Start), the two shared instances. */
    public static final WrapContentModifier WRAP_CENTER = WrapContentModifier.width(LayoutConstants.CENTER_HORIZONTALLY, false);
    public static final WrapContentModifier WRAP_START = WrapContentModifier.width(LayoutConstants.START, false);
}
