// Stands in for androidx.emoji2's EmojiCompat under the name EmojiInitializer: needsInit is isConfigured, instance is get, load starts
// loading the emoji font. Here no emoji font provider (downloadable fonts) is configured, so it is never configured and nothing loads.
package unnamed;

public final class EmojiInitializer {
    private static final EmojiInitializer INSTANCE = new EmojiInitializer();

    private EmojiInitializer() {
    }

    public static boolean needsInit() {
        return false;
    }

    public static EmojiInitializer instance() {
        return INSTANCE;
    }

    public void load() {
    }
}
