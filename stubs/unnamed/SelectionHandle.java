// Stands in for Compose foundation's Handle: which selection handle a drag moves (the cursor, the selection's start or its end).
package unnamed;

public enum SelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
