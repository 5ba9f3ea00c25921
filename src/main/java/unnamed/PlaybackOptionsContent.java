/*
 * Composable content lambda that emits a column of SettingsRow.actionRow entries, each decided
 * from the constructor flags, the DetailState and the two MediaItems. Episode actions and From
 * start call the suppliers passed in; every later row wraps the single onSourceChange callback in
 * a CallbackSupplier with a row-specific index, kept in the composer across calls. Rows keep a
 * fixed order: episode actions, from start, sources, video, audio and subtitles, playback kernel,
 * subscribe, follow calendar, media information.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.Arrays;

public final class PlaybackOptionsContent implements TriFunction {
    /**
     * When null, the Episode actions row is skipped entirely.
     */
    public final Supplier2 onEpisodeActions;
    public final DetailState detail;
    public final MediaItem episode;
    /**
     * Used only as the From start row's action.
     */
    public final Supplier2 onSources;
    /**
     * Passed as the row flag of both the From start and the Video rows.
     */
    public final boolean autoPlay;
    public final Callback onSourceChange;
    public final boolean showVideo;
    /** The tracks of the item's stream, when known (its Audio and Subtitles rows show then). */
    public final PlayerTracks audioTracks;
    public final boolean showSubscribe;
    /**
     * Must be non-null with a non-null identity, because the Media information check reads
     * content.identity.kind whenever rows are emitted.
     */
    public final MediaItem content;
    /**
     * Read only when showSubscribe is true and no external id can be built for content.
     */
    public final boolean subscribed;
    public final boolean showCalendar;

    public PlaybackOptionsContent(Supplier2 supplier2, DetailState detailState, MediaItem mediaItem, Supplier2 supplier22, boolean z, Callback callback, boolean z2, PlayerTracks audioTracks, boolean z3, MediaItem mediaItem2, boolean z4, boolean z5) {
        this.onEpisodeActions = supplier2;
        this.detail = detailState;
        this.episode = mediaItem;
        this.onSources = supplier22;
        this.autoPlay = z;
        this.onSourceChange = callback;
        this.showVideo = z2;
        this.audioTracks = audioTracks;
        this.showSubscribe = z3;
        this.content = mediaItem2;
        this.subscribed = z4;
        this.showCalendar = z5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope composeScope = (ComposeScope) obj;
        bj2 composer = (bj2) obj2;
        int intValue = ((Number) obj3).intValue();
        composeScope.getClass();
        // When composer.U returns false nothing is emitted and composer.X is called instead.
        if (composer.U(1 & intValue, (intValue & 17) != 16)) {
            MaterialIcon episodesIcon = MaterialIcon.EPISODES;
            Modifier2 modifier2 = Modifier2.instance;
            Supplier2 supplier2 = this.onEpisodeActions;
            DetailState detailState = this.detail;
            if (supplier2 != null) {
                // Each conditional branch, empty ones included, opens with a d0 call carrying its
                // own constant and closes with s(false); adding or removing a row means keeping
                // those pairs balanced.
                composer.d0(-1582174426);
                // The label comes from detail's episode, not the episode field: episodeNumber 3
                // gives "Episode 3 actions", while no episode or no number falls back to "Episode
                // actions".
                MediaItem mediaItem = detailState.episode;
                Number num;
                if (mediaItem != null) {
                    num = mediaItem.episodeNumber;
                } else {
                    num = null;
                }
                String str;
                if (num == null) {
                    composer.d0(-1802708359);
                    composer.s(false);
                    str = null;
                } else {
                    composer.d0(-1802708358);
                    str = LocalizedStrings.formattedStringResource("第 {0} 集操作", "Episode {0} actions", Arrays.copyOf(new Object[]{Integer.valueOf(num.intValue())}, 1), composer);
                    composer.s(false);
                }
                if (str == null) {
                    composer.d0(-1582170829);
                    str = LocalizedStrings.stringResource("单集操作", "Episode actions", composer);
                } else {
                    composer.d0(-1582173433);
                }
                composer.s(false);
                // The row flag is true only while the detail is neither switching source nor busy.
                SettingsRow.actionRow(str, supplier2, RememberIconPainter.tagged(modifier2, "episode-actions", null, composer, 54, 2), episodesIcon, !detailState.switchingSource && !detailState.busy, null, null, null, composer, 3072, 224);
                composer.s(false);
            } else {
                composer.d0(-1802444052);
                composer.s(false);
            }
            MediaItem mediaItem2 = this.episode;
            long positionMs;
            // A missing episode counts as position 0, so From start appears only for an episode
            // whose positionMs is positive, e.g. 90000.
            if (mediaItem2 != null) {
                positionMs = mediaItem2.positionMs;
            } else {
                positionMs = 0L;
            }
            boolean z2 = this.autoPlay;
            if (positionMs > 0L) {
                composer.d0(-1582161996);
                String stringResource2 = LocalizedStrings.stringResource("从头播放", "From start", composer);
                Supplier2 supplier22 = this.onSources;
                SettingsRow.actionRow(stringResource2, supplier22, RememberIconPainter.tagged(modifier2, "from-start", null, composer, 54, 2), MaterialIcon.PREVIOUS, z2, null, null, null, composer, 3072, 224);
                composer.s(false);
            } else {
                composer.d0(-1802229780);
                composer.s(false);
            }
            String stringResource3 = LocalizedStrings.stringResource("资源", "Sources", composer);
            Callback callback = this.onSourceChange;
            // A new CallbackSupplier is built and stored through n0 only when composer.h(callback)
            // is true or the slot read by P still holds ComposerEmptyValue.a; otherwise the stored
            // supplier is reused, and every later row repeats this with its own index.
            boolean shouldExecute = composer.h(callback);
            Object P = composer.P();
            Object obj5 = ComposerEmptyValue.a;
            if (shouldExecute || P == obj5) {
                P = new CallbackSupplier(13, callback);
                composer.n0(P);
            }
            SettingsRow.actionRow(stringResource3, (Supplier2) P, RememberIconPainter.tagged(modifier2, "versions", null, composer, 54, 2), MaterialIcon.SERVER, false, null, null, null, composer, 3072, 240);
            if (this.showVideo) {
                composer.d0(-1582150576);
                String stringResource4 = LocalizedStrings.stringResource("视频", "Video", composer);
                boolean shouldExecute2 = composer.h(callback);
                Object P2 = composer.P();
                if (shouldExecute2 || P2 == obj5) {
                    P2 = new CallbackSupplier(14, callback);
                    composer.n0(P2);
                }
                SettingsRow.actionRow(stringResource4, (Supplier2) P2, RememberIconPainter.tagged(modifier2, "video", null, composer, 54, 2), MaterialIcon.VERSION, z2, null, null, null, composer, 3072, 224);
                composer.s(false);
            } else {
                composer.d0(-1801879604);
                composer.s(false);
            }
            // A non-null audioTracks adds two rows, Audio then Subtitles, each with its own
            // supplier; without tracks neither appears.
            if (this.audioTracks != null) {
                composer.d0(-1801822781);
                String stringResource5 = LocalizedStrings.stringResource("音轨", "Audio", composer);
                boolean shouldExecute3 = composer.h(callback);
                Object P3 = composer.P();
                if (shouldExecute3 || P3 == obj5) {
                    P3 = new CallbackSupplier(15, callback);
                    composer.n0(P3);
                }
                SettingsRow.actionRow(stringResource5, (Supplier2) P3, RememberIconPainter.tagged(modifier2, "audio", null, composer, 54, 2), MaterialIcon.AUDIO, false, null, null, null, composer, 3072, 240);
                String stringResource6 = LocalizedStrings.stringResource("字幕", "Subtitles", composer);
                boolean shouldExecute4 = composer.h(callback);
                Object P4 = composer.P();
                if (shouldExecute4 || P4 == obj5) {
                    P4 = new CallbackSupplier(8, callback);
                    composer.n0(P4);
                }
                SettingsRow.actionRow(stringResource6, (Supplier2) P4, RememberIconPainter.tagged(modifier2, "subtitle", null, composer, 54, 2), MaterialIcon.SUBTITLES, false, null, null, null, composer, 3072, 240);
                composer.s(false);
            } else {
                composer.d0(-1801475860);
                composer.s(false);
            }
            // Playback kernel is emitted every time, like Sources.
            String stringResource7 = LocalizedStrings.stringResource("播放内核", "Playback kernel", composer);
            boolean shouldExecute5 = composer.h(callback);
            Object P5 = composer.P();
            if (shouldExecute5 || P5 == obj5) {
                P5 = new CallbackSupplier(9, callback);
                composer.n0(P5);
            }
            SettingsRow.actionRow(stringResource7, (Supplier2) P5, RememberIconPainter.tagged(modifier2, "kernel", null, composer, 54, 2), MaterialIcon.PLAYBACK, false, null, null, null, composer, 3072, 240);
            // Subscribe is offered with an external id, or for unsubscribed TMDB items
            boolean showSubscribeRow = false;
            if (this.showSubscribe) {
                if (AppUtils2Kt.buildExternalId(this.content, null) != null) {
                    showSubscribeRow = true;
                } else if (!this.subscribed) {
                    MediaIdentity mediaIdentity = detailState.identity;
                    showSubscribeRow = MediaDetailsKt.nullSafeEquals(mediaIdentity != null ? mediaIdentity.source : null, NotConnectedSource.INSTANCE);
                }
            }
            if (showSubscribeRow) {
                composer.d0(-1801154111);
                String stringResource8 = LocalizedStrings.stringResource("影视订阅", "Subscribe", composer);
                boolean shouldExecute6 = composer.h(callback);
                Object P6 = composer.P();
                if (shouldExecute6 || P6 == obj5) {
                    P6 = new CallbackSupplier(10, callback);
                    composer.n0(P6);
                }
                SettingsRow.actionRow(stringResource8, (Supplier2) P6, RememberIconPainter.tagged(modifier2, "subscription", null, composer, 54, 2), MaterialIcon.ADD, false, null, null, null, composer, 3072, 240);
                composer.s(false);
            } else {
                composer.d0(-1800959028);
                composer.s(false);
            }
            // Short-circuits on showCalendar first; the row needs series content with at least one
            // season, and its flag is the inverse of selectionLoading.
            if (this.showCalendar && this.content.identity.kind == ContentKind.SERIES && !detailState.seasons.isEmpty()) {
                composer.d0(-1800837477);
                String stringResource9 = LocalizedStrings.stringResource("追更日历", "Follow calendar", composer);
                boolean shouldExecute7 = composer.h(callback);
                Object P7 = composer.P();
                if (shouldExecute7 || P7 == obj5) {
                    P7 = new CallbackSupplier(11, callback);
                    composer.n0(P7);
                }
                SettingsRow.actionRow(stringResource9, (Supplier2) P7, RememberIconPainter.tagged(modifier2, "calendar", null, composer, 54, 2), episodesIcon, !detailState.selectionLoading, null, null, null, composer, 3072, 224);
                composer.s(false);
            } else {
                composer.d0(-1800605876);
                composer.s(false);
            }
            // Only MOVIE content gets this row, so a kind that is neither series nor movie gets
            // neither this row nor the calendar row.
            if (this.content.identity.kind == ContentKind.MOVIE) {
                composer.d0(-1582102458);
                String stringResource10 = LocalizedStrings.stringResource("媒体信息", "Media information", composer);
                boolean shouldExecute8 = composer.h(callback);
                Object P8 = composer.P();
                if (shouldExecute8 || P8 == obj5) {
                    P8 = new CallbackSupplier(12, callback);
                    composer.n0(P8);
                }
                SettingsRow.actionRow(stringResource10, (Supplier2) P8, RememberIconPainter.tagged(modifier2, "info", null, composer, 54, 2), MaterialIcon.INFO, false, null, null, null, composer, 3072, 240);
                composer.s(false);
            } else {
                composer.d0(-1800397556);
                composer.s(false);
            }
        } else {
            composer.X();
        }
        // Returns unit whether rows were emitted or skipped.
        return o57.a;
    }
}
