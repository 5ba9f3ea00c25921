// Stands in for the design system's focus registry (FocusRegistry) under the obfuscated name qe2, with its members' short names: f the key focused last, j focuses a key, l the requester of a key.
package unnamed;

public interface qe2 {
    /** The key of the tagged item focused last (read as f). */
    String getF();

    /** Focuses the item tagged key; false when no such item is shown or it cannot take focus. */
    boolean j(String key);

    /** The requester of the item tagged key while it is shown, else null. */
    FocusRequester l(String key);
}
