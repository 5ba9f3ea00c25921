/*
 * Listens to media load events for an ExoPlaybackEngine and reacts mainly to windows other than
 * the one pageState reports as current. A load start on another window advances
 * loader.preloadGeneration and logs the indexes. A failed load on another window, for the URL
 * being preloaded, schedules one retry after 10 seconds tagged with the new generation. Failures
 * of track type 3 are reported through emitEvent on any window. Canceled and finished loads are
 * both handed to ExoPlaybackEngine.onAudioTrackSwitched with the same arguments.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class PreloadLoadListener implements PlaybackEventListener {

    public final PlaybackSession2 pageState;
    public final ExoPlaybackEngine loader;

    public PreloadLoadListener(ExoPlaybackEngine loader, PlaybackSession2 pageState) {
        this.pageState = pageState;
        this.loader = loader;
    }

    @Override
    public final void handleLoadError(EventInfo eventTime, UriRequest loadEventInfo, MediaLoadInfo mediaLoadData, IOException error, boolean wasCanceled) {
        int windowIndex = eventTime.mediaIndex;
        int trackType = mediaLoadData.trackKind;
        // Throws NullPointerException when error is null, before any state changes.
        error.getClass();

        // Canceled loads produce neither a retry nor an event.
        if (!wasCanceled) {
            int currentIndex = this.pageState.currentIndex();
            ExoPlaybackEngine loader = this.loader;

            if (windowIndex != currentIndex && trackType != 3) {
                String message = error.getMessage();
                // Falls back to the exception's simple class name, so the text passed on is never
                // null.
                if (message == null) message = error.getClass().getSimpleName();
                PlaylistItem item = (PlaylistItem) CollectionUtils2.itemAt(windowIndex, loader.items);
                if (item != null) {
                    String url = item.url;
                    // Posts only while no preloadRetry is pending. For example, generation 4
                    // becomes 5 and the delayed task carries 5; a later load start on another
                    // window advances the generation past that value.
                    if (url != null && url.equals(loader.preloadUrl) && loader.preloadRetry == null) {
                        loader.preloadGeneration = loader.preloadGeneration + 1;
                        long retryCount = loader.preloadGeneration;
                        loader.handler.postDelayed(new EngineTask(retryCount, loader, url, message, 1), 10000L);
                    }
                }
            }

            // Independent of the window check above, so a type 3 failure on the current window is
            // still reported.
            if (trackType == 3) {
                String url = loadEventInfo.uri.toString();
                String message = error.getMessage();
                if (message == null) message = error.getClass().getSimpleName();
                loader.emitEvent(new LoadErrorEvent(Objects.requireNonNull(url), message));
            }
        }
    }

    @Override
    public final void handleLoadStarted(EventInfo eventTime, UriRequest loadEventInfo, MediaLoadInfo mediaLoadData) {
        int windowIndex = eventTime.mediaIndex;
        // Loads for the current window neither change the generation nor log.
        if (windowIndex == this.pageState.currentIndex()) return;

        ExoPlaybackEngine loader = this.loader;
        loader.preloadGeneration = loader.preloadGeneration + 1;

        int currentIndex = this.pageState.currentIndex();
        int trackType = mediaLoadData.trackKind;

        String msg = StringBuilders.newBuilder("preload loadStart windowIndex=", windowIndex, " currentIndex=", currentIndex, " trackType=").append(trackType).toString();
        ExoPlaybackEngine.logEvent(loader, "INFO", msg);
    }

    @Override
    public final void handleLoadCanceled(EventInfo eventTime, UriRequest loadEventInfo, MediaLoadInfo mediaLoadData) {
        // Cancellation and completion share this single handler.
        ExoPlaybackEngine.onAudioTrackSwitched(this.loader, this.pageState, eventTime.mediaIndex, loadEventInfo, mediaLoadData);
    }

    @Override
    public final void onMediaLoadFinished(EventInfo eventTime, UriRequest loadEventInfo, MediaLoadInfo mediaLoadData) {
        ExoPlaybackEngine.onAudioTrackSwitched(this.loader, this.pageState, eventTime.mediaIndex, loadEventInfo, mediaLoadData);
    }
}
