// Stands in for Media3's ExoPlayer engine (ExoPlayerImpl with its playback thread, renderers and decoders): a playlist of media items whose position advances with the clock while playing, and whose state changes reach the app's listeners on the application looper. Nothing is decoded: an item is ready at once, or, when the player's media source factory makes a source for it, once that source publishes its timeline (a source that fails instead ends in a player error); its duration, unless its clipping ends it, is the one its source's timeline gives (a disc title's), else, for an http(s) item with no source of its own, the length its server gives with it (the response's X-Content-Duration, in seconds), else unknown. Its tracks, once it is ready, are the streams FILE_TRACKS gives for its address (the Emby stand-in tells it those of the files it serves) and its side-loaded subtitle files, each group played by the renderer that supports it best (its support is that renderer's), selected as the track selector's parameters say; each renderer is enabled with its selected track's format.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayerStandIn {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;
    public static final long TIME_UNSET = -9223372036854775807L;

    /**
     * The streams of a medium as its extractor would find them, by a part of its address (the first key the item's uri
     * contains): each is a track group of its own; a medium none matches has no streams.
     */
    public static final Map<String, List<AudioFormat>> FILE_TRACKS = new java.util.concurrent.ConcurrentHashMap<>();

    public final Context context;
    public final Looper applicationLooper;
    public final Handler handler;
    public final CopyOnWriteArrayList<PlayerListener2> listeners = new CopyOnWriteArrayList<>();
    public final ArrayList<MediaItem2> mediaItems = new ArrayList<>();
    public int playbackState = STATE_IDLE;
    public boolean playWhenReady;
    public TransferSource playbackParameters = new TransferSource(1.0f, 1.0f);
    public boolean released;
    /** The surface video would be drawn on. */
    public Object videoOutput;
    /** How video is scaled to its surface (Media3's C.VIDEO_SCALING_MODE_*: 1 to fit it, 2 to fill it, cropping). */
    public int videoScalingMode = 1;
    private int currentIndex;
    /** The position at positionAnchorRealtimeMs. */
    private long positionAnchorMs;
    private long positionAnchorRealtimeMs;
    private boolean reportedPlaying;
    private final ArrayList<Runnable> pendingEvents = new ArrayList<>();
    private boolean deliveringEvents;
    private final Runnable readyTask = this::onReady;
    private final Runnable endTask = this::onItemEnd;
    /** Makes the media source that loads an item (Media3's MediaSource.Factory); no factory, or no source from it: the item needs no loading. */
    public java.util.function.Function<MediaItem2, BaseSource> mediaSourceFactory;
    /** The source of the current item, and whether it has published its timeline. */
    public BaseSource currentSource;
    private MediaItem2 currentSourceItem;
    private boolean sourceReady;
    private final ResultConsumer sourceListener = this::onSourceInfo;
    private final Runnable sourceCheck = this::checkSource;
    /** The current item's tracks (Media3's getCurrentTracks), and the item they are known of (null: none is). */
    private TracksInfo tracks = TracksInfo.EMPTY;
    private MediaItem2 tracksItem;
    /** The length of each item's medium as its source's timeline or its server gave it (ms), once known. */
    private final Map<MediaItem2, Long> mediumDurations = new java.util.IdentityHashMap<>();

    public ExoPlayerStandIn(Context context, Looper applicationLooper) {
        this.context = context;
        this.applicationLooper = applicationLooper;
        this.handler = new Handler(applicationLooper);
    }

    /** Player methods are called on the application looper only. */
    public final void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public void addListener(PlayerListener2 listener) {
        listeners.add(listener);
    }

    public void removeListener(PlayerListener2 listener) {
        listeners.remove(listener);
    }

    /** Replaces the playlist; play starts at startIndex, at startPositionMs (TIME_UNSET: the item's start). */
    public void setMediaItems(List<MediaItem2> items, int startIndex, long startPositionMs) {
        verifyApplicationThread();
        MediaItem2 previous = getCurrentItem();
        mediaItems.clear();
        mediaItems.addAll(items);
        currentIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(startIndex, items.size() - 1));
        setPosition(startPositionMs == TIME_UNSET ? 0L : Math.max(0L, startPositionMs));
        event(listener -> listener.onStateChanged(0));
        MediaItem2 current = getCurrentItem();
        if (current != previous) {
            event(listener -> listener.onMediaItemTransition(current, 3));
        }
        if (items.isEmpty()) {
            setState(playbackState == STATE_IDLE ? STATE_IDLE : STATE_ENDED);
        } else if (playbackState != STATE_IDLE) {
            startLoading();
        }
        flushEvents();
    }

    /** Adds items to the end of the playlist. */
    public void addMediaItems(List<MediaItem2> items) {
        verifyApplicationThread();
        boolean wasEnded = playbackState == STATE_ENDED;
        boolean wasEmpty = mediaItems.isEmpty();
        mediaItems.addAll(items);
        event(listener -> listener.onStateChanged(0));
        if (wasEmpty && !items.isEmpty()) {
            MediaItem2 current = getCurrentItem();
            event(listener -> listener.onMediaItemTransition(current, 3));
        }
        if (wasEnded && !items.isEmpty()) {
            // An ended playlist that grows goes on with the first added item.
            if (!wasEmpty) {
                moveTo(currentIndex + 1, 0L, 1, 0);
            }
            startLoading();
        }
        flushEvents();
    }

    /**
     * Removes the items from fromIndex up to toIndex (exclusive). A current item that stays goes on
     * where it is; when it is removed, play goes on with the first item after the removed ones, at
     * its start.
     */
    public void removeMediaItems(int fromIndex, int toIndex) {
        verifyApplicationThread();
        toIndex = Math.min(toIndex, mediaItems.size());
        if (fromIndex < 0 || fromIndex > toIndex) {
            throw new IllegalArgumentException("Invalid range " + fromIndex + ".." + toIndex);
        }
        if (fromIndex == toIndex) {
            return;
        }
        MediaItem2 previous = getCurrentItem();
        boolean currentRemoved = currentIndex >= fromIndex && currentIndex < toIndex;
        mediaItems.subList(fromIndex, toIndex).clear();
        if (currentIndex >= toIndex) {
            currentIndex -= toIndex - fromIndex;
        } else if (currentRemoved) {
            currentIndex = Math.max(0, Math.min(fromIndex, mediaItems.size() - 1));
            setPosition(0L);
        }
        event(listener -> listener.onStateChanged(0));
        MediaItem2 current = getCurrentItem();
        if (current != previous) {
            event(listener -> listener.onMediaItemTransition(current, 3));
        }
        if (mediaItems.isEmpty()) {
            if (playbackState != STATE_IDLE) {
                setState(STATE_ENDED);
            }
        } else if (currentRemoved && playbackState != STATE_IDLE) {
            startLoading();
        }
        flushEvents();
    }

    /** Null while the playlist is empty. */
    public MediaItem2 getCurrentItem() {
        return mediaItems.isEmpty() ? null : mediaItems.get(currentIndex);
    }

    public int getCurrentMediaItemIndex() {
        return currentIndex;
    }

    /** Leaves the idle state: the current item loads, and is ready on the next turn of the looper. */
    public void prepare() {
        verifyApplicationThread();
        if (playbackState != STATE_IDLE) {
            return;
        }
        if (mediaItems.isEmpty()) {
            setState(STATE_ENDED);
        } else {
            startLoading();
        }
        flushEvents();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        verifyApplicationThread();
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        setPosition(getCurrentPosition());
        this.playWhenReady = playWhenReady;
        event(listener -> listener.onPlayWhenReadyChanged(1, playWhenReady));
        updateIsPlaying();
        scheduleEnd();
        flushEvents();
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    /** The position in the current item in milliseconds: it advances at the playback speed while playing, up to the duration when known. */
    public long getCurrentPosition() {
        long position = positionAnchorMs;
        if (isPlaying()) {
            position += (long) ((SystemClock.elapsedRealtime() - positionAnchorRealtimeMs) * playbackParameters.speed);
        }
        long duration = getDuration();
        return duration == TIME_UNSET ? position : Math.min(position, duration);
    }

    /** Nothing is loaded ahead of the position. */
    public long getBufferedPosition() {
        return getCurrentPosition();
    }

    /** The clipped length of the current item, else its medium's length, or TIME_UNSET when that is not known. */
    public long getDuration() {
        MediaItem2 item = getCurrentItem();
        if (item == null) {
            return TIME_UNSET;
        }
        if (item.clippingConfig.endPositionUs == Long.MIN_VALUE) {
            Long medium = mediumDurations.get(item);
            return medium == null ? TIME_UNSET : medium;
        }
        return Math.max(0L, item.clippingConfig.endPositionUs - item.clippingConfig.startPositionUs) / 1000;
    }

    public void seekTo(long positionMs) {
        seekTo(currentIndex, positionMs);
    }

    /** Moves to the item at index (which must exist), at positionMs (TIME_UNSET: its start). */
    public void seekTo(int index, long positionMs) {
        verifyApplicationThread();
        if (index < 0 || (!mediaItems.isEmpty() && index >= mediaItems.size())) {
            throw new IllegalArgumentException("Invalid media item index " + index);
        }
        if (mediaItems.isEmpty()) {
            return;
        }
        moveTo(index, positionMs == TIME_UNSET ? 0L : Math.max(0L, positionMs), 2, 1);
        if (playbackState == STATE_READY || playbackState == STATE_ENDED) {
            startLoading();
        }
        flushEvents();
    }

    public void setPlaybackParameters(TransferSource parameters) {
        verifyApplicationThread();
        setPosition(getCurrentPosition());
        playbackParameters = parameters;
        event(listener -> listener.onPlaybackParametersChanged(parameters));
        scheduleEnd();
        flushEvents();
    }

    public TransferSource getPlaybackParameters() {
        return playbackParameters;
    }

    public void setVideoOutput(Object videoOutput) {
        verifyApplicationThread();
        this.videoOutput = videoOutput;
    }

    public void setVideoScalingMode(int videoScalingMode) {
        verifyApplicationThread();
        this.videoScalingMode = videoScalingMode;
    }

    /** Goes back to idle, keeping the playlist and the position. */
    public void stop() {
        verifyApplicationThread();
        setPosition(getCurrentPosition());
        setState(STATE_IDLE);
        flushEvents();
    }

    /** Frees the player; listeners hear nothing more. */
    public void release() {
        if (released) {
            return;
        }
        setPosition(getCurrentPosition());
        released = true;
        handler.removeCallbacksAndMessages(null);
        releaseSource();
        for (MediaRenderer renderer : renderers()) {
            disableRenderer(renderer);
            renderer.reset();
        }
        playbackState = STATE_IDLE;
        listeners.clear();
        pendingEvents.clear();
    }

    private void startLoading() {
        handler.removeCallbacks(readyTask);
        setState(STATE_BUFFERING);
        if (!prepareSource()) {
            handler.post(readyTask);
        }
    }

    /** Prepares the current item's source when it has one that has not published its timeline yet; false when the item is ready to play. */
    private boolean prepareSource() {
        MediaItem2 item = getCurrentItem();
        if (item != currentSourceItem) {
            releaseSource();
            currentSourceItem = item;
            currentSource = item == null || mediaSourceFactory == null ? null : mediaSourceFactory.apply(item);
            if (currentSource != null) {
                currentSource.prepareSource(sourceListener, null);
            } else if (item != null) {
                readServerDuration(item);
            }
        }
        if (currentSource == null || sourceReady) {
            return false;
        }
        handler.removeCallbacks(sourceCheck);
        handler.postDelayed(sourceCheck, 100L);
        return true;
    }

    private void releaseSource() {
        handler.removeCallbacks(sourceCheck);
        if (currentSource != null) {
            currentSource.releaseSource(sourceListener);
        }
        currentSource = null;
        currentSourceItem = null;
        sourceReady = false;
    }

    private void onSourceInfo(BaseSource source, Timeline4 timeline) {
        if (source == currentSource && !released) {
            long durationUs = timeline.getWindowCount() == 0 ? TIME_UNSET : timeline.getWindowAt(0, new TimelineWindow(), 0L).durationUs;
            if (durationUs != TIME_UNSET) {
                mediumDurations.put(currentSourceItem, durationUs / 1000);
            }
            sourceReady = true;
            handler.removeCallbacks(sourceCheck);
            onReady();
        }
    }

    /**
     * The length the server of an http(s) item gives with its medium (X-Content-Duration, in seconds), asked for on a thread of
     * its own; once it answers, the item plays to that end.
     */
    private void readServerDuration(MediaItem2 item) {
        String url = item.localConfiguration == null ? "" : String.valueOf(item.localConfiguration.uri);
        if (mediumDurations.containsKey(item) || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return;
        }
        Thread reader = new Thread(() -> {
            try {
                java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                connection.setRequestMethod("HEAD");
                String seconds = connection.getHeaderField("X-Content-Duration");
                connection.disconnect();
                long durationMs = seconds == null ? -1L : Math.round(Double.parseDouble(seconds.trim()) * 1000);
                handler.post(() -> {
                    if (!released && durationMs >= 0L) {
                        mediumDurations.put(item, durationMs);
                        scheduleEnd();
                    }
                });
            } catch (java.io.IOException | NumberFormatException e) {
                // No length from the server: the item's duration stays unknown.
            }
        }, "exo-duration");
        reader.setDaemon(true);
        reader.start();
    }

    /** While the current source prepares, its failure (maybeThrowSourceInfoRefreshError) stops the player with an error. */
    private void checkSource() {
        if (released || currentSource == null || sourceReady || playbackState != STATE_BUFFERING) {
            return;
        }
        try {
            currentSource.maybeThrowSourceInfoRefreshError();
        } catch (Exception error) {
            // As Media3 codes a source's failure: a container (data type 1) or manifest (4) that cannot be parsed, malformed
            // (3001, 3002) or unsupported (3003, 3004); any other I/O failure 2000.
            ParserException parse = error instanceof ParserException ? (ParserException) error : null;
            int code = parse == null ? 2000 : parse.dataType == 1 ? (parse.contentIsMalformed ? 3001 : 3003)
                    : parse.dataType == 4 ? (parse.contentIsMalformed ? 3002 : 3004) : 1000;
            PlaybackException failure = PlaybackException.createForSource(error, code);
            releaseSource();
            event(listener -> listener.onPlayerError(failure));
            setState(STATE_IDLE);
            flushEvents();
            return;
        }
        handler.postDelayed(sourceCheck, 100L);
    }

    private void onReady() {
        if (released || playbackState != STATE_BUFFERING) {
            return;
        }
        setPosition(positionAnchorMs);
        setState(STATE_READY);
        flushEvents();
    }

    /** The current item played to its end: the next one follows, or the playlist ends. */
    private void onItemEnd() {
        if (released || !isPlaying()) {
            return;
        }
        long duration = getDuration();
        if (duration == TIME_UNSET || getCurrentPosition() < duration) {
            scheduleEnd();
            return;
        }
        if (currentIndex + 1 < mediaItems.size()) {
            moveTo(currentIndex + 1, 0L, 1, 0);
        } else {
            setPosition(duration);
            playWhenReady = false;
            event(listener -> listener.onPlayWhenReadyChanged(5, false));
            setState(STATE_ENDED);
        }
        flushEvents();
    }

    /** Moves to another position; reason 1 seek, 0 automatic transition; transitionReason for the item change. */
    private void moveTo(int index, long positionMs, int transitionReason, int reason) {
        PositionInfo oldPosition = new PositionInfo(currentIndex, getCurrentItem(), getCurrentPosition());
        boolean itemChanged = index != currentIndex;
        currentIndex = index;
        setPosition(positionMs);
        PositionInfo newPosition = new PositionInfo(currentIndex, getCurrentItem(), positionMs);
        event(listener -> listener.onPositionDiscontinuity(reason, oldPosition, newPosition));
        if (itemChanged) {
            MediaItem2 item = getCurrentItem();
            event(listener -> listener.onMediaItemTransition(item, transitionReason));
            updateTracks();
        }
        scheduleEnd();
    }

    /** The renderers the tracks are played by (ExoPlayerImpl's renderers). */
    protected MediaRenderer[] renderers() {
        return new MediaRenderer[0];
    }

    private static void disableRenderer(MediaRenderer renderer) {
        if (renderer.getState() == 2) {
            renderer.stop();
        }
        if (renderer.getState() == 1) {
            renderer.disable();
        }
    }

    public TracksInfo getCurrentTracks() {
        return tracks;
    }

    /** The parameters tracks are selected by (the track selector's). */
    protected PickerParams trackParameters() {
        return PickerParams.DEFAULT;
    }

    /** The track selector's parameters changed (Media3's onTrackSelectionsInvalidated): the tracks are selected again. */
    public final void invalidateTrackSelection() {
        verifyApplicationThread();
        if (!released) {
            updateTracks();
            flushEvents();
        }
    }

    /**
     * The tracks of the current item are known once it is ready, and stay while it is current; they are selected as
     * DefaultTrackSelector does where no override says otherwise: of each type, an overridden group's tracks, else the
     * first video track, the first audio track flagged default (else the first one), and a text track only when it is
     * flagged default. Listeners hear of each change.
     */
    private void updateTracks() {
        MediaItem2 item = getCurrentItem();
        boolean known = item != null && (playbackState == STATE_READY || item == tracksItem);
        tracksItem = known ? item : null;
        List<TrackGroup> groups = known ? trackGroups(item) : new ArrayList<>();
        Map<TrackGroup, TrackSelectionOverride> overrides = trackParameters().overrides;
        // Each group goes to the renderer that supports its first track best (the first of them on a tie), as Media3 maps them; a
        // track's support is that renderer's. A player without renderers plays every track.
        MediaRenderer[] renderers = renderers();
        Map<TrackGroup, Integer> rendererOf = new java.util.HashMap<>();
        Map<TrackGroup, int[]> supportOf = new java.util.HashMap<>();
        for (TrackGroup group : groups) {
            int best = -1;
            for (int r = 0; r < renderers.length; r++) {
                int level = renderers[r].getCapabilities().supportsFormat(group.getFormat(0)) & 7;
                if (best < 0 || level > (renderers[best].getCapabilities().supportsFormat(group.getFormat(0)) & 7)) {
                    best = r;
                }
            }
            int[] support = new int[group.length];
            for (int i = 0; i < group.length; i++) {
                support[i] = best < 0 ? 4 : renderers[best].getCapabilities().supportsFormat(group.getFormat(i)) & 7;
            }
            rendererOf.put(group, best);
            supportOf.put(group, support);
        }
        // Of each type no override picks from: its first group flagged default, else (audio, video) its first group.
        Map<Integer, TrackGroup> chosen = new java.util.HashMap<>();
        for (TrackGroup group : groups) {
            if (overrides.containsKey(group)) {
                chosen.put(group.type, null);
            }
        }
        for (TrackGroup group : groups) {
            // A track its renderer cannot play (support below 3, exceeds capabilities) is not chosen.
            if (supportOf.get(group)[0] < 3) {
                continue;
            }
            boolean flagged = (group.getFormat(0).selectionFlags & 1) != 0;
            TrackGroup first = chosen.get(group.type);
            if (!chosen.containsKey(group.type) ? flagged || group.type == 1 || group.type == 2
                    : first != null && flagged && (first.getFormat(0).selectionFlags & 1) == 0) {
                chosen.put(group.type, group);
            }
        }
        List<TrackSelectionState> states = new ArrayList<>();
        for (TrackGroup group : groups) {
            boolean[] selected = new boolean[group.length];
            TrackSelectionOverride override = overrides.get(group);
            if (override != null) {
                for (int index : override.trackIndices) {
                    selected[index] = true;
                }
            } else if (chosen.get(group.type) == group) {
                selected[0] = true;
            }
            states.add(new TrackSelectionState(group, false, supportOf.get(group), selected));
        }
        // Each renderer is given the selected track of the group mapped to it, and disabled when none is.
        for (int r = 0; r < renderers.length; r++) {
            AudioFormat format = null;
            for (TrackSelectionState state : states) {
                for (int i = 0; format == null && i < state.length; i++) {
                    if (state.trackSelected[i] && rendererOf.get(state.trackGroup) == r) {
                        format = state.getFormat(i);
                    }
                }
            }
            MediaRenderer renderer = renderers[r];
            long positionUs = positionAnchorMs * 1000L;
            if (format == null) {
                disableRenderer(renderer);
            } else if (renderer.getState() == 0) {
                renderer.enable(null, new AudioFormat[] {format}, null, positionUs, false, true, positionUs, 0L, null);
            } else {
                renderer.replaceStream(new AudioFormat[] {format}, null, positionUs, 0L, null);
            }
        }
        if (!states.equals(tracks.groups)) {
            TracksInfo next = new TracksInfo(states);
            tracks = next;
            event(listener -> listener.onTracksChanged(next));
        }
    }

    /** The track groups of an item: its medium's streams (ids "0:n"), then one for each side-loaded subtitle file (ids "n:0", as a merged source numbers them). */
    private static List<TrackGroup> trackGroups(MediaItem2 item) {
        List<TrackGroup> groups = new ArrayList<>();
        LocalConfiguration local = item.localConfiguration;
        if (local == null) {
            return groups;
        }
        for (Map.Entry<String, List<AudioFormat>> entry : FILE_TRACKS.entrySet()) {
            if (String.valueOf(local.uri).contains(entry.getKey())) {
                for (AudioFormat format : entry.getValue()) {
                    groups.add(new TrackGroup("0:" + groups.size(), format));
                }
                break;
            }
        }
        for (int i = 0; local.subtitleConfigurations != null && i < local.subtitleConfigurations.size(); i++) {
            ExternalSubtitle subtitle = (ExternalSubtitle) local.subtitleConfigurations.get(i);
            FormatBuilder format = new FormatBuilder();
            format.id = subtitle.url;
            format.label = subtitle.label;
            format.language = subtitle.language;
            format.sampleMimeType = subtitle.mimeType;
            groups.add(new TrackGroup((i + 1) + ":0", new AudioFormat(format)));
        }
        return groups;
    }

    private void setPosition(long positionMs) {
        positionAnchorMs = positionMs;
        positionAnchorRealtimeMs = SystemClock.elapsedRealtime();
    }

    private void setState(int state) {
        if (playbackState != state) {
            setPosition(getCurrentPosition());
            playbackState = state;
            event(listener -> listener.onPlaybackStateChanged(state));
        }
        updateTracks();
        updateIsPlaying();
        scheduleEnd();
    }

    private void updateIsPlaying() {
        boolean playing = isPlaying();
        if (playing != reportedPlaying) {
            reportedPlaying = playing;
            event(listener -> listener.onIsPlayingChanged(playing));
        }
    }

    /** Wakes up when the current item reaches its end at the present speed. */
    private void scheduleEnd() {
        handler.removeCallbacks(endTask);
        long duration = getDuration();
        if (isPlaying() && duration != TIME_UNSET) {
            // rounded up: a wake-up before the end would find the position short of it and wake again at once
            long remainingMs = (long) Math.ceil((duration - getCurrentPosition()) / playbackParameters.speed);
            handler.postDelayed(endTask, Math.max(0L, remainingMs));
        }
    }

    private interface Event {
        void send(PlayerListener2 listener);
    }

    private void event(Event event) {
        pendingEvents.add(() -> {
            for (PlayerListener2 listener : listeners) {
                event.send(listener);
            }
        });
    }

    /** Sends the queued events in order; events a listener causes are sent after the current ones. */
    private void flushEvents() {
        if (deliveringEvents) {
            return;
        }
        deliveringEvents = true;
        try {
            while (!pendingEvents.isEmpty() && !released) {
                pendingEvents.remove(0).run();
            }
        } finally {
            deliveringEvents = false;
        }
    }
}
