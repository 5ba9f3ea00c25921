package unnamed;

/** The placeholders' sizes: a bar (a button's least height, an icon button's size). */
public final class SkeletonDefaults {
    public static final float BAR_HEIGHT = 40f;

    private SkeletonDefaults() {
    }
}
