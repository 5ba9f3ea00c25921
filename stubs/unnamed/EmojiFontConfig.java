// Stands in for androidx.emoji2's FontRequestEmojiCompatConfig under the name EmojiFontConfig: an EmojiCompat
// configuration whose metadata comes from a font provider through its loader.
package unnamed;

public final class EmojiFontConfig {
    public final EmojiFontLoader loader;

    public EmojiFontConfig(EmojiFontLoader loader) {
        this.loader = loader;
    }
}
