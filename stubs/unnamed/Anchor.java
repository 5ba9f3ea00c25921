// Stands in for a Compose anchor value a Saver restores from [position, flag] (TypeMapper kind 1) and a list scrolls to (ActionRunner kind 16).
package unnamed;

public final class Anchor {
    public final int position;
    public final boolean flag;

    public Anchor(int position, boolean flag) {
        this.position = position;
        this.flag = flag;
    }
}
