/*
 * Three selection states: none, an active selection, or a cursor only.
 */
package unnamed;

public enum SelectionMode {
    None,
    Selection,
    Cursor
}
