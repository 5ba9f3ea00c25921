/*
 * Extends PlayerStateValue with a starting state, a copy that forwards to the base copy, and with,
 * which replaces one field by its position among the 42 constructor parameters. Callers such as
 * PlayerTask read the state from a flow, build a changed copy with with, and retry compareAndSet
 * until it lands, so each update installs a new object. The constants name positions for with.
 */
package unnamed;

/** The player screen's state (see PlayerStateValue, its other name). */
public final class PlayerUiState extends PlayerStateValue {
    /**
     * Parameter order is the index order that with and the constants below rely on: media is 0,
     * speed 6, loadingKeys 38 and exitPending 41.
     */
    public PlayerUiState(Object media, boolean loading, boolean preparing, Object resolved, Object source, String errorMessage, double speed, String activeDialog, boolean detailsVisible, java.util.List episodes, Object episode, boolean controlsShown, boolean osdVisible, String pendingPrompt, Object translationStatus, boolean hasSources, boolean findingSources, java.util.List sources, Object tracks, Object playback, Object preferences, Object videoStats, Object statusTag, DanmakuDisplay danmakuDisplay, DanmakuEpisode danmakuEpisode, java.util.List danmakuComments, boolean danmakuLoading, Object danmakuSearch, java.util.List danmakuSources, boolean subtitleSearching, boolean subtitleSearched, java.util.Set downloadingSubtitles, java.util.List subtitleResults, Object loadedKey, boolean translating, String translationTrackKey, java.util.Set downloadedSubtitles, java.util.List subtitleTracks, java.util.Set loadingKeys, long settingsVersion, long field40, boolean exitPending) {
        super(media, loading, preparing, resolved, source, errorMessage, speed, activeDialog, detailsVisible, episodes, episode, controlsShown, osdVisible, pendingPrompt, translationStatus, hasSources, findingSources, sources, tracks, playback, preferences, videoStats, statusTag, danmakuDisplay, danmakuEpisode, danmakuComments, danmakuLoading, danmakuSearch, danmakuSources, subtitleSearching, subtitleSearched, downloadingSubtitles, subtitleResults, loadedKey, translating, translationTrackKey, downloadedSubtitles, subtitleTracks, loadingKeys, settingsVersion, field40, exitPending);
    }

    public static PlayerUiState copy(PlayerStateValue s, Object media, boolean loading, boolean preparing, Object resolved, Object source, String errorMessage, double speed, String activeDialog, boolean detailsVisible, java.util.List episodes, Object episode, boolean controlsShown, boolean osdVisible, String pendingPrompt, Object translationStatus, boolean hasSources, boolean findingSources, java.util.List sources, Object tracks, Object playback, Object preferences, Object videoStats, Object statusTag, DanmakuDisplay danmakuDisplay, DanmakuEpisode danmakuEpisode, java.util.List danmakuComments, boolean danmakuLoading, Object danmakuSearch, java.util.List danmakuSources, boolean subtitleSearching, boolean subtitleSearched, java.util.Set downloadingSubtitles, java.util.List subtitleResults, Object loadedKey, boolean translating, String translationTrackKey, java.util.Set downloadedSubtitles, java.util.List subtitleTracks, java.util.Set loadingKeys, long settingsVersion, long field40, boolean exitPending, int mask1, int mask2) {
        // Forwards every argument, mask1 and mask2 included, to PlayerStateValue.copy without
        // checking any of them.
        return PlayerStateValue.copy(s, media, loading, preparing, resolved, source, errorMessage, speed, activeDialog, detailsVisible, episodes, episode, controlsShown, osdVisible, pendingPrompt, translationStatus, hasSources, findingSources, sources, tracks, playback, preferences, videoStats, statusTag, danmakuDisplay, danmakuEpisode, danmakuComments, danmakuLoading, danmakuSearch, danmakuSources, subtitleSearching, subtitleSearched, downloadingSubtitles, subtitleResults, loadedKey, translating, translationTrackKey, downloadedSubtitles, subtitleTracks, loadingKeys, settingsVersion, field40, exitPending, mask1, mask2);
    }

    /** The state a player screen starts in: nothing loaded, normal speed, no panel open, default danmaku display. */
    public static PlayerUiState initial() {
        // One immutable empty list and one immutable empty set fill every list and set slot. Later
        // updates must therefore put in new collections, as PlayerTask does with it + result.id.
        java.util.List none = java.util.Collections.emptyList();
        java.util.Set noKeys = java.util.Collections.emptySet();
        // Both loading and controlsShown start true, so the status line shows its loading text
        // until a later update clears loading.
        return new PlayerUiState(null, true, false, null, null, null, 1.0, null, false, none, null, true, false, null, null, false, false,
                none, PlayerTracks.EMPTY, null, null, null, null, DanmakuDisplay.DEFAULT, null, none, false, null, none, false, false,
                noKeys, none, null, false, null, noKeys, none, noKeys, 0L, 0L, false);
    }

    /** A copy with field index (0-41, in constructor order) set to value and every other field kept. */
    public PlayerUiState with(int index, Object value) {
        // Relies on values() listing the fields in constructor order, so that index and the
        // constants agree.
        Object[] f = values();
        // The value is not checked here. The casts below catch a wrong type, and a null in a
        // Boolean, double or long slot fails on unboxing.
        f[index] = value;
        // Number slots accept any numeric type. For example, with(SPEED, 2) stores an Integer that
        // doubleValue turns into 2.0, and a settingsVersion of 3 becomes 3L.
        return new PlayerUiState(f[0], (Boolean) f[1], (Boolean) f[2], f[3], f[4], (String) f[5], ((Number) f[6]).doubleValue(), (String) f[7],
                (Boolean) f[8], (java.util.List) f[9], f[10], (Boolean) f[11], (Boolean) f[12], (String) f[13], f[14], (Boolean) f[15],
                (Boolean) f[16], (java.util.List) f[17], f[18], f[19], f[20], f[21], f[22], (DanmakuDisplay) f[23], (DanmakuEpisode) f[24],
                (java.util.List) f[25], (Boolean) f[26], f[27], (java.util.List) f[28], (Boolean) f[29], (Boolean) f[30],
                (java.util.Set) f[31], (java.util.List) f[32], f[33], (Boolean) f[34], (String) f[35], (java.util.Set) f[36],
                (java.util.List) f[37], (java.util.Set) f[38], ((Number) f[39]).longValue(), ((Number) f[40]).longValue(), (Boolean) f[41]);
    }

    /**
     * Positions for with, each equal to the index of the matching constructor parameter; for
     * example, ACTIVE_DIALOG 7 is activeDialog. Not every field has a constant.
     */
    public static final int ACTIVE_DIALOG = 7;
    public static final int DETAILS_VISIBLE = 8;
    public static final int OSD_VISIBLE = 12;
    public static final int PENDING_PROMPT = 13;
    public static final int EXIT_PENDING = 41;
    /**
     * Slot 14 is the constructor's translationStatus, an untyped slot, so with accepts any object
     * there.
     */
    public static final int AI_LANGUAGE = 14;
    public static final int HAS_SOURCES = 15;
    public static final int FINDING_SOURCES = 16;
    public static final int SOURCES = 17;
    public static final int SPEED = 6;
    public static final int DANMAKU_COMMENTS = 25;
    public static final int DANMAKU_LOADING = 26;
    public static final int DANMAKU_SEARCH = 27;
    public static final int DANMAKU_SOURCES = 28;
    public static final int SUBTITLE_SEARCHING = 29;
    public static final int SUBTITLE_SEARCHED = 30;
    /**
     * Same position as PlayerTask's DOWNLOADING; the value must be a Set.
     */
    public static final int DOWNLOADING_SUBTITLES = 31;
    public static final int SUBTITLE_RESULTS = 32;
    /**
     * Slot 33 is the constructor's loadedKey, untyped like slot 14.
     */
    public static final int INTRO_OUTRO_MARKERS = 33;
    public static final int SETTINGS_VERSION = 39;
}
