package unnamed;

/** A text a ReleaseTagger holds. */
public final class TextEntry {
    public final String text;

    public TextEntry(String text) {
        this.text = text;
    }
}
