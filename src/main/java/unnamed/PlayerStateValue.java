package unnamed;

/**
 * The player screen's state, one immutable value in the controller's state flow (PlayerUiState is
 * its other name: every instance is one). copy takes all 42 fields and two masks, as a Kotlin data
 * class's copy with defaults: a set bit (fields 0-31 in mask1, 32-41 in mask2) keeps the old value.
 * Types still left out of the build are held as Object: their callers cast.
 */
public abstract class PlayerStateValue {
    /** The item being played: the item, its resolved playback and its server. */
    public final PlayerMedia media;
    public final boolean loading;
    public final boolean preparing;
    /** The resolved playback (ResolvedMedia). */
    public final Object resolved;
    /** The selected media source. */
    public final Object source;
    public final String errorMessage;
    public final double speed;
    /** The open panel; a speed choice closes it. */
    public final String activeDialog;
    /** The episode strip shows under the controls (Down on the episode controls); Back hides it (StateActionRunner kind 14). */
    public final boolean detailsVisible;
    public final java.util.List episodes;
    public final Object episode;
    public final boolean controlsShown;
    public final boolean osdVisible;
    public final String pendingPrompt;
    /** The target language of live AI subtitle translation (none chosen: null). */
    public final AiLanguage aiLanguage;
    public final boolean hasSources;
    public final boolean findingSources;
    public final java.util.List sources;
    /** The audio and subtitle tracks the engine offers. */
    public final PlayerTracks tracks;
    /** Playing, paused, buffered. */
    public final PlayerCoreState playback;
    /** The player screen's display preferences (the engine, the chapter markers on the progress bar). */
    public final PlayerUiPreferences preferences;
    /** What the engine reports of the playing video (none yet: null). */
    public final VideoStats videoStats;
    /** A short status the header shows after the video details (none: null). */
    public final StatusTag statusTag;
    /** The engine the preferences name (PlayerUiKt's header labels it). */
    public final PlayerBackend engine;
    /** The icon of the status tag (none: null). */
    public final MaterialIcon statusIcon;
    /** Sources are being searched: the version and source pickers wait. */
    public final boolean canNavigate;
    /** The source being switched to while the engine prepares it (none: null); play/pause waits for it. */
    public final Object pendingSwitch;
    /** A panel is open: the controls overlay does not take the focus from it. */
    public final boolean suppressFocus;
    /** The playback row's reads (StartupScreenLambda kind 1, with error): an item is loaded (ready) and the prompt that holds the focus (cursor). */
    public final boolean ready;
    public final String cursor;
    public final DanmakuDisplay danmakuDisplay;
    public final DanmakuEpisode danmakuEpisode;
    public final java.util.List danmakuComments;
    public final boolean danmakuLoading;
    public final DanmakuSearchState danmakuSearch;
    public final java.util.List danmakuSources;
    public final boolean subtitleSearching;
    public final boolean subtitleSearched;
    public final java.util.Set downloadingSubtitles;
    public final java.util.List subtitleResults;
    /** The manual intro/outro markers of the item (none: null). */
    public final IntroOutroMarkers introOutroMarkers;
    public final boolean translating;
    public final String translationTrackKey;
    public final java.util.Set downloadedSubtitles;
    public final java.util.List subtitleTracks;
    /** The keys of the jobs still loading. */
    public final java.util.Set loadingKeys;
    /** Counts changes of the player settings. */
    /** The AI subtitle request the state was made for (ActionRunner kind 21), or null. */
    public final Object loadedKey;
    public final long settingsVersion;
    public final long field40;
    /** Back was pressed once; a second press exits. */
    public final boolean exitPending;
    /** The names the back key's layers read these under (StateActionRunner kind 14): the error shown, a prompt open, the on-screen display shown. */
    public final String error;
    public final boolean dialogVisible;
    public final boolean expanded;
    /** What the open panel's effects follow (SettingsPanelContent variant 3): the source list. */
    public final java.util.List C;
    /** The error of the last source switch as the sources panel shows it, or null. */
    public final ErrorDetails s;
    /** Per panel name, a message the panel shows under its list (none kept in this state). */
    public final java.util.Map M;
    /**
     * The intro or outro the position is in while its skipping is on (PlaybackController.skipSegment, J45): where it ends and
     * its kind ("intro", "outro"); none: null. The controller sets them on each state it makes; a copy keeps them.
     */
    public Long skipSegment;
    public String skipType;

    protected PlayerStateValue(Object media, boolean loading, boolean preparing, Object resolved, Object source, String errorMessage, double speed, String activeDialog, boolean detailsVisible, java.util.List episodes, Object episode, boolean controlsShown, boolean osdVisible, String pendingPrompt, Object translationStatus, boolean hasSources, boolean findingSources, java.util.List sources, Object tracks, Object playback, Object preferences, Object videoStats, Object statusTag, DanmakuDisplay danmakuDisplay, DanmakuEpisode danmakuEpisode, java.util.List danmakuComments, boolean danmakuLoading, Object danmakuSearch, java.util.List danmakuSources, boolean subtitleSearching, boolean subtitleSearched, java.util.Set downloadingSubtitles, java.util.List subtitleResults, Object loadedKey, boolean translating, String translationTrackKey, java.util.Set downloadedSubtitles, java.util.List subtitleTracks, java.util.Set loadingKeys, long settingsVersion, long field40, boolean exitPending) {
        this.media = (PlayerMedia) media;
        this.loading = loading;
        this.preparing = preparing;
        this.resolved = resolved;
        this.source = source;
        this.errorMessage = errorMessage;
        this.speed = speed;
        this.activeDialog = activeDialog;
        this.detailsVisible = detailsVisible;
        this.episodes = episodes;
        this.episode = episode;
        this.controlsShown = controlsShown;
        this.osdVisible = osdVisible;
        this.pendingPrompt = pendingPrompt;
        this.aiLanguage = (AiLanguage) translationStatus;
        this.hasSources = hasSources;
        this.findingSources = findingSources;
        this.sources = sources;
        this.tracks = tracks == null ? PlayerTracks.EMPTY : (PlayerTracks) tracks;
        this.playback = playback == null ? new PlayerCoreState() : (PlayerCoreState) playback;
        this.preferences = preferences == null ? PlayerUiPreferences.DEFAULT : (PlayerUiPreferences) preferences;
        this.videoStats = (VideoStats) videoStats;
        this.statusTag = (StatusTag) statusTag;
        this.engine = this.preferences.engine;
        this.statusIcon = this.statusTag == null ? null : this.statusTag.icon;
        this.canNavigate = findingSources;
        this.pendingSwitch = preparing ? source : null;
        this.suppressFocus = activeDialog != null;
        this.ready = media != null && !loading;
        this.cursor = pendingPrompt;
        this.danmakuDisplay = danmakuDisplay;
        this.danmakuEpisode = danmakuEpisode;
        this.danmakuComments = danmakuComments;
        this.danmakuLoading = danmakuLoading;
        this.danmakuSearch = danmakuSearch == null ? new DanmakuSearchState(null, 3, null) : (DanmakuSearchState) danmakuSearch;
        this.danmakuSources = danmakuSources;
        this.subtitleSearching = subtitleSearching;
        this.subtitleSearched = subtitleSearched;
        this.downloadingSubtitles = downloadingSubtitles;
        this.subtitleResults = subtitleResults;
        this.introOutroMarkers = loadedKey instanceof IntroOutroMarkers ? (IntroOutroMarkers) loadedKey : null;
        this.loadedKey = loadedKey instanceof IntroOutroMarkers ? null : loadedKey;
        this.translating = translating;
        this.translationTrackKey = translationTrackKey;
        this.downloadedSubtitles = downloadedSubtitles;
        this.subtitleTracks = subtitleTracks;
        this.loadingKeys = loadingKeys;
        this.settingsVersion = settingsVersion;
        this.field40 = field40;
        this.exitPending = exitPending;
        this.error = errorMessage;
        this.dialogVisible = pendingPrompt != null;
        this.expanded = osdVisible;
        this.C = sources == null ? java.util.Collections.emptyList() : sources;
        this.s = errorMessage == null ? null : new ErrorDetails(ErrorCode.UNKNOWN, errorMessage);
        this.M = java.util.Collections.emptyMap();
    }

    public static PlayerUiState copy(PlayerStateValue s, Object media, boolean loading, boolean preparing, Object resolved, Object source, String errorMessage, double speed, String activeDialog, boolean detailsVisible, java.util.List episodes, Object episode, boolean controlsShown, boolean osdVisible, String pendingPrompt, Object translationStatus, boolean hasSources, boolean findingSources, java.util.List sources, Object tracks, Object playback, Object preferences, Object videoStats, Object statusTag, DanmakuDisplay danmakuDisplay, DanmakuEpisode danmakuEpisode, java.util.List danmakuComments, boolean danmakuLoading, Object danmakuSearch, java.util.List danmakuSources, boolean subtitleSearching, boolean subtitleSearched, java.util.Set downloadingSubtitles, java.util.List subtitleResults, Object loadedKey, boolean translating, String translationTrackKey, java.util.Set downloadedSubtitles, java.util.List subtitleTracks, java.util.Set loadingKeys, long settingsVersion, long field40, boolean exitPending, int mask1, int mask2) {
        PlayerUiState copy = new PlayerUiState((mask1 & 0x1) != 0 ? s.media : media,
                (mask1 & 0x2) != 0 ? s.loading : loading,
                (mask1 & 0x4) != 0 ? s.preparing : preparing,
                (mask1 & 0x8) != 0 ? s.resolved : resolved,
                (mask1 & 0x10) != 0 ? s.source : source,
                (mask1 & 0x20) != 0 ? s.errorMessage : errorMessage,
                (mask1 & 0x40) != 0 ? s.speed : speed,
                (mask1 & 0x80) != 0 ? s.activeDialog : activeDialog,
                (mask1 & 0x100) != 0 ? s.detailsVisible : detailsVisible,
                (mask1 & 0x200) != 0 ? s.episodes : episodes,
                (mask1 & 0x400) != 0 ? s.episode : episode,
                (mask1 & 0x800) != 0 ? s.controlsShown : controlsShown,
                (mask1 & 0x1000) != 0 ? s.osdVisible : osdVisible,
                (mask1 & 0x2000) != 0 ? s.pendingPrompt : pendingPrompt,
                (mask1 & 0x4000) != 0 ? s.aiLanguage : translationStatus,
                (mask1 & 0x8000) != 0 ? s.hasSources : hasSources,
                (mask1 & 0x10000) != 0 ? s.findingSources : findingSources,
                (mask1 & 0x20000) != 0 ? s.sources : sources,
                (mask1 & 0x40000) != 0 ? s.tracks : tracks,
                (mask1 & 0x80000) != 0 ? s.playback : playback,
                (mask1 & 0x100000) != 0 ? s.preferences : preferences,
                (mask1 & 0x200000) != 0 ? s.videoStats : videoStats,
                (mask1 & 0x400000) != 0 ? s.statusTag : statusTag,
                (mask1 & 0x800000) != 0 ? s.danmakuDisplay : danmakuDisplay,
                (mask1 & 0x1000000) != 0 ? s.danmakuEpisode : danmakuEpisode,
                (mask1 & 0x2000000) != 0 ? s.danmakuComments : danmakuComments,
                (mask1 & 0x4000000) != 0 ? s.danmakuLoading : danmakuLoading,
                (mask1 & 0x8000000) != 0 ? s.danmakuSearch : danmakuSearch,
                (mask1 & 0x10000000) != 0 ? s.danmakuSources : danmakuSources,
                (mask1 & 0x20000000) != 0 ? s.subtitleSearching : subtitleSearching,
                (mask1 & 0x40000000) != 0 ? s.subtitleSearched : subtitleSearched,
                (mask1 & Integer.MIN_VALUE) != 0 ? s.downloadingSubtitles : downloadingSubtitles,
                (mask2 & 0x1) != 0 ? s.subtitleResults : subtitleResults,
                (mask2 & 0x2) != 0 ? s.introOutroMarkers : loadedKey,
                (mask2 & 0x4) != 0 ? s.translating : translating,
                (mask2 & 0x8) != 0 ? s.translationTrackKey : translationTrackKey,
                (mask2 & 0x10) != 0 ? s.downloadedSubtitles : downloadedSubtitles,
                (mask2 & 0x20) != 0 ? s.subtitleTracks : subtitleTracks,
                (mask2 & 0x40) != 0 ? s.loadingKeys : loadingKeys,
                (mask2 & 0x80) != 0 ? s.settingsVersion : settingsVersion,
                (mask2 & 0x100) != 0 ? s.field40 : field40,
                (mask2 & 0x200) != 0 ? s.exitPending : exitPending);
        copy.skipSegment = s.skipSegment;
        copy.skipType = s.skipType;
        return copy;
    }

    protected final Object[] values() {
        return new Object[] {media, loading, preparing, resolved, source, errorMessage, speed, activeDialog, detailsVisible, episodes, episode, controlsShown, osdVisible, pendingPrompt, aiLanguage, hasSources, findingSources, sources, tracks, playback, preferences, videoStats, statusTag, danmakuDisplay, danmakuEpisode, danmakuComments, danmakuLoading, danmakuSearch, danmakuSources, subtitleSearching, subtitleSearched, downloadingSubtitles, subtitleResults, introOutroMarkers, translating, translationTrackKey, downloadedSubtitles, subtitleTracks, loadingKeys, settingsVersion, field40, exitPending};
    }

    /** Ready once the media is neither loading nor preparing. */
    public final boolean isReady() {
        return !loading && !preparing;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof PlayerStateValue && java.util.Arrays.equals(values(), ((PlayerStateValue) other).values());
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(values());
    }

    @Override
    public final String toString() {
        return "PlayerUiState" + java.util.Arrays.toString(values());
    }

    /**
     * The video versions the video panel offers: the versions the resolved playback lists, else the
     * item's own media sources (none without media).
     */
    public final java.util.ArrayList videoVersions() {
        java.util.ArrayList versions = new java.util.ArrayList();
        if (media == null) {
            return versions;
        }
        java.util.List sources = media.resolved.sources.isEmpty() ? media.item.mediaSources : media.resolved.sources;
        for (Object source : sources) {
            versions.add(PlayerVideoVersion.of((MediaVersion) source));
        }
        return versions;
    }

    /**
     * The audio streams the server can play the item with (the audio streams of the version that
     * plays, else the first), keyed by stream index; none without media.
     */
    public final java.util.ArrayList items() {
        java.util.ArrayList options = new java.util.ArrayList();
        if (media == null) {
            return options;
        }
        java.util.List sources = media.resolved.sources.isEmpty() ? media.item.mediaSources : media.resolved.sources;
        String versionId = media.resolved.request.mediaSourceId;
        MediaVersion version = null;
        for (Object source : sources) {
            if (version == null || ((MediaVersion) source).id.equals(versionId)) {
                version = (MediaVersion) source;
            }
        }
        if (version != null) {
            for (Object stream : version.streams) {
                MediaStreamInfo info = (MediaStreamInfo) stream;
                if (info.type == StreamType.AUDIO) {
                    options.add(new AudioSelection(String.valueOf(info.streamIndex), info.displayTitle != null ? info.displayTitle : info.language));
                }
            }
        }
        return options;
    }
}
