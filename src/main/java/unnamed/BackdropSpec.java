package unnamed;

import java.util.Objects;

/** What the home hero's backdrop is loaded for: its size in pixels (the box's height, the panel's width), its colours and the layout direction. */
public final class BackdropSpec {
    public final int height;
    public final int width;
    public final long color;
    public final long toneColor;
    public final LayoutDirection direction;

    public BackdropSpec(int height, int width, long color, long toneColor, LayoutDirection direction) {
        this.height = height;
        this.width = width;
        this.color = color;
        this.toneColor = toneColor;
        this.direction = direction;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BackdropSpec)) {
            return false;
        }
        BackdropSpec spec = (BackdropSpec) other;
        return width == spec.width && height == spec.height && color == spec.color && toneColor == spec.toneColor
                && direction == spec.direction;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, color, toneColor, direction);
    }
}
