// Stands in for Compose's ImageVector under the obfuscated name ez2: a vector image, its size in dp, its viewport and its tree of groups and paths.
package unnamed;

public final class ez2 {
    public final String name;
    /** The intrinsic size in dp. */
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final VectorGroup root;
    /** The colour the image is tinted with (Unspecified for none) and the blend mode of the tint. */
    public final long tintColor;
    public final int tintBlendMode;
    /** Mirrored in a right-to-left layout. */
    public final boolean autoMirror;

    public ez2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, VectorGroup root,
            long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ez2)) {
            return false;
        }
        ez2 v = (ez2) o;
        return name.equals(v.name) && defaultWidth == v.defaultWidth && defaultHeight == v.defaultHeight
                && viewportWidth == v.viewportWidth && viewportHeight == v.viewportHeight && root.equals(v.root)
                && tintColor == v.tintColor && tintBlendMode == v.tintBlendMode && autoMirror == v.autoMirror;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor, tintBlendMode, autoMirror);
    }
}
