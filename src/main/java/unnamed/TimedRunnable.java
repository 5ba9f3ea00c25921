package unnamed;

/**
 * Delivers an event posted by MediaContentParser.postTimed to the dispatcher's listener, with the
 * elapsed-realtime moment of posting.
 */
public final class TimedRunnable implements Runnable {
    public final MediaContentParser dispatcher;
    public final Object event;
    public final long elapsedRealtime;

    public TimedRunnable(MediaContentParser dispatcher, Object event, long elapsedRealtime) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.elapsedRealtime = elapsedRealtime;
    }

    @Override
    public void run() {
        PlaybackListener listener = (PlaybackListener) dispatcher.secondary;
        if (event instanceof PlaybackEvent) {
            listener.onEvent((PlaybackEvent) event);
        } else {
            listener.onStarted();
        }
    }
}
