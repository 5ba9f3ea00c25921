package unnamed;

/** A section that can load: its data source exists and its required fields have values. */
public final class fe7 extends he7 {
    public static final fe7 a = new fe7();

    private fe7() {
    }
}
