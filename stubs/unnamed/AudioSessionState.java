// Stands in for Media3's BackgroundThreadStateHandler as ExoPlayerImpl keeps its audio session id (PlaybackSession2.slot) under the name AudioSessionState: the value set on the playback thread (dispatcher), told to the listener on change, and handed to the application thread (appValue) once no update is pending (count).
package unnamed;

import android.os.Handler;

public class AudioSessionState {
    /** The playback thread's handler. */
    public final HandlerDispatcher dispatcher;
    /** The application thread's handler. */
    public final Handler foreground;
    /** Updates posted to the application thread and not run yet. */
    public int count;
    public Object value;
    public Object appValue;
    /** The playback and application threads' message queues (ClickAction kind 18 posts the background update to the first). */
    public final Object playbackQueue;
    public final Object appQueue;
    /** Told (old, new) when the value changes (a ValueListener); the player sets its own, this one ignores them. */
    public Object listener = (ValueListener) (oldValue, newValue) -> kotlin.Unit.INSTANCE;

    public AudioSessionState(HandlerDispatcher dispatcher, Handler foreground, Object initialValue) {
        this.dispatcher = dispatcher;
        this.foreground = foreground;
        this.value = initialValue;
        this.appValue = initialValue;
        this.playbackQueue = new MessageDispatcher(dispatcher.handler);
        this.appQueue = new MessageDispatcher(foreground);
    }

    /** Runs update on the application thread. */
    public void post(Runnable update) {
        foreground.post(update);
    }
}
