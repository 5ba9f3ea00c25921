// Stands in for emoji2's EmojiProcessor.ProcessorSm under the obfuscated name hy1: the state of a walk through the code point
// trie; a the state (1 idle, 2 walking), b the last code point, c the depth, e the current node, f the node of the last
// complete emoji.
package unnamed;

public final class hy1 {
    private final h34 root;
    public int a = 1;
    public int b;
    public int c;
    public h34 e;
    public h34 f;

    public hy1(h34 root) {
        this.root = root;
        this.e = root;
    }

    /** Back to the root, idle. */
    public void b() {
        a = 1;
        e = root;
        c = 0;
    }

    /**
     * Whether a single code point match shows as an emoji: its font entry is drawn as emoji by default, or the last code
     * point was the emoji variation selector.
     */
    public boolean c() {
        if (e.b != null && e.b.isDefaultEmoji()) {
            return true;
        }
        return b == 65039;
    }
}
