/*
 * Immutable value holding a thumbnail's focus flag, frame, position in milliseconds and scrubbing
 * flag. equals, hashCode and toString all cover those four fields, and a copy helper replaces
 * chosen fields.
 */
package unnamed;

public final class PlayerThumbnail {
    public final boolean focused;
    public final ThumbnailFrame frame;
    public final long positionMs;
    public final boolean scrubbing;

    public PlayerThumbnail(
        boolean z,
        ThumbnailFrame segmentSelectionCandidate,
        long j,
        boolean z2) {
        this.focused = z;
        this.frame = segmentSelectionCandidate;
        this.positionMs = j;
        this.scrubbing = z2;
    }

    /**
     * Each set bit of i keeps bVar's field instead of the argument: 1 focused, 2 frame, 4
     * positionMs, 8 scrubbing. For i = 10 (8 + 2) the result takes frame and scrubbing from bVar
     * and takes focused and positionMs from the arguments; i = 15 yields a copy equal to bVar.
     */
    public static PlayerThumbnail copy(PlayerThumbnail bVar, boolean z, ThumbnailFrame displayFormat$Audio2, long j, boolean z2, int i) {
        ThumbnailFrame displayFormat$Audio = displayFormat$Audio2;
        long intValue = j;
        PlayerThumbnail bVar2;
        if ((i & 1) != 0) {
            z = bVar.focused;
        }
        if ((i & 2) != 0) {
            displayFormat$Audio = bVar.frame;
        }
        if ((i & 4) != 0) {
            intValue = bVar.positionMs;
        }
        if ((i & 8) != 0) {
            z2 = bVar.scrubbing;
        }
        bVar.getClass();
        bVar2 = new PlayerThumbnail(
            z,
            displayFormat$Audio,
            intValue,
            z2);
        return bVar2;
    }

    @Override
    public final boolean equals(Object other) {
        PlayerThumbnail thumb;
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerThumbnail)) {
            return false;
        }
        thumb = (PlayerThumbnail) other;
        if (focused != thumb.focused) {
            return false;
        }
        // nullSafeEquals lets two null frames compare equal.
        if (!StringUtils3.nullSafeEquals(frame, thumb.frame)) {
            return false;
        }
        if (positionMs != thumb.positionMs) {
            return false;
        }
        return scrubbing == thumb.scrubbing;
    }

    @Override
    public final int hashCode() {
        // The 31-multiplier chain covers the same fields as equals, and a null frame adds 0, so
        // equal objects hash the same.
        int thumbHash = Boolean.hashCode(focused) * 31;
        ThumbnailFrame frame = this.frame;
        int withFrame = (thumbHash + (frame == null ? 0 : frame.hashCode())) * 31;
        int withPosition = HashUtils.addLong(positionMs, withFrame, 31);
        return Boolean.hashCode(scrubbing) + withPosition;
    }

    @Override
    public final String toString() {
        boolean focused = this.focused;
        ThumbnailFrame frame = this.frame;
        long positionMs = this.positionMs;
        boolean scrubbing = this.scrubbing;
        return "PlayerThumbnail(focused=" + focused + ", frame=" + frame + ", positionMs=" + positionMs + ", scrubbing=" + scrubbing + ")";
    }
}
