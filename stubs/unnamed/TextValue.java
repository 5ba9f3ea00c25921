// Stands in for Compose's TextFieldValue: the text of a field and its selection (a PackedRange).
package unnamed;

public final class TextValue {
    public final String text;
    public final long selection;

    public TextValue(String text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
