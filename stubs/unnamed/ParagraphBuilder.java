// Stands in for Compose's MultiParagraphLayoutCache: the inputs of a text node's layout (text, style, resolver, overflow, wrapping, line limits), its intrinsics, and the last layout, made again only when an input or the constraints change.
package unnamed;

import android.text.Layout;
import java.util.List;

public final class ParagraphBuilder {
    // TextOverflow values.
    public static final int OVERFLOW_CLIP = 1;
    public static final int OVERFLOW_ELLIPSIS = 2;
    public static final int OVERFLOW_VISIBLE = 3;

    public LinkedText text;
    public TextStyle style;
    public FontFamilyResolver resolver;
    public int overflow = OVERFLOW_CLIP;
    public boolean softWrap = true;
    public int maxLines = Integer.MAX_VALUE;
    public int minLines = 1;
    public List placeholders;
    private he1 density;
    private ParagraphIntrinsics intrinsics;
    private TextLayoutInfo layoutResult;

    public ParagraphBuilder(LinkedText text, TextStyle style, FontFamilyResolver resolver, int overflow, boolean softWrap, int maxLines,
            int minLines, List placeholders) {
        update(text, style, resolver, overflow, softWrap, maxLines, minLines, placeholders);
    }

    /** New inputs: the next layout is made again. */
    public void update(LinkedText text, TextStyle style, FontFamilyResolver resolver, int overflow, boolean softWrap, int maxLines,
            int minLines, List placeholders) {
        if (minLines < 1 || maxLines < minLines) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines
                    + " must be greater than zero, and minLines <= maxLines");
        }
        this.text = text;
        this.style = style;
        this.resolver = resolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        intrinsics = null;
        layoutResult = null;
    }

    /** The density text is measured in; another one makes the next layout again. */
    public void setDensity(he1 density) {
        if (this.density == null || density == null || this.density.a() != density.a() || this.density.Y() != density.Y()) {
            this.density = density;
            intrinsics = null;
            layoutResult = null;
        }
    }

    public ParagraphIntrinsics intrinsics() {
        if (intrinsics == null) {
            if (density == null) {
                throw new IllegalStateException("Density must be set before the text is measured");
            }
            intrinsics = new ParagraphIntrinsics(text, style, density, resolver);
        }
        return intrinsics;
    }

    public TextLayoutInfo getLayoutResult() {
        return layoutResult;
    }

    public int minIntrinsicWidth() {
        return (int) Math.ceil(intrinsics().getMinIntrinsicWidth());
    }

    public int maxIntrinsicWidth() {
        return (int) Math.ceil(intrinsics().getMaxIntrinsicWidth());
    }

    /** The height the text takes at width. */
    public int intrinsicHeight(int width, LayoutDirection direction) {
        return (int) layout(kw0.createConstraints(0, width, 0, ConstraintsHolder.Infinity), direction).size;
    }

    /**
     * Lays the text out within constraints, unless the last layout was made in the same
     * constraints and direction; returns whether a new layout was made.
     */
    public boolean layoutWithConstraints(long constraints, LayoutDirection direction) {
        TextLayoutInfo last = layoutResult;
        if (last != null && last.constraints == constraints && last.layoutDirection == direction) {
            return false;
        }
        layoutResult = layout(constraints, direction);
        return true;
    }

    private TextLayoutInfo layout(long constraints, LayoutDirection direction) {
        ParagraphIntrinsics in = intrinsics();
        boolean ellipsis = overflow == OVERFLOW_ELLIPSIS;
        int minWidth = ConstraintsHolder.minWidth(constraints);
        int maxWidth = (softWrap || ellipsis) && ConstraintsHolder.hasBoundedWidth(constraints)
                ? ConstraintsHolder.maxWidth(constraints) : ConstraintsHolder.Infinity;
        int width = minWidth == maxWidth ? maxWidth
                : Math.max(minWidth, Math.min(maxWidth, (int) Math.ceil(in.getMaxIntrinsicWidth())));
        int lines = !softWrap && ellipsis ? 1 : maxLines;
        int align = style.paragraphStyle.textAlign;
        // A text whose whole width fits stays on one line, as Compose lays such a text out (BoringLayout): the line breaker's
        // own measure may pass the desired width by a rounding error and break its last word off.
        int breakWidth = in.getMaxIntrinsicWidth() <= width ? width + 1 : width;
        TextLayoutBlock block = new TextLayoutBlock(in.charSequence, in.paint, breakWidth, alignment(align, direction),
                align == ParagraphStyle.ALIGN_JUSTIFY, lines, ellipsis);
        int height = block.getHeight();
        if (minLines > 1 && block.getLineCount() < minLines) {
            float lineHeight = block.getLineCount() > 0 ? block.getLineBottom(0) - block.getLineTop(0) : in.paint.getFontSpacing();
            height = Math.max(height, (int) Math.ceil(lineHeight * minLines));
        }
        long size = ((long) kw0.constrainWidth(constraints, width) << 32)
                | (kw0.constrainHeight(constraints, height) & 0xFFFFFFFFL);
        return new TextLayoutInfo(text, style, constraints, direction, block, size);
    }

    static Layout.Alignment alignment(int textAlign, LayoutDirection direction) {
        boolean rtl = direction == LayoutDirection.Rtl;
        switch (textAlign) {
            case ParagraphStyle.ALIGN_LEFT:
                return rtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
            case ParagraphStyle.ALIGN_RIGHT:
                return rtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
            case ParagraphStyle.ALIGN_CENTER:
                return Layout.Alignment.ALIGN_CENTER;
            case ParagraphStyle.ALIGN_END:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }
}
