// Stands in for akdanmaku's DrawState: where an item is laid out (bounds in view pixels), its measured size, and
// whether its row is held by a retainer for the current layout generation.
package unnamed;

import android.graphics.RectF;

public final class DanmakuLayout {
    /** The item's rectangle in the view; left moves while the item scrolls. */
    public final RectF bounds = new RectF();
    public float width;
    public float height;
    /** True while a retainer holds a row for the item. */
    public boolean retained;
    /** The config generation the placement was made for; another generation places the item again. */
    public int generation = -1;
    /** The config measure generation the size was measured for (-1: never). */
    public int measureGeneration = -1;
    /** How long the item stays on screen, in milliseconds; set when it is placed. */
    public long duration;
    /** True when the item is on screen this frame. */
    public boolean visible;

    public float getTop() {
        return bounds.top;
    }

    public float getBottom() {
        return bounds.bottom;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getGeneration() {
        return generation;
    }

    public void setGeneration(int generation) {
        this.generation = generation;
    }

    public RectF getBounds() {
        return bounds;
    }
}
