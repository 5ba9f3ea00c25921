package unnamed;

/**
 * Equality and hash depend only on mediaInfo.
 */
public final class MediaInfoReady extends MediaInfoStatus {

    public MediaInfoReady(final MediaInfoModel mediaInfo) {
        this.mediaInfo = mediaInfo;
    }
    
    public final MediaInfoModel mediaInfo;
    
	@Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MediaInfoReady) {
                // mediaInfo is dereferenced, so it must be non-null for equals and hashCode.
                return this.mediaInfo.equals(((MediaInfoReady)o).mediaInfo);
            }
            return false;
        }
        return true;
    }

	@Override
    public final int hashCode() { return this.mediaInfo.hashCode(); }
    
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MediaInfoReady(mediaInfo=");
        sb.append(this.mediaInfo);
        sb.append(")");
        return sb.toString();
    }
}
