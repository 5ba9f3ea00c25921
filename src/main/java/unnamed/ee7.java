package unnamed;

/** A section whose required fields a still need a value (their labels). */
public final class ee7 extends he7 {
    public final java.util.ArrayList a;

    public ee7(java.util.ArrayList a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ee7 && a.equals(((ee7) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
