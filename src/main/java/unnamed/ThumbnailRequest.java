/*
 * Describes a thumbnail request by session id, timeline, media item and duration. equals compares
 * all four fields, and hashCode combines the same four.
 */
package unnamed;

public final class ThumbnailRequest {
    public final String sessionId;
    public final Timeline context;
    public final MediaItem item;
    public final long durationMs;

    public ThumbnailRequest(String sessionId, Timeline context, MediaItem item, long durationMs) {
        // These getClass calls throw NullPointerException for a null session id, timeline or item,
        // so hashCode calls their methods without null checks.
        sessionId.getClass();
        context.getClass();
        item.getClass();
        this.sessionId = sessionId;
        this.context = context;
        this.item = item;
        this.durationMs = durationMs;
    }

    public final Timeline getContext() {
        return this.context;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbnailRequest)) {
            return false;
        }
        ThumbnailRequest that = (ThumbnailRequest) other;
        if (!MediaDetailsKt.nullSafeEquals(this.sessionId, that.sessionId)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.context, that.context)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(this.item, that.item)) {
            return false;
        }
        // Duration is compared by value last, after the three object fields.
        return this.durationMs == that.durationMs;
    }

    public final int hashCode() {
        // Folds the fields in order with multiplier 31: ((sessionId * 31 + context) * 31 + item) *
        // 31 + the duration's hash.
        return Long.hashCode(this.durationMs) + ((this.item.hashCode() + ((this.context.hashCode() + (this.sessionId.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ThumbnailRequest(sessionId=" + this.sessionId + ", context=" + this.context + ", item=" + this.item + ", durationMs=" + this.durationMs + ")";
    }
}
