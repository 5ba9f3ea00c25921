package unnamed;

/**
 * One text subtitle line of the overlay (OverlayState.textItems): its text and the fraction (0 to 1) of the overlay's
 * height its baseline sits at.
 */
public final class ProgressItem {
    public final String text;
    public final float line;

    public ProgressItem(String text, float line) {
        this.text = text;
        this.line = line;
    }
}
