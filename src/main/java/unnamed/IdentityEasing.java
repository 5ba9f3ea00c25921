/*
 * Easing that returns its input fraction unchanged, so 0.3 maps to 0.3.
 */
package unnamed;

public final class IdentityEasing implements FloatEasing {
    @Override
    public final float a(float fraction) {
        return fraction;
    }
}
