// Stands in for androidx.emoji2's FontRequestEmojiCompatConfig: the EmojiCompat config whose metadata comes from a downloadable-font provider.
package unnamed;

public class FontRequestEmojiCompatConfig {
    public final MetadataRepoLoader mMetadataLoader;

    public FontRequestEmojiCompatConfig(MetadataRepoLoader metadataLoader) {
        mMetadataLoader = metadataLoader;
    }
}
