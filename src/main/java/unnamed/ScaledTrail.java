/*
 * Draws a fanned stack of poster cards inside a DrawScope. Each item gets its own offset and
 * rotation, a background rect, its poster if present, and a rounded rim rect. Items are drawn from
 * last to first, so index 0 ends up on top. All geometry is captured at construction and reused on
 * every invoke.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ScaledTrail implements Callback {
    public final Shape $activeClipPath;
    public final Painter $backgroundBrush;
    public final List<Poster> $items;
    public final long $posterSize;
    public final float $rimDipPx;
    public final long $rimOffset;
    public final float $rimRadius;
    public final long $rimSize;
    public final float $rimStartX;
    public final float $rimStartY;
    public final long $rimTopLeft;
    public final long $rimTopLeftInner;
    public final float $spacingPx;

    public ScaledTrail(List<Poster> list, float f, float f2, float f3, float f4, long j, Painter painter, long j2, float f5, long j3, long j4, Shape shape, long j5) {
        this.$items = list;
        this.$spacingPx = f;
        this.$rimStartX = f2;
        this.$rimStartY = f3;
        this.$rimDipPx = f4;
        this.$posterSize = j;
        this.$backgroundBrush = painter;
        this.$rimTopLeft = j2;
        this.$rimRadius = f5;
        this.$rimSize = j3;
        this.$rimOffset = j4;
        this.$activeClipPath = shape;
        this.$rimTopLeftInner = j5;
    }

    @Override
    public final Object invoke(Object obj) {
        long posterSize = this.$posterSize;
        Painter backgroundBrush = this.$backgroundBrush;
        long rimTopLeft = this.$rimTopLeft;
        float rimRadius = this.$rimRadius;
        long rimSize = this.$rimSize;
        long rimOffset = this.$rimOffset;
        Shape activeClipPath = this.$activeClipPath;
        long rimTopLeftInner = this.$rimTopLeftInner;
        DrawScope drawWithContent = (DrawScope) obj;
        drawWithContent.getClass();
        List<Poster> list = this.$items;
        for (int lastIndex = list.size() - 1; lastIndex >= 0; lastIndex--) {
            // Dimens.angles must have an entry for every index in items; its value is passed to
            // each draw call for this card.
            float f = Dimens.angles[lastIndex];
            float f2 = this.$spacingPx * lastIndex;
            // Cards step right by spacing per index, and only index 1 drops by the dip. This
            // offset is undone in the outermost finally with negated values, so each card starts
            // from the same origin.
            float f3 = this.$rimStartX + f2;
            float f4 = lastIndex == 1 ? this.$rimDipPx : 0.0f;
            float f5 = this.$rimStartY + f4;
            ((TypedHolder) drawWithContent.getDrawContext().primary).scale(f3, f5);
            // Rotation steps by 6 per index around index 1: index 0 gets -6, index 1 gets 0 and
            // index 2 gets 6.
            float f6 = (lastIndex - 1) * 6;
            try {
                long delay = ComponentKeyMapper.toDelay(posterSize);
                DrawContext drawContext2 = drawWithContent.getDrawContext();
                long duration = drawContext2.getDuration();
                // Each begin is paired with an end and a restored duration in its finally, so an
                // exception while drawing leaves the context as it was.
                drawContext2.getColorFilter().begin();
                try {
                    ((TypedHolder) drawContext2.primary).rotateAroundPivot(delay, f6);
                    DrawContext drawContext3 = drawWithContent.getDrawContext();
                    long duration2 = drawContext3.getDuration();
                    drawContext3.getColorFilter().begin();
                    try {
                        ((DrawContext) ((TypedHolder) drawContext3.primary).delegate).getColorFilter().apply(backgroundBrush);
                        // The background rect fills the poster size at the inner rim corner before
                        // the poster is drawn over it; null items keep only this background.
                        DrawScope.drawRectDefault(drawWithContent, rimTopLeftInner, 0L, posterSize, f, 114);
                        Poster poster = list.get(lastIndex);
                        if (poster != null) {
                            PosterCardRenderer.drawPoster(drawWithContent, poster, posterSize, f);
                        }
                    } finally {
                        drawContext3.getColorFilter().end();
                        drawContext3.setDuration(duration2);
                    }
                    // Same radius packed into both halves of one long.
                    DrawScope.drawRectOffsetDefault(drawWithContent, rimTopLeft, (Float.floatToRawIntBits(rimRadius) & 4294967295L) | ((long) Float.floatToRawIntBits(rimRadius) << 32), rimSize, rimOffset, activeClipPath, f, 192);
                } finally {
                    drawContext2.getColorFilter().end();
                    drawContext2.setDuration(duration);
                }
            } finally {
                ((TypedHolder) drawWithContent.getDrawContext().primary).scale(-f3, -f5);
            }
        }
        return Unit.INSTANCE;
    }
}
