/*
 * Builds and caches one overscroll EdgeEffect per edge, all tinted with the same color. Each
 * getter creates its effect on the first call through createEdgeEffect and returns the cached one
 * afterwards. Top and bottom effects are built as vertical, left and right as horizontal.
 * effectSize is applied only when an effect is created, so changing it later does not resize
 * effects already cached. The static helpers accept null and report whether an effect is still
 * animating or, on API 31 and up, has a nonzero pull distance.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
    public EdgeEffect bottomEffect;
    public EdgeEffect bottomLeftEffect;
    public EdgeEffect bottomRightEffect;
    public final int color;
    public final Context context;
    /**
     * Zero means no size is known, and new effects then keep their default size.
     */
    public long effectSize;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect topEffect;
    public EdgeEffect topLeftEffect;
    public EdgeEffect topRightEffect;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
        this.effectSize = 0L;
    }

    /**
     * Null counts as inactive.
     */
    public static boolean isActive(final EdgeEffect effect) {
        if (effect == null) {
            return false;
        }
        return !effect.isFinished();
    }

    public static boolean hasDistance(final EdgeEffect effect) {
        float f;
        if (effect == null) {
            return false;
        }
        // Before API 31 the distance is taken as zero, so this always returns false there.
        if (Build.VERSION.SDK_INT >= 31) {
            f = EdgeEffectApi31.getDistance(effect);
        } else {
            f = 0.0f;
        }
        return !(f == 0.0f);
    }

    public final EdgeEffect createEdgeEffect(final WorkerConfig orientation) {
        EdgeEffect effect;
        // API 31 and up use the platform factory; older versions use OffsetEdgeEffect.
        if (Build.VERSION.SDK_INT >= 31) {
            effect = EdgeEffectApi31.create(this.context);
        } else {
            effect = new OffsetEdgeEffect(this.context);
        }
        effect.setColor(this.color);
        if (!PackedSize.areEqual(this.effectSize, 0L)) {
            // The size packs width in the high 32 bits and height in the low 32 bits.
            final long effectSize = this.effectSize;
            if (orientation == WorkerConfig.Vertical) {
                // Vertical effects get width then height, and horizontal ones get the two swapped;
                // e.g. width 100 and height 40 give setSize(100, 40) for top and setSize(40, 100)
                // for left.
                effect.setSize((int) (effectSize >> 32), (int) (effectSize & 0xFFFFFFFFL));
            } else {
                effect.setSize((int) (0xFFFFFFFFL & effectSize), (int) (effectSize >> 32));
            }
        }
        return effect;
    }

    /**
     * Created once and then reused, so later calls return the same instance.
     */
    public final EdgeEffect getTopEffect() {
        EdgeEffect createEdgeEffect;
        final EdgeEffect topEffect = this.topEffect;
        if (topEffect != null) {
            createEdgeEffect = topEffect;
        } else {
            createEdgeEffect = this.createEdgeEffect(WorkerConfig.Vertical);
            this.topEffect = createEdgeEffect;
        }
        return createEdgeEffect;
    }

    public final EdgeEffect getLeftEffect() {
        EdgeEffect leftEffect;
        if (this.leftEffect != null) {
            leftEffect = this.leftEffect;
        } else {
            leftEffect = this.createEdgeEffect(WorkerConfig.Horizontal);
            this.leftEffect = leftEffect;
        }
        return leftEffect;
    }

    public final EdgeEffect getRightEffect() {
        EdgeEffect rightEffect;
        if (this.rightEffect != null) {
            rightEffect = this.rightEffect;
        } else {
            rightEffect = this.createEdgeEffect(WorkerConfig.Horizontal);
            this.rightEffect = rightEffect;
        }
        return rightEffect;
    }

    public final EdgeEffect getBottomEffect() {
        EdgeEffect createEdgeEffect;
        final EdgeEffect bottomEffect = this.bottomEffect;
        if (bottomEffect != null) {
            createEdgeEffect = bottomEffect;
        } else {
            createEdgeEffect = this.createEdgeEffect(WorkerConfig.Vertical);
            this.bottomEffect = createEdgeEffect;
        }
        return createEdgeEffect;
    }
}
