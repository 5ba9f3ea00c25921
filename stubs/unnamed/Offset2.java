// Stands in for a boxed int value class of the Compose copies (TypeMapper kinds 1 and 2 box and restore it).
package unnamed;

public final class Offset2 {
    public final int value;

    public Offset2(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Offset2 && ((Offset2) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
