/*
 * Delivers one load event to the PlaybackEventListener passed to accept, along with the stored
 * event info, request and load info. kind picks the callback: 0 means load started, 1 load
 * finished, and any other value load canceled. Only the five-argument constructor can set a kind
 * other than 0.
 */
package unnamed;

public final class DispatchingConsumer implements ObjectConsumer {
    public final int kind;
    public final EventInfo eventWindow;
    public final UriRequest request;
    public final MediaLoadInfo loadInfo;

    // Always dispatches as kind 0; the int argument is ignored
    public DispatchingConsumer(
            EventInfo eventWindow,
            UriRequest request,
            MediaLoadInfo loadInfo,
            int i) {
        this.kind = 0;
        this.eventWindow = eventWindow;
        this.request = request;
        this.loadInfo = loadInfo;
    }

    @Override
    public final void accept(Object t) {
        PlaybackEventListener listener = (PlaybackEventListener) t;
        switch (this.kind) {
            case 0:
                // Only the load-started branch checks the listener for null before the call.
                listener.getClass();
                listener.onLoadStarted(eventWindow, request, loadInfo);
                break;
            case 1:
                listener.onMediaLoadFinished(eventWindow, request, loadInfo);
                break;
            default:
                listener.onLoadCanceled(eventWindow, request, loadInfo);
                break;
        }
    }

    /**
     * kind is taken as given, and marker is never read.
     */
    public DispatchingConsumer(
            EventInfo eventWindow,
            UriRequest request,
            MediaLoadInfo loadInfo,
            int kind,
            byte marker) {
        this.kind = kind;
        this.eventWindow = eventWindow;
        this.request = request;
        this.loadInfo = loadInfo;
    }
}
