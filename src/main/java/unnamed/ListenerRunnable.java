package unnamed;

/**
 * Runs one of MediaContentParser's event-dispatch posts on its listener, chosen by kind: 8 (post of
 * a ChannelResponse) reports progress, 9 (dispatchBlock) reports the target stopped.
 */
public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final MediaContentParser dispatcher;
    public final Object payload;

    public ListenerRunnable(int kind, MediaContentParser dispatcher, Object payload) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.payload = payload;
    }

    @Override
    public void run() {
        PlaybackListener listener = (PlaybackListener) dispatcher.secondary;
        if (kind == 8) {
            listener.onEvent(PlaybackEvent.PROGRESS);
        } else {
            listener.onStopped();
        }
    }
}
