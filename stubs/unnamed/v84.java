// Stands in for AndroidSVG's SVG.Box under the obfuscated name v84: b minX, c minY, d width, e height.
package unnamed;

public final class v84 {
    public float b;
    public float c;
    public float d;
    public float e;

    public v84(float minX, float minY, float width, float height) {
        this.b = minX;
        this.c = minY;
        this.d = width;
        this.e = height;
    }

    public v84(v84 other) {
        this(other.b, other.c, other.d, other.e);
    }

    public float maxX() {
        return b + d;
    }

    public float maxY() {
        return c + e;
    }
}
