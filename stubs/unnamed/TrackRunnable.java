// Stands in for Media3's AudioRendererEventListener.EventDispatcher.audioTrackInitialized lambda under the name TrackRunnable (kind 5).
package unnamed;

public final class TrackRunnable implements Runnable {
    public final int kind;
    public final Listeners listeners;
    public final AudioOutputInfo track;

    public TrackRunnable(int kind, Listeners listeners, AudioOutputInfo track) {
        this.kind = kind;
        this.listeners = listeners;
        this.track = track;
    }

    @Override
    public void run() {
        listeners.listener().onAudioTrackInitialized(track);
    }
}
