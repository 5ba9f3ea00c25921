// Stands in for Compose's Rect under the obfuscated name dg5 (see FloatRectData): a left, b top, c right, d bottom, e Rect.Zero.
package unnamed;

public class dg5 extends FloatRectData {
    public static final dg5 e = new dg5(0f, 0f, 0f, 0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public dg5(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
