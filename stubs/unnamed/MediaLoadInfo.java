// Stands in for Media3's MediaLoadData: what a load was for (data type, track kind 1 audio / 2 video / 3 text, its format and selection) and the media time it covers.
package unnamed;

public final class MediaLoadInfo {
    public final int dataType;
    public final int trackKind;
    public final AudioFormat trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    public MediaLoadInfo(int dataType, int trackKind, AudioFormat trackFormat, int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackKind = trackKind;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
