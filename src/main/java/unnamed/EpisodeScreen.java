/*
 * Composes an episode's action buttons and status area. In order, it emits a Play or Continue
 * button, a From start button when a position is saved, an optional Video button, and favorite and
 * played toggles when a library item exists and inLibrary is false. Then come a Media information
 * button, one status block and error lines for the favorite and played actions. Every click
 * handler and semantics lambda lives in a composer slot and is rebuilt only when its captured
 * values change. Each conditional opens a keyed replace group in every branch, empty ones
 * included, so later slots stay aligned.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EpisodeScreen implements Callback3 {
    /**
     * The sixteen final fields hold the values captured at construction; invoke only reads them
     * and passes several into click handlers.
     */
    public final MediaItem episode;
    public final PlaybackViewModel navigator;
    public final MediaItem userData;
    public final Callback onPlay;
    public final boolean available;
    public final DetailState detail;
    public final boolean isSaving;
    public final PersistentValueState progress;
    public final MutableValueHolder videoInfo;
    public final MutableValueHolder audioInfo;
    public final boolean inLibrary;
    public final MediaServerResource libraryItem;
    public final Callback onToggleFavorite;
    public final boolean enabled;
    public final ErrorDetails source;
    public final boolean canRetry;

    public EpisodeScreen(MediaItem episode, PlaybackViewModel navigator, MediaItem userData, Callback onPlay, boolean available, DetailState detail, boolean isSaving, PersistentValueState progress, MutableValueHolder videoInfo, MutableValueHolder audioInfo, boolean inLibrary, MediaServerResource libraryItem, Callback onToggleFavorite, boolean enabled, ErrorDetails source, boolean canRetry) {
        this.episode = episode;
        this.navigator = navigator;
        this.userData = userData;
        this.onPlay = onPlay;
        this.available = available;
        this.detail = detail;
        this.isSaving = isSaving;
        this.progress = progress;
        this.videoInfo = videoInfo;
        this.audioInfo = audioInfo;
        this.inLibrary = inLibrary;
        this.libraryItem = libraryItem;
        this.onToggleFavorite = onToggleFavorite;
        this.enabled = enabled;
        this.source = source;
        this.canRetry = canRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MediaItem episodeItem = this.episode;
        // A saved position above zero switches the first label to Continue and adds the From start
        // button; for example positionMs 0 yields Play and an empty group where From start would
        // be.
        long positionMs = episodeItem.positionMs;
        UiComposer composer = (UiComposer) obj2;
        int changed = (Integer) obj3;
        // The body runs unless bit 0 is clear and bit 0x10 is set (changed & 0x11 == 16), in which
        // case the composer may skip and keep the previous output.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Favorite and played state are read from the episode's own userData; the userData
            // field, a MediaItem, is only handed to the click handlers.
            UserData userData = episodeItem.userData;
            String playZh;
            String playEn;
            if (positionMs > 0L) {
                composer.startReplaceGroup(-903362792);
                RatingCache languageLocal = LocalizedStrings.localeKey;
                playZh = "继续";
                playEn = "Continue";
            } else {
                composer.startReplaceGroup(-903361964);
                RatingCache languageLocal = LocalizedStrings.localeKey;
                playZh = "播放";
                playEn = "Play";
            }
            // stringResource picks between the Chinese and English text; it runs after either
            // branch has opened its replace group, so the group closed on the next line always
            // matches.
            String playLabel = LocalizedStrings.stringResource(playZh, playEn, composer);
            composer.endGroup(false);
            PlaybackViewModel navigator = this.navigator;
            boolean changedNavigator = composer.changedInstance(navigator);
            MediaItem episodeUserData = this.userData;
            // Non-short-circuit | is needed: each changed or changedInstance call compares against
            // and stores into its own slot, so skipping one with || would shift every later slot.
            boolean changedUserData = changedNavigator | composer.changedInstance(episodeUserData);
            Callback onPlay = this.onPlay;
            boolean invalidPlay = changedUserData | composer.changed(onPlay);
            // rememberedValue returns EMPTY on first composition, which forces the handler to be
            // created and stored.
            Object playClick = composer.rememberedValue();
            EmptyMarker empty = ComposerEmptyValue.EMPTY;
            if (invalidPlay || playClick == empty) {
                playClick = new PlayClick(navigator, episodeUserData, onPlay, 0);
                composer.updateRememberedValue(playClick);
            }
            ClickAction2 onPlayClick = (ClickAction2) playClick;
            IconLibrary modifierRoot = IconLibrary.DEFAULT;
            // Each button gets its own focus tag string (play, from-start, video, favorite,
            // played, info, retry) through focusTag.
            UiModifier playModifier = RememberIconPainter.focusTag(modifierRoot, "play", null, composer, 54, 2);
            DetailState cacheState = this.detail;
            String selectedKey = cacheState.sourceId;
            boolean saving = cacheState.busy;
            Map errors = cacheState.localErrors;
            // The aspect ratio comes from the episode and the selected source id, and only the
            // play button receives it.
            Float aspectRatio = PlayerUtils.getAspectRatio(episodeItem, selectedKey);
            boolean available = this.available;
            SettingsRow.actionButton(playLabel, onPlayClick, playModifier, RowIcon.PLAY, available, aspectRatio, null, null, composer, 3072, 192);
            if (positionMs > 0L) {
                composer.startReplaceGroup(-903350651);
                String strStringResource = LocalizedStrings.stringResource("从头播放", "From start", composer);
                boolean invalidFromStart = composer.changedInstance(navigator) | composer.changedInstance(episodeUserData) | composer.changed(onPlay);
                Object fromStartClick = composer.rememberedValue();
                if (invalidFromStart || fromStartClick == empty) {
                    fromStartClick = new PlayClick(navigator, episodeUserData, onPlay, 1);
                    composer.updateRememberedValue(fromStartClick);
                }
                // From start captures the same three values as Play with a different PlayClick
                // case tag, so both handlers are rebuilt under the same conditions.
                SettingsRow.actionButton(strStringResource, (ClickAction2) fromStartClick, RememberIconPainter.focusTag(modifierRoot, "from-start", null, composer, 54, 2), RowIcon.PREVIOUS, available, null, null, null, composer, 3072, 224);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2061147870);
                composer.endGroup(false);
            }
            MutableValueHolder videoInfo = this.videoInfo;
            MutableValueHolder audioInfo = this.audioInfo;
            // The Video button appears only when isSaving is true; its handler captures detail,
            // progress and both info holders.
            if (this.isSaving) {
                composer.startReplaceGroup(-903341182);
                String strStringResource2 = LocalizedStrings.stringResource("视频", "Video", composer);
                PersistentValueState repository = this.progress;
                boolean invalidVideo = composer.changedInstance(cacheState) | composer.changedInstance(repository) | composer.changed(videoInfo) | composer.changed(audioInfo);
                Object videoClick = composer.rememberedValue();
                if (invalidVideo || videoClick == empty) {
                    videoClick = new ActionTask2(cacheState, repository, videoInfo, audioInfo, 6);
                    composer.updateRememberedValue(videoClick);
                }
                SettingsRow.actionButton(strStringResource2, (ClickAction2) videoClick, RememberIconPainter.focusTag(modifierRoot, "video", null, composer, 54, 2), RowIcon.VERSION, available, null, null, null, composer, 3072, 224);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2061530782);
                composer.endGroup(false);
            }
            MediaServerResource requestInfo = this.libraryItem;
            Callback onToggleFavorite = this.onToggleFavorite;
            boolean enabled = this.enabled;
            // The favorite toggle is hidden when inLibrary is true, when there is no library item,
            // or when the server type's capabilities lack favoritesWrite; all three hidden cases
            // share one group key.
            if (this.inLibrary || requestInfo == null) {
                composer.startReplaceGroup(2062597182);
                composer.endGroup(false);
            } else {
                ServerType serverType = requestInfo.type;
                if (ServerCapabilitiesCompanion.forServerType(serverType).favoritesWrite) {
                    composer.startReplaceGroup(2061674622);
                    String favoriteState;
                    // While detail is busy, the semantics description reads Saving… instead of the
                    // current favorite state.
                    if (saving) {
                        composer.startReplaceGroup(-903324646);
                        favoriteState = LocalizedStrings.stringResource("正在保存…", "Saving…", composer);
                        composer.endGroup(false);
                    } else {
                        String stateZh;
                        String stateEn;
                        if (userData.isFavorite) {
                            composer.startReplaceGroup(-903322727);
                            stateZh = "已收藏";
                            stateEn = "Favorite";
                        } else {
                            composer.startReplaceGroup(-903321857);
                            stateZh = "未收藏";
                            stateEn = "Not a favorite";
                        }
                        favoriteState = LocalizedStrings.stringResource(stateZh, stateEn, composer);
                        composer.endGroup(false);
                    }
                    String strStringResource3;
                    // An error stored under episode-favorite turns the button label into a retry
                    // prompt; the error loop at the end reads the same key again.
                    if (errors.get("episode-favorite") != null) {
                        composer.startReplaceGroup(-903318232);
                        strStringResource3 = LocalizedStrings.stringResource("重试收藏操作", "Retry favorite change", composer);
                        composer.endGroup(false);
                    } else {
                        String labelZh;
                        String labelEn;
                        if (userData.isFavorite) {
                            composer.startReplaceGroup(-903315876);
                            labelZh = "取消收藏";
                            labelEn = "Unfavorite";
                        } else {
                            composer.startReplaceGroup(-903314912);
                            labelZh = "收藏";
                            labelEn = "Add to favorites";
                        }
                        strStringResource3 = LocalizedStrings.stringResource(labelZh, labelEn, composer);
                        composer.endGroup(false);
                    }
                    boolean invalidFavorite = composer.changedInstance(cacheState) | composer.changed(onToggleFavorite) | composer.changedInstance(navigator) | composer.changedInstance(episodeUserData);
                    Object favoriteClick = composer.rememberedValue();
                    if (invalidFavorite || favoriteClick == empty) {
                        favoriteClick = new UserDataToggle(cacheState, onToggleFavorite, navigator, episodeUserData, 0);
                        composer.updateRememberedValue(favoriteClick);
                    }
                    UiModifier favoriteTag = RememberIconPainter.focusTag(modifierRoot, "favorite", null, composer, 54, 2);
                    // The semantics lambda is keyed on the description string, so it is rebuilt
                    // whenever the text changes, for example from Favorite to Saving….
                    boolean invalidDescription = composer.changed(favoriteState);
                    Object describeFavorite = composer.rememberedValue();
                    if (invalidDescription || describeFavorite == empty) {
                        describeFavorite = new DatabaseAction(favoriteState, 17);
                        composer.updateRememberedValue(describeFavorite);
                    }
                    UiModifier favoriteModifier = ModifierUtils.semantics(favoriteTag, false, (Callback1) describeFavorite);
                    // A favorite episode gets the filled icon and the light surface tint;
                    // otherwise the tint is null.
                    RowIcon favoriteIcon = userData.isFavorite ? RowIcon.FAVORITE_FILLED : RowIcon.FAVORITE;
                    ColorUtils favoriteTint = new ColorUtils(DefaultColors.surfaceLight);
                    SettingsRow.actionButton(strStringResource3, (ClickAction2) favoriteClick, favoriteModifier, favoriteIcon, enabled, null, null, !userData.isFavorite ? null : favoriteTint, composer, 0, 96);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(2062597182);
                    composer.endGroup(false);
                }
            }
            // Unlike the favorite toggle, the played toggle has no capability check: a library
            // item and inLibrary being false are enough.
            if (requestInfo != null && !this.inLibrary) {
                composer.startReplaceGroup(2062678867);
                String playedState;
                if (saving) {
                    composer.startReplaceGroup(-903292198);
                    playedState = LocalizedStrings.stringResource("正在保存…", "Saving…", composer);
                } else {
                    String stateZh;
                    String stateEn;
                    if (userData.isPlayed) {
                        composer.startReplaceGroup(-903290408);
                        stateZh = "已观看";
                        stateEn = "Watched";
                    } else {
                        composer.startReplaceGroup(-903289574);
                        stateZh = "未观看";
                        stateEn = "Unwatched";
                    }
                    playedState = LocalizedStrings.stringResource(stateZh, stateEn, composer);
                }
                // One endGroup closes whichever inner group the saving or state branch opened,
                // since each path opens exactly one.
                composer.endGroup(false);
                String labelZh;
                String labelEn;
                // A stored played error takes priority over the current watched state when
                // choosing the label.
                if (errors.get("episode-played") != null) {
                    composer.startReplaceGroup(-903286167);
                    labelZh = "重试观看状态操作";
                    labelEn = "Retry watched change";
                } else if (userData.isPlayed) {
                    composer.startReplaceGroup(-903283904);
                    labelZh = "标为未观看";
                    labelEn = "Mark unplayed";
                } else {
                    composer.startReplaceGroup(-903282818);
                    labelZh = "标为已观看";
                    labelEn = "Mark played";
                }
                String playedLabel = LocalizedStrings.stringResource(labelZh, labelEn, composer);
                composer.endGroup(false);
                // The played handler captures the same four values as the favorite one,
                // onToggleFavorite included, and differs only in its case tag.
                boolean invalidPlayed = composer.changedInstance(cacheState) | composer.changed(onToggleFavorite) | composer.changedInstance(navigator) | composer.changedInstance(episodeUserData);
                Object playedClick = composer.rememberedValue();
                if (invalidPlayed || playedClick == empty) {
                    playedClick = new UserDataToggle(cacheState, onToggleFavorite, navigator, episodeUserData, 1);
                    composer.updateRememberedValue(playedClick);
                }
                UiModifier playedTag = RememberIconPainter.focusTag(modifierRoot, "played", null, composer, 54, 2);
                boolean invalidPlayedDescription = composer.changed(playedState);
                Object describePlayed = composer.rememberedValue();
                if (invalidPlayedDescription || describePlayed == empty) {
                    describePlayed = new DatabaseAction(playedState, 18);
                    composer.updateRememberedValue(describePlayed);
                }
                UiModifier playedModifier = ModifierUtils.semantics(playedTag, false, (Callback1) describePlayed);
                ColorUtils playedTint = new ColorUtils(DefaultColors.surfaceDark);
                // The dark surface tint is applied only when the episode is marked played.
                ColorUtils playedColor = !userData.isPlayed ? null : playedTint;
                SettingsRow.actionButton(playedLabel, (ClickAction2) playedClick, playedModifier, RowIcon.CHECK, enabled, null, null, playedColor, composer, 3072, 96);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2063519742);
                composer.endGroup(false);
            }
            String strStringResource4 = LocalizedStrings.stringResource("媒体信息", "Media information", composer);
            // The Media information handler depends only on the two info holders, and false is
            // passed where the other buttons pass available or enabled.
            boolean invalidInfo = composer.changed(audioInfo) | composer.changed(videoInfo);
            Object infoClick = composer.rememberedValue();
            if (invalidInfo || infoClick == empty) {
                infoClick = new InfoClick(audioInfo, videoInfo, 3);
                composer.updateRememberedValue(infoClick);
            }
            SettingsRow.actionButton(strStringResource4, (ClickAction2) infoClick, RememberIconPainter.focusTag(modifierRoot, "info", null, composer, 54, 2), RowIcon.INFO, false, null, null, null, composer, 3072, 240);
            // Exactly one status variant is emitted, with loading checked first: placeholders
            // while loading, else the Not in library note when inLibrary is true, else the
            // unavailable message when available is false, else an empty group.
            if (cacheState.loading) {
                composer.startReplaceGroup(-903256212);
                Modifier2 fill = IconSet.fillMaxWidth;
                UiModifier statusModifier = fill;
                float spacing = Dimens.spacing;
                RememberKey measurePolicy = RememberHelpers.columnMeasurePolicy(new SpacedAlignedArrangement(spacing, true, new ExitInfoCast(27)), Nodes.START, composer, 0);
                // The 64-bit compound key hash is folded to an int with Long.hashCode before it is
                // set on the node.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentSetMap localMap = composer.currentCompositionLocalMap();
                UiModifier materialized = ModifierMaterializer.materialize(composer, statusModifier);
                // Emits the column layout node by hand.
                composer.startReusableNode();
                // While inserting, a new node is created from the factory; on recomposition the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(PlaybackNode.factory);
                } else {
                    composer.useNode();
                }
                // Each setter runs only if its value differs from the one stored for this node:
                // measure policy, composition locals, key hash, then the materialized modifier.
                RememberHelpers.rememberIfChanged(Nodes.SET_MEASURE, composer, measurePolicy);
                RememberHelpers.rememberIfChanged(Nodes.SET_LOCALS, composer, localMap);
                Integer keyHashValue = keyHash;
                RememberHelpers.rememberIfChanged(Nodes.SET_HASH, composer, keyHashValue);
                RememberHelpers.applyInitialValue(composer);
                RememberHelpers.rememberIfChanged(Nodes.SET_MODIFIER, composer, materialized);
                RatingCache flowHolder = CacheHolder.cache;
                // Two caption-styled placeholder lines stand in for text while loading; only the
                // second gets the fill-width modifier.
                ListUtils.placeholderLine(null, ((Typography) composer.consume(flowHolder)).caption, 0, composer, 0, 5);
                ListUtils.placeholderLine(fill, ((Typography) composer.consume(flowHolder)).caption, 0, composer, 6, 4);
                // endGroup(true) closes the node group opened by startReusableNode, and the next
                // call closes the replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (this.inLibrary) {
                composer.startReplaceGroup(2064217924);
                String strStringResource5 = LocalizedStrings.stringResource("不在库中", "Not in library", composer);
                TextAppearance captionStyle = ((Typography) composer.consume(CacheHolder.cache)).caption;
                // The note is drawn in the theme's muted color with the caption style.
                NoteTextKt.text(strStringResource5, null, ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).mutedColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
                composer.endGroup(false);
            } else if (!available) {
                composer.startReplaceGroup(2064421687);
                ErrorDetails errorDetails = this.source;
                String message = null;
                if (errorDetails != null) {
                    message = errorDetails.message;
                }
                // The fallback text is used when source is null or has a null message.
                if (message == null) {
                    composer.startReplaceGroup(-903235750);
                    message = LocalizedStrings.stringResource("此集暂无可播放资源", "No playable source for this episode", composer);
                } else {
                    composer.startReplaceGroup(-903236587);
                }
                composer.endGroup(false);
                TextAppearance textStyle2 = ((Typography) composer.consume(CacheHolder.cache)).caption;
                long color;
                // The color follows source, not message: a non-null source with a null message
                // shows the fallback text in the error color.
                if (errorDetails != null) {
                    composer.startReplaceGroup(-903228823);
                    color = ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).errorColor();
                } else {
                    composer.startReplaceGroup(-903227628);
                    color = ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).mutedColor();
                }
                composer.endGroup(false);
                NoteTextKt.text(message, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
                // The Retry button appears only when canRetry is true, and its handler captures
                // onToggleFavorite and navigator.
                if (this.canRetry) {
                    composer.startReplaceGroup(-903225660);
                    String retryLabel = LocalizedStrings.stringResource("重试", "Retry", composer);
                    boolean invalidRetry = composer.changed(onToggleFavorite) | composer.changedInstance(navigator);
                    Object retryClick = composer.rememberedValue();
                    if (invalidRetry || retryClick == empty) {
                        retryClick = new RetryClick(onToggleFavorite, navigator, 4);
                        composer.updateRememberedValue(retryClick);
                    }
                    SettingsRow.actionButton(retryLabel, (ClickAction2) retryClick, RememberIconPainter.focusTag(modifierRoot, "retry", null, composer, 54, 2), RowIcon.REFRESH, false, null, null, null, composer, 3072, 240);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(2064960126);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2064981950);
                composer.endGroup(false);
            }
            // Errors are shown in a fixed order, favorite then played; a key with no entry still
            // opens its own empty group, so the slots for a present error do not move.
            Iterator iterator = ListUtils.listOf(new String[]{"episode-favorite", "episode-played"}).iterator();
            while (iterator.hasNext()) {
                // errors must map these keys to ErrorDetails values, or the cast throws.
                ErrorDetails errorDetails2 = (ErrorDetails) errors.get((String) iterator.next());
                if (errorDetails2 == null) {
                    composer.startReplaceGroup(-1686596374);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1686596373);
                    String strR = PlayerUiUtils.errorText(errorDetails2, composer);
                    TextAppearance textStyle3 = ((Typography) composer.consume(CacheHolder.cache)).caption;
                    NoteTextKt.text(strR, null, ((ThemeColors) composer.consume(ThemeColorResolver.LocalThemeColors)).errorColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 0, 0, 65530);
                    composer.endGroup(false);
                }
            }
        } else {
            // skipToGroupEnd leaves everything emitted on the previous pass in place.
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
