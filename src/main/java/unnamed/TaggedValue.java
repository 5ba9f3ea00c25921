/*
 * Holder with a fixed length and key, and a priority that may be set later or stay null.
 */
package unnamed;

public final class TaggedValue {
    public Integer priority;
    public final int length;
    public final TagKey key;

    public TaggedValue(final int length, final TagKey key) {
        this.length = length;
        this.key = key;
    }
}
