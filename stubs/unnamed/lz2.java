// Stands in for Compose's ImmutableBool (EmojiCompatStatus) under the obfuscated name lz2: a state whose Boolean value never changes.
package unnamed;

public final class lz2 implements nd6 {
    public final boolean a;

    public lz2(boolean value) {
        this.a = value;
    }

    @Override
    public Object getValue() {
        return a;
    }
}
