// Stands in for Compose's SizeKt (and the padding helpers merged with it) under the name IconSet: the size, fill and padding modifiers under the readable and short names its callers use, made by g86 and kv3.
package unnamed;

public class IconSet {
    /** fillMaxWidth(), under each name it is read by. */
    public static final Modifier2 fillWidth = (Modifier2) g86.a;
    public static final Modifier2 fillMaxWidth = fillWidth;
    public static final Modifier2 a = fillWidth;
    public static final Modifier2 DEFAULT = fillWidth;
    public static final Modifier2 DEFAULT_FILL = fillWidth;
    /** fillMaxSize(). */
    public static final Modifier2 DEFAULT_SIZE = (Modifier2) g86.c((t34) DefaultModifier.instance, 1f);

    protected IconSet() {
    }

    private static t34 m(androidx.compose.ui.Modifier modifier) {
        return (t34) modifier;
    }

    // ---- fill ----

    public static Modifier2 fillWidth(androidx.compose.ui.Modifier modifier, float fraction) {
        return (Modifier2) m(modifier).d(fraction == 1f ? g86.a : new g86.FillElement(true, false, fraction));
    }

    public static Modifier2 fillMaxWidth(androidx.compose.ui.Modifier modifier, float fraction) {
        return fillWidth(modifier, fraction);
    }

    public static Modifier2 fillFraction(androidx.compose.ui.Modifier modifier, float fraction) {
        return fillWidth(modifier, fraction);
    }

    /** fillMaxSize(fraction). */
    public static Modifier2 c(androidx.compose.ui.Modifier modifier, float fraction) {
        return (Modifier2) g86.c(m(modifier), fraction);
    }

    public static Modifier2 fillMaxSize(androidx.compose.ui.Modifier modifier, float fraction) {
        return c(modifier, fraction);
    }

    public static Modifier2 fillMax(androidx.compose.ui.Modifier modifier, float fraction) {
        return c(modifier, fraction);
    }

    public static Modifier2 filled(androidx.compose.ui.Modifier modifier, float fraction) {
        return c(modifier, fraction);
    }

    // ---- size ----

    /** size(dp). */
    public static Modifier2 k(androidx.compose.ui.Modifier modifier, float size) {
        return (Modifier2) g86.k(m(modifier), size);
    }

    public static Modifier2 size(androidx.compose.ui.Modifier modifier, float size) {
        return k(modifier, size);
    }

    public static Modifier2 fixedSize(androidx.compose.ui.Modifier modifier, float size) {
        return k(modifier, size);
    }

    public static Modifier2 sized(androidx.compose.ui.Modifier modifier, float size) {
        return k(modifier, size);
    }

    public static Modifier2 squareSize(androidx.compose.ui.Modifier modifier, float size) {
        return k(modifier, size);
    }

    /** size(width, height) of the empty modifier. */
    public static Modifier2 size(float width, float height) {
        return (Modifier2) g86.n(width, height);
    }

    /** size(width, height). */
    public static Modifier2 size(androidx.compose.ui.Modifier modifier, float width, float height) {
        return (Modifier2) m(modifier).d(g86.n(width, height));
    }

    public static Modifier2 sized(androidx.compose.ui.Modifier modifier, float width, float height) {
        return size(modifier, width, height);
    }

    /** height(dp). */
    public static Modifier2 e(androidx.compose.ui.Modifier modifier, float height) {
        return (Modifier2) g86.e(m(modifier), height);
    }

    public static Modifier2 width(androidx.compose.ui.Modifier modifier, float width) {
        return o(modifier, width);
    }

    /** width(dp). */
    public static Modifier2 o(androidx.compose.ui.Modifier modifier, float width) {
        return (Modifier2) g86.o(m(modifier), width);
    }

    public static Modifier2 height(androidx.compose.ui.Modifier modifier, float height) {
        return e(modifier, height);
    }

    public static Modifier2 withHeight(androidx.compose.ui.Modifier modifier, float height) {
        return e(modifier, height);
    }

    public static Modifier2 withFixedHeight(androidx.compose.ui.Modifier modifier, float height) {
        return e(modifier, height);
    }

    /** heightIn(min, max), a side left unbounded when its mask bit is set (min 1, max 2). */
    public static Modifier2 heightIn(androidx.compose.ui.Modifier modifier, float min, float max, int mask) {
        return (Modifier2) g86.g(m(modifier), min, max, mask);
    }

    public static Modifier2 height(androidx.compose.ui.Modifier modifier, float min, float max, int mask) {
        return heightIn(modifier, min, max, mask);
    }

    /** heightIn(min, max); NaN leaves a side unbounded. */
    public static Modifier2 f(androidx.compose.ui.Modifier modifier, float min, float max) {
        return heightIn(modifier, min, max, 0);
    }

    /** widthIn(min, max), a side left unbounded when its mask bit is set (min 1, max 2). */
    public static Modifier2 widthIn(androidx.compose.ui.Modifier modifier, float min, float max, int mask) {
        return (Modifier2) g86.p(m(modifier), min, max, mask);
    }

    /**
     * defaultMinSize(minWidth, minHeight): the first commit's element (FractionStateHolder, whose
     * SizeClampModifier sets a least size only where the incoming constraints give none); a side
     * is left free when its mask bit is set (minWidth 1, minHeight 2).
     */
    public static Modifier2 defaultMinSize(androidx.compose.ui.Modifier modifier, float minWidth, float minHeight, int mask) {
        return (Modifier2) modifier.then(new FractionStateHolder((mask & 1) == 0 ? minWidth : Float.NaN, (mask & 2) == 0 ? minHeight : Float.NaN));
    }

    // ---- padding ----

    public static Modifier2 padding(androidx.compose.ui.Modifier modifier, float all) {
        return (Modifier2) kv3.j0(m(modifier), all);
    }

    public static Modifier2 withPadding(androidx.compose.ui.Modifier modifier, float all) {
        return padding(modifier, all);
    }

    /** padding(horizontal, vertical) with 0 for horizontal (mask bit 1) or vertical (bit 2). */
    public static Modifier2 paddingDefault(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return (Modifier2) kv3.l0(m(modifier), horizontal, vertical, mask);
    }

    /** The empty modifier, the base the icon previews start from. */
    public static final Modifier2 base = DefaultModifier.instance;

    /** The base a mark's modifier ends with: nothing more (the empty modifier). */
    public static final Modifier2 baseModifier = DefaultModifier.instance;

    /** Modifier.border(width): a line of width dp (the content colour, white) drawn around the node. */
    public static Modifier2 border(androidx.compose.ui.Modifier modifier, float width) {
        return LayoutHelpers.drawBehind(modifier, scope -> {
            g83 draw = (g83) scope;
            long size = draw.getSize();
            float px = draw.toPx(width);
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(px);
            paint.setColor(0xFFFFFFFF);
            draw.getDrawContext().getCanvas().getNativeCanvas().drawRect(px / 2f, px / 2f, Float.intBitsToFloat((int) (size >> 32)) - px / 2f,
                    Float.intBitsToFloat((int) size) - px / 2f, paint);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The accent outline an information card is drawn with (a one-dp border). */
    public static final Modifier2 ACCENT = border(DefaultModifier.instance, 1f);
}
