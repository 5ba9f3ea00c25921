// Stands in for Compose's HandleState under the obfuscated name am2: which selection handles a text field shows.
package unnamed;

public enum am2 {
    None,
    Selection,
    Cursor
}
