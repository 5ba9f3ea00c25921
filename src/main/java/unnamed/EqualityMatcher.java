/*
 * Predicate returning whether a KeyedEntry's key equals the expected key, compared with
 * StringUtils3.nullSafeEquals. Both switch branches perform this same comparison, so every mode
 * gives the same result.
 */
package unnamed;

public final class EqualityMatcher implements th2 {
    public final int mode;
    public final EntryKey expected;

    public EqualityMatcher(EntryKey expected, int i) {
        this.mode = i;
        this.expected = expected;
    }

    @Override
    public final Object a(Object obj) {
        KeyedEntry entry = (KeyedEntry) obj;
        switch (this.mode) {
            case 0:
                return StringUtils3.nullSafeEquals(entry.key, this.expected);
            default:
                return StringUtils3.nullSafeEquals(entry.key, this.expected);
        }
    }
}
