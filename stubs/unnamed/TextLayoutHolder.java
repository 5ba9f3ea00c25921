// Stands in for Compose foundation's LegacyTextFieldState as a selection reads it: the field's text (textState.text) and its layout once laid out.
package unnamed;

public final class TextLayoutHolder {
    public final TextState textState;
    public LayoutResult layout;

    public TextLayoutHolder(LinkedText text) {
        this.textState = new TextState(text);
    }

    /** The field's layout; null before it is laid out. */
    public LayoutResult layoutResult() {
        return layout;
    }

    /** The field's text as laid out (TextDelegate). */
    public static final class TextState {
        public final LinkedText text;

        public TextState(LinkedText text) {
            this.text = text;
        }
    }
}
