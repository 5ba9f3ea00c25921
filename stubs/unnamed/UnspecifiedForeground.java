// Stands in for Compose's TextForegroundStyle.Unspecified: no brush, no colour.
package unnamed;

/**
 * Reports no brush, a NaN alpha and the unspecified colour.
 */
public final class UnspecifiedForeground implements TextForeground {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    private UnspecifiedForeground() {
    }

    @Override
    public k50 getBrush() {
        return null;
    }

    @Override
    public float getAlpha() {
        return Float.NaN;
    }

    @Override
    public long getColor() {
        return ol0.Unspecified;
    }
}
