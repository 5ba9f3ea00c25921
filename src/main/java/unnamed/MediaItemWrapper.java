package unnamed;

/** The source job of a media item's row: resetting it (ActionRunnable2 kind 2) cancels the job kept for the item and forgets it. */
public final class MediaItemWrapper {
    private MediaItemWrapper() {
    }

    public static void resetSourceJob(ClickAction item, MutableValueHolder jobRef) {
        Object job = jobRef.getValue();
        if (job instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) job).cancel(null);
        }
        jobRef.setValue(null);
    }
}
