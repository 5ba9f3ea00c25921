// Stands in for the drag axis of Compose's pointer helpers under the obfuscated name n03: a is the axis a drag follows (1 x, 2 y, anything else both).
package unnamed;

public final class n03 {
    public static final n03 X = new n03(1);
    public static final n03 Y = new n03(2);
    public static final n03 BOTH = new n03(0);

    public final int a;

    public n03(int axis) {
        this.a = axis;
    }
}
