package unnamed;

/**
 * One media item held for what acts on it: the item dialog opens it (ActionLambda kind 20), the
 * badge preview loads the badges shown on it (ActionLambda kind 38 into CoroutineTask kind 11).
 */
public final class MediaItemHolder {
    public final MediaItem item;

    public MediaItemHolder(MediaItem item) {
        this.item = item;
    }
}
