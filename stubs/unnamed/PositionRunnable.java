// Stands in for Media3's AudioRendererEventListener.EventDispatcher lambdas under the name PositionRunnable: the playout start (positionAdvancing), a released audio track (kind 1) or a sink error (kind 5) told to the listener.
package unnamed;

public final class PositionRunnable implements Runnable {
    public final Listeners listeners;
    public final Object value;
    public final long positionMs;
    /** -1 for positionAdvancing. */
    public final int kind;

    public PositionRunnable(Listeners listeners, long playoutStartSystemTimeMs) {
        this.listeners = listeners;
        this.value = null;
        this.positionMs = playoutStartSystemTimeMs;
        this.kind = -1;
    }

    public PositionRunnable(Listeners listeners, Object value, int kind) {
        this.listeners = listeners;
        this.value = value;
        this.positionMs = 0L;
        this.kind = kind;
    }

    @Override
    public void run() {
        AudioEventListener listener = listeners.listener();
        switch (kind) {
            case -1:
                listener.onAudioPositionAdvancing(positionMs);
                return;
            case 1:
                listener.onAudioTrackReleased((AudioOutputInfo) value);
                return;
            default:
                listener.onAudioSinkError((Exception) value);
        }
    }
}
