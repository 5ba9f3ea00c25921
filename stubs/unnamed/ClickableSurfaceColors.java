// Stands in for Compose TV's ClickableSurfaceColors: the container and content colours of a clickable surface at rest, focused, pressed and disabled.
package unnamed;

public class ClickableSurfaceColors {
    public final long containerColor;
    public final long contentColor;
    public final long focusedContainerColor;
    public final long focusedContentColor;
    public final long pressedContainerColor;
    public final long pressedContentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    /**
     * Public here, while Compose TV's constructor is internal and instances come from
     * ClickableSurfaceDefaults.colors; colours are held as packed longs rather than Color values.
     */
    public ClickableSurfaceColors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor,
            long pressedContainerColor, long pressedContentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedContentColor = focusedContentColor;
        this.pressedContainerColor = pressedContainerColor;
        this.pressedContentColor = pressedContentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClickableSurfaceColors)) {
            return false;
        }
        ClickableSurfaceColors other = (ClickableSurfaceColors) o;
        return containerColor == other.containerColor && contentColor == other.contentColor
                && focusedContainerColor == other.focusedContainerColor && focusedContentColor == other.focusedContentColor
                && pressedContainerColor == other.pressedContainerColor && pressedContentColor == other.pressedContentColor
                && disabledContainerColor == other.disabledContainerColor && disabledContentColor == other.disabledContentColor;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(containerColor, contentColor, focusedContainerColor, focusedContentColor,
                pressedContainerColor, pressedContentColor, disabledContainerColor, disabledContentColor);
    }

    @Override
    public String toString() {
        // Prints each colour as its raw long, where Compose TV prints Color's own text with its
        // channel values and colour space.
        return "ClickableSurfaceColors(containerColor=" + containerColor + ", contentColor=" + contentColor
                + ", focusedContainerColor=" + focusedContainerColor + ", focusedContentColor=" + focusedContentColor
                + ", pressedContainerColor=" + pressedContainerColor + ", pressedContentColor=" + pressedContentColor
                + ", disabledContainerColor=" + disabledContainerColor + ", disabledContentColor=" + disabledContentColor + ")";
    }
}
