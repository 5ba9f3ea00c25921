// Stands in for Compose's TextAnnotatedStringNode: the node of a text in its LayoutNode's chain (ImageNodeElement makes and updates it): it lays the text out within the constraints (ParagraphBuilder), takes its size, draws it on the canvas, and gives its text to the semantics.
package unnamed;

import android.graphics.Canvas;
import java.util.Collections;
import java.util.List;

public final class ImageNodeState extends LayoutNode2 implements l93, fs1, SemanticsModifierNode {
    public LinkedText linkedText;
    public TextStyle textStyle;
    public FontFamilyResolver fontFamilyResolver;
    public Callback onTextLayout;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public List placeholders;
    public Callback onPlaceholderLayout;
    public Callback onLinkLayout;
    /** The text shown instead of linkedText while a substitution is on; a text change clears it. */
    public TextSubstitution substitution;
    /** The last layout, once measured. */
    public TextLayoutInfo layoutResult;
    private ParagraphBuilder cache;

    /** The layout cache of the current inputs. */
    public ParagraphBuilder layoutCache() {
        if (cache == null) {
            cache = new ParagraphBuilder(linkedText, textStyle, fontFamilyResolver, overflow, softWrap, maxLines, minLines, placeholders);
        }
        return cache;
    }

    /** The text laid out: the substitution's while it shows, else the node's. */
    private ParagraphBuilder currentCache(he1 density) {
        ParagraphBuilder c = layoutCache();
        TextSubstitution s = substitution;
        if (s != null && s.isShowingSubstitution) {
            if (s.layoutCache == null) {
                s.layoutCache = new TextLayoutCache(new ParagraphBuilder(s.substitution, textStyle, fontFamilyResolver, overflow, softWrap,
                        maxLines, minLines, placeholders));
            }
            c = s.layoutCache.builder;
        }
        c.setDensity(density);
        return c;
    }

    @Override
    public ew3 c(fw3 scope, yv3 measurable, long constraints) {
        ParagraphBuilder c = currentCache(scope);
        boolean changed = c.layoutWithConstraints(constraints, (LayoutDirection) scope.getLayoutDirection());
        TextLayoutInfo result = c.getLayoutResult();
        layoutResult = result;
        if (changed && onTextLayout != null) {
            onTextLayout.invoke(result);
        }
        int width = result.getWidth();
        int height = result.getHeight();
        lr4 placeable = measurable.t(kw0.fixed(width, height));
        return scope.I(width, height, null, (th2) placement -> {
            ((kr4) placement).place(placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return currentCache(scope).minIntrinsicWidth();
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
        return currentCache(scope).maxIntrinsicWidth();
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return currentCache(scope).intrinsicHeight(width, scope.getLayoutDirection());
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
        return currentCache(scope).intrinsicHeight(width, scope.getLayoutDirection());
    }

    @Override
    public void o0(g83 scope) {
        TextLayoutInfo result = layoutResult;
        if (result != null) {
            Canvas canvas = scope.getDrawContext().getCanvas().getNativeCanvas();
            boolean clip = result.getHasVisualOverflow() && overflow != ParagraphBuilder.OVERFLOW_VISIBLE;
            canvas.save();
            if (clip) {
                canvas.clipRect(0f, 0f, result.getWidth(), result.getHeight());
            }
            // The colour is a draw attribute: the style's colour now, not the one the layout was made with.
            long color = textStyle.getColor();
            result.layout.paint.setColor(color != SpanStyle.UNSPECIFIED_COLOR ? ColorUtils.toArgb(color) : 0xFF000000);
            result.layout.paint(canvas);
            canvas.restore();
        }
        scope.drawContent();
    }

    /** The text shown, as the semantics' text (what a screen reader reads). */
    @Override
    public void applySemantics(SemanticsConfig config) {
        TextSubstitution s = substitution;
        LinkedText shown = s != null && s.isShowingSubstitution ? s.substitution : linkedText;
        config.set(SemanticsProperties.TEXT, Collections.singletonList(shown));
    }
}
