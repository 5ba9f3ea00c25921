// Stands in for the text field's interaction mode: plain editing, or selecting text (Back then clears the selection).
package unnamed;

public enum InteractionMode {
    None,
    Selection,
    Cursor
}
