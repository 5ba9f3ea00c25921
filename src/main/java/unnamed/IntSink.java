/*
 * Passes one stored int to the listener given to accept. Kind 0 casts it to PlaybackEventListener
 * and calls onVolumeChanged; any other kind casts it to PlayerListener2 and calls onValueChanged.
 */
package unnamed;

public final class IntSink implements ListenerAction {
    public final int kind;

    /**
     * Keeps only the int; the event info and both positions are dropped.
     */
    public IntSink(EventInfo eventTimeInfo, int i, PositionInfo oldPosition, PositionInfo newPosition) {
        this.kind = 0;
        this.value = i;
    }

    public IntSink(int i) {
        this.kind = 1;
        this.value = i;
    }

    @Override
    public final void accept(Object it) {
        switch (this.kind) {
            case 0:
                PlaybackEventListener playbackEventListener = (PlaybackEventListener) it;
                playbackEventListener.onVolumeChanged(this.value);
                return;
            default:
                PlayerListener2 playerListener2 = (PlayerListener2) it;
                playerListener2.onValueChanged(this.value);
                return;
        }
    }

    public final int value;
}
