/*
 * Holds observable active and pending flags along with timing, scale and seek fields. The update
 * method sets pending when active falls from true to false, and clears it whenever active becomes
 * true.
 */
package unnamed;

public final class PlaybackState {
    public Job scope;
    public final ParcelableMutableState activeState = ComposeHelpers2.createMutableState(Boolean.FALSE);
    public final ParcelableMutableState pendingState = ComposeHelpers2.createMutableState(Boolean.FALSE);
    public final ConfigRepository history = new ConfigRepository();
    public final long startNanos = SystemClock2.elapsedNanos();
    public long offset = ColorUtils.ZERO;
    public float scale = 1.0f;
    public float scaleTarget = 1.0f;
    public long lastSeek = TimeConstants.UNSET;
    public long position = 0;

    public final boolean isPending() {
        return ((Boolean) this.pendingState.getValue()).booleanValue();
    }

    public final boolean isActive() {
        return ((Boolean) this.activeState.getValue()).booleanValue();
    }

    public final void update(boolean active) {
        // Starting true, update(false) sets pending; starting false, update(false) leaves pending
        // unchanged; update(true) always clears it.
        if (((Boolean) this.activeState.getValue()).booleanValue() && !active) {
            this.pendingState.setValue(Boolean.TRUE);
        } else if (active) {
            this.pendingState.setValue(Boolean.FALSE);
        }
        this.activeState.setValue(Boolean.valueOf(active));
    }
}
