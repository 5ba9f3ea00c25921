// Stands in for Compose TV's NonInteractiveSurfaceColors: the container and content colours of a surface that takes no input.
package unnamed;

/**
 * Holds two packed colours and compares, hashes and prints them by value.
 */
public class NonInteractiveSurfaceColors {
    public final long containerColor;
    public final long contentColor;

    public NonInteractiveSurfaceColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NonInteractiveSurfaceColors)) {
            return false;
        }
        NonInteractiveSurfaceColors other = (NonInteractiveSurfaceColors) o;
        return containerColor == other.containerColor && contentColor == other.contentColor;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(containerColor, contentColor);
    }

    @Override
    public String toString() {
        return "NonInteractiveSurfaceColors(containerColor=" + ol0.i(containerColor) + ", contentColor=" + ol0.i(contentColor) + ")";
    }
}
