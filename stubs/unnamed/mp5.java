// Stands in for Compose's RoundRect under the obfuscated name mp5: a left, b top, c right, d bottom, and the corner
// radii as packed CornerRadius values (x high 32 bits, y low): e top left, f top right, g bottom right, h bottom left.
package unnamed;

public final class mp5 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;

    public mp5(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
        this.e = topLeft;
        this.f = topRight;
        this.g = bottomRight;
        this.h = bottomLeft;
    }
}
