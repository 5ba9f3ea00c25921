package unnamed;

/** The look of a header's mark (ComposableLambda2 case 0): its colour, a packed Compose colour. */
public final class HeaderStyle {
    public final long color;

    public HeaderStyle(long color) {
        this.color = color;
    }
}
