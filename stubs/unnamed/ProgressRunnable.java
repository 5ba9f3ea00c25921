// Stands in for Media3's AudioRendererEventListener.EventDispatcher.underrun lambda under the name ProgressRunnable: tells the listener of an audio sink underrun (kind 0).
package unnamed;

public final class ProgressRunnable implements Runnable {
    public final Listeners listeners;
    public final int bufferSize;
    public final long bufferSizeMs;
    public final long elapsedSinceLastFeedMs;
    public final int kind;

    public ProgressRunnable(Listeners listeners, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs, int kind) {
        this.listeners = listeners;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
        this.kind = kind;
    }

    @Override
    public void run() {
        listeners.listener().onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }
}
