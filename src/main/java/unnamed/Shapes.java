package unnamed;

/** The app's shape tokens: the rounded corner of cards, buttons and their placeholders. */
public final class Shapes {
    public static final CornerShape ROUNDED = new CornerShape(8f);

    private Shapes() {
    }
}
