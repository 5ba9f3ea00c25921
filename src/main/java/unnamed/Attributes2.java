package unnamed;

/** A coded attribute; TypeMapper kind 25 tests its code (16 or 1). */
public final class Attributes2 {
    public final int code;

    public Attributes2(int code) {
        this.code = code;
    }
}
