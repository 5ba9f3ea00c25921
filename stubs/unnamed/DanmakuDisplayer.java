// Stands in for akdanmaku's DanmakuDisplayer: the size and density of the view the comments are drawn in.
package unnamed;

public final class DanmakuDisplayer {
    public volatile int width;
    public volatile int height;
    /** The view's display density (pixels per dp); 2 until the view tells its own. */
    public volatile float density = 2f;
    /** The gap kept between two rows, in pixels. */
    public volatile int margin = 4;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getDensity() {
        return density;
    }

    public int getMargin() {
        return margin;
    }
}
