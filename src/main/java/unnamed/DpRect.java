/*
 * Immutable rectangle of four float edges with value semantics. equals checks the edges one at a
 * time through rr1.b, hashCode folds them together with the multiplier 0x1F (31), and toString
 * formats each edge through rr1.c.
 */
package unnamed;

public final class DpRect {

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;


    public DpRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {

        if(this == obj) {

            return true;

        } 

        if(!(obj instanceof DpRect)) {

            return false;

        } 

        DpRect tmp = (DpRect)obj;

        // Edges are checked in the order left, top, right, bottom, and the first edge that rr1.b
        // rejects returns false.
        if(!rr1.b(this.left, tmp.left)) {

            return false;

        } 

        if(!rr1.b(this.top, tmp.top)) {

            return false;

        } 

        if(!rr1.b(this.right, tmp.right)) {

            return false;

        } 

        if(!rr1.b(this.bottom, tmp.bottom)) {

            return false;

        } 

        return true;

    }

    @Override
    public final int hashCode() {
        // Left's hash is multiplied by 31 and goes with top into Formatter.a. That result goes
        // with right into a second Formatter.a call, and bottom's Float.hashCode is added last.
        return Float.hashCode(this.bottom) + Formatter.a(this.right, Formatter.a(this.top, Float.hashCode(this.left) * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder("DpRect(left=");
        builder.append(rr1.c(this.left));
        builder.append(", top=");
        builder.append(rr1.c(this.top));
        builder.append(", right=");
        builder.append(rr1.c(this.right));
        builder.append(", bottom=");
        builder.append(rr1.c(this.bottom));
        builder.append(')');
        return builder.toString();
    }

}
