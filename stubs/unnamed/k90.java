// Stands in for emoji2's MetadataRepo under the obfuscated name k90: m the root of the code point trie of the emoji font's metadata.
package unnamed;

public final class k90 {
    public final h34 m = new h34();

    /** Adds one emoji, reached by its code points. */
    public void put(s37 data, int[] codePoints) {
        m.put(data, codePoints, 0);
    }
}
