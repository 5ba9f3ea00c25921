package unnamed;

/**
 * A player session event: the media information of the file playing is ready (the base, MediaInfoStatus, is the
 * session events' PlayerEvent; the info is the track panel's MediaInfo). Equality and hash depend only on mediaInfo.
 */
public final class MediaInfoReady extends PlayerEvent {

    public MediaInfoReady(final MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }
    
    public final MediaInfo mediaInfo;
    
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
