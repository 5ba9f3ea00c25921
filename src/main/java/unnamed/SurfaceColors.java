package unnamed;

public final class SurfaceColors {
    public final long containerColor;
    public final long contentColor;

    public SurfaceColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        Class cls = null;
        Class cls2 = object == null ? null : object.getClass();
        if (SurfaceColors.class == cls2) {
            cls = SurfaceColors.class;
        }
        if (cls == null) {
            return false;
        }
        SurfaceColors surfaceColors = (SurfaceColors) object;
        if (!ColorUtils.colorEquals(containerColor, surfaceColors.containerColor)) {
            return false;
        }
        if (!ColorUtils.colorEquals(contentColor, surfaceColors.contentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(contentColor) + (Long.hashCode(containerColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SurfaceColors(containerColor=");
        FieldFormatter.appendField(containerColor, ", contentColor=", sb2);
        sb2.append((Object) ColorUtils.toColorString(contentColor));
        sb2.append(')');
        return sb2.toString();
    }

    /** The content colour of colors in a state (the state is not told apart here). */
    public static long contentColor(SurfaceColors colors, int state) {
        return colors.contentColor;
    }

    /** The border colour of colors in a state: its content colour over a transparent container, else the container's. */
    public static long borderColor(SurfaceColors colors, int state) {
        return ColorUtils.colorEquals(colors.containerColor, ol0.Transparent) ? colors.contentColor : colors.containerColor;
    }
}
