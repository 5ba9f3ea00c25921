// Stands in for Compose's DpRect under the obfuscated name ur1: a rectangle of dp edges (a left, b top, c right, d bottom).
package unnamed;

public final class ur1 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public ur1(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ur1)) {
            return false;
        }
        ur1 r = (ur1) o;
        return a == r.a && b == r.b && c == r.c && d == r.d;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "DpRect(left=" + a + ".dp, top=" + b + ".dp, right=" + c + ".dp, bottom=" + d + ".dp)";
    }
}
