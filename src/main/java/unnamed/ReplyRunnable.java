/*
 * Runnable that reports a decoder event to the player's analytics. Kind 0 treats target as an
 * AudioEventDispatcher and sends event id 1008 with a TaskAdapter. Any other kind treats it as a
 * MediaContentParser and sends 1016 with a VideoDecoderEvent. Both build the event from a fresh
 * event time, the label and the two times.
 */
package unnamed;

public final class ReplyRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String label;
    public final long startTime;
    public final long endTime;

    public ReplyRunnable(Object target, String label, long startTime, long endTime, int kind) {
        this.kind = kind;
        this.target = target;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AudioEventDispatcher audioDispatcher = (AudioEventDispatcher) obj;
                // The listener must be a SurfaceCallbacks, otherwise run throws
                // ClassCastException.
                AudioEventListener audioListener = (AudioEventListener) audioDispatcher.listener;
                String str = HandlerFactory.label;
                AnalyticsDispatcher analytics = ((SurfaceCallbacks) audioListener).player.analytics;
                EventInfo eventTime = analytics.createEventTime();
                // The times are passed as endTime then startTime, the same order in both branches;
                // keep it if either event constructor changes.
                TaskAdapter audioEvent = new TaskAdapter(eventTime, label, this.endTime, this.startTime);
                analytics.sendEvent(eventTime, 1008, audioEvent);
                return;
            default:
                VideoEventListener videoListener = (VideoEventListener) ((MediaContentParser) obj).listener;
                String str2 = HandlerFactory.label;
                AnalyticsDispatcher analytics2 = ((SurfaceCallbacks) videoListener).player.analytics;
                EventInfo eventTime2 = analytics2.createEventTime();
                VideoDecoderEvent videoEvent = new VideoDecoderEvent(eventTime2, label, this.endTime, this.startTime);
                analytics2.sendEvent(eventTime2, 1016, videoEvent);
                return;
        }
    }
}
