// Stands in for Compose's IntRect under the obfuscated name y23: a left, b top, c right, d bottom.
package unnamed;

public final class y23 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public y23(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public int getWidth() {
        return c - a;
    }

    public int getHeight() {
        return d - b;
    }
}
