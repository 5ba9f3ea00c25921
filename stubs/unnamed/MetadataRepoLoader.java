// Stands in for androidx.emoji2's EmojiCompat.MetadataRepoLoader: loads the emoji metadata and tells a callback.
package unnamed;

public interface MetadataRepoLoader {
    void load(MetadataRepoLoaderCallback callback);
}
