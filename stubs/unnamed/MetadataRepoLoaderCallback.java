// Stands in for androidx.emoji2's EmojiCompat.MetadataRepoLoaderCallback: told when the emoji metadata loaded (its repo) or failed.
package unnamed;

public abstract class MetadataRepoLoaderCallback {
    public abstract void onLoaded(Object metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
