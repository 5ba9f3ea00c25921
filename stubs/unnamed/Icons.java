// Stands in for TV Material's Icon: a painter drawn tinted (src-in) in a 24 dp box, or the size the modifier gives, fitted in it at its own ratio.
package unnamed;

public final class Icons {
    private Icons() {
    }

    /** Icon(painter, contentDescription, modifier, tint); an unspecified tint draws the painter as it is. */
    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        composer.startReplaceGroup(-1142959010);
        a00 filter = tint == SpanStyle.UNSPECIFIED_COLOR ? null : new TintFilter(tint, 5);
        Modifier2 sized = IconSet.size(modifier == null ? DefaultModifier.instance : modifier, 24f);
        Modifier2 drawn = LayoutUtils.thenElement(sized, new PainterElement(painter, filter));
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        PersistentSetMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, BoxLayouts.measurePolicy(UiConstants.topStart, false));
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, drawn);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** The element whose node draws the painter over the layout's size. */
    static final class PainterElement extends y34 {
        final Painter painter;
        final a00 filter;

        PainterElement(Painter painter, a00 filter) {
            this.painter = painter;
            this.filter = filter;
        }

        @Override
        public s34 f() {
            DrawDelegateNode node = new DrawDelegateNode();
            h(node);
            return node;
        }

        @Override
        public void h(s34 node) {
            ((DrawDelegateNode) node).drawBlock = scope -> {
                DrawScope drawScope = (DrawScope) scope;
                // As Icon paints (ContentScale.Fit, centred): the painter keeps its own width over height in the box
                long size = drawScope.getSize();
                long own = painter.getIntrinsicSize();
                float w = nq0.width(size);
                float h = nq0.height(size);
                float k = nq0.width(own) > 0f && nq0.height(own) > 0f ? Math.min(w / nq0.width(own), h / nq0.height(own)) : Float.NaN;
                float dx = Float.isNaN(k) ? 0f : (w - nq0.width(own) * k) / 2f;
                float dy = Float.isNaN(k) ? 0f : (h - nq0.height(own) * k) / 2f;
                DrawTransform transform = drawScope.getDrawContext().transform;
                transform.inset(dx, dy, dx, dy);
                painter.g(drawScope, nq0.pack(w - 2f * dx, h - 2f * dy), 1f, filter);
                transform.inset(-dx, -dy, -dx, -dy);
                ((g83) scope).drawContent();
                return kotlin.Unit.INSTANCE;
            };
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PainterElement && ((PainterElement) other).painter == painter
                    && java.util.Objects.equals(((PainterElement) other).filter, filter);
        }

        @Override
        public int hashCode() {
            return painter.hashCode() * 31 + (filter == null ? 0 : filter.hashCode());
        }
    }
}
