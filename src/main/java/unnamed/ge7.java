package unnamed;

/** A section whose data source no longer exists (or cannot load). */
public final class ge7 extends he7 {
    public static final ge7 a = new ge7();

    private ge7() {
    }
}
