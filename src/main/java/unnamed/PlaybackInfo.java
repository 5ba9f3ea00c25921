/*
 * Mutable playback fields with a few checks derived from them. A durationUs of
 * -9223372036854775807 counts as having no duration.
 */
package unnamed;

public final class PlaybackInfo {
    public int playbackState;
    public long startPositionUs;
    public final boolean isLoadingOrDurationKnown() {
        return this.isLoading || this.durationUs != -9223372036854775807L;
    }

    public long durationUs;
    public boolean isBuffering;
    public int repeatMode;
    public boolean isLoading;
    public boolean isSeeking;
    public boolean playWhenReady;

    public final boolean isFinished() {
        int i = this.playbackState;
        // Only states 4 and 8 count as finished.
        if (i != 4 && i != 8) {
            return false;
        }
        return true;
    }

    public final boolean hasDuration() {
        return this.durationUs != -9223372036854775807L;
    }

    public final void updateState() {
        int i = this.playbackState;
        // With no duration, state 2 becomes 7, and any state other than 2, 3, 6 and 7 becomes 8.
        // For example, state 1 becomes 8, which isFinished then reports as true.
        if (i != 3 && i != 7 && i != 6 && !hasDuration()) {
            if (this.playbackState == 2) {
                this.playbackState = 7;
            } else {
                this.playbackState = 8;
            }
        }
    }
}
