/*
 * Two constants that tell editable text nodes apart from static ones.
 */
package unnamed;

public enum TextNodeKind {
    EditableText,
    StaticText;

    TextNodeKind() {
    }
}
