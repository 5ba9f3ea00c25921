// Stands in for Media3's ExoPlayerImpl under the name PlaybackSession2: the ExoPlayerStandIn engine, with the surface, format and track members the app's Exo session reads. Nothing is decoded; its renderers (set by the engine) tell the video and audio formats; the tracks are the stand-in's, selected by the track selector's parameters.
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.Surface;

public class PlaybackSession2 extends ExoPlayerStandIn {
    /** The surface this player made from a TextureView's texture, once it is the video output. */
    public Surface ownedSurface;
    /** The size of the surface video is drawn on; -1 before one is reported, 0 when it is gone. */
    public int surfaceWidth = -1;
    public int surfaceHeight = -1;
    /** The formats of the video and audio being rendered, null while none is. */
    public AudioFormat videoFormat;
    public AudioFormat audioFormat;
    /** The analytics collector the player reports its events to. */
    public SessionContext analyticsCollector;
    /** The size of the decoded video (Media3's videoSize). */
    public VideoSizeInfo frameSize = VideoSizeInfo.UNKNOWN;
    /** The current item's metadata (Media3's mediaMetadata). */
    public DefaultValue metadata = DefaultValue.EMPTY;

    /** The player's renderers (ExoPlayerImpl's renderers), as the engine's renderers factory built them. */
    public MediaRenderer[] renderers = new MediaRenderer[0];
    /** The track selector the player was built with (ExoPlayerImpl's trackSelector). */
    public TrackPicker trackSelector;
    /** The video renderers' frame rate strategy (ExoPlayerImpl's videoChangeFrameRateStrategy), as last sent to them. */
    public int audioMode;

    /** The audio session id (ExoPlayerImpl's audioSessionIdState): set from the audio renderer's events, read on the application thread. */
    public final AudioSessionState slot;
    /** The same state under the name ClickAction kind 18 reads (the new session id it generates). */
    public final AudioSessionState audioSessionState;
    /** The playback thread's side (ExoPlayerImpl's internalPlayer): its message queue gets the session id. */
    public final PlayerEngine engine;

    public PlaybackSession2(Context context, Looper applicationLooper) {
        super(context, applicationLooper);
        android.os.Handler handler = new android.os.Handler(applicationLooper);
        this.slot = new AudioSessionState(new HandlerDispatcher(handler), handler, 0);
        this.audioSessionState = this.slot;
        // The playback thread's messages: 10 (the track selector's invalidation) selects the tracks again.
        android.os.Handler internal = new android.os.Handler(applicationLooper, message -> {
            if (message.what == 10) {
                invalidateTrackSelection();
            }
            return true;
        });
        this.engine = new PlayerEngine(new MessageDispatcher(internal), new AnalyticsDispatcher());
    }

    @Override
    protected MediaRenderer[] renderers() {
        return renderers;
    }

    public final void verifyThread() {
        verifyApplicationThread();
    }

    public final void onSurfaceSizeChanged(int width, int height) {
        this.surfaceWidth = width;
        this.surfaceHeight = height;
    }

    public final int currentIndex() {
        return getCurrentMediaItemIndex();
    }

    public final int getCurrentIndex() {
        return getCurrentMediaItemIndex();
    }

    public final MediaItem2 getCurrentMedia() {
        return getCurrentItem();
    }

    /** Media3's getCurrentTracks: the groups of the current item with their selection. */
    public final TracksInfo getSelectionState() {
        return getCurrentTracks();
    }

    @Override
    protected PickerParams trackParameters() {
        return trackSelector != null ? trackSelector.params : PickerParams.DEFAULT;
    }

    /** Media3's getCurrentTrackGroups. */
    public final TrackGroups currentTracks() {
        return new TrackGroups();
    }

    /**
     * Sends a message of messageType with payload to each renderer of trackType. The stand-in has
     * no renderers, so no one receives it.
     */
    public final void sendRendererMessage(int trackType, int messageType, Object payload) {
        verifyApplicationThread();
    }

    /** The player's current timeline: its media items, as the analytics collector matches its periods to them. */
    public final Object getSession() {
        return new java.util.ArrayList<>(mediaItems);
    }
}
