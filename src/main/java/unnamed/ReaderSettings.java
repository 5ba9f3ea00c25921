package unnamed;

/**
 * Mutable holder. Every field starts at the Java default: false, 0 or null.
 */
public final class ReaderSettings {
    public boolean nightMode;
    public int brightness;
    public int pageTurns;
    public android.graphics.Typeface typeface;
    public int fontSize;
    public boolean justified;
    public boolean hyphenate;
    public int margin;
    public int columns;
    public int lineSpacing;
    public boolean animate;
    public String locale;

    public ReaderSettings() {
    }
}
