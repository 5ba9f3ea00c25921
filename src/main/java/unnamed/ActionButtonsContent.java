/*
 * Composes the action area of a media detail screen from values captured at construction: a layout
 * node holding a second node with the play or continue button, a spacer, a third node with
 * favorite, played and More buttons, and an optional "No playable source" text, followed by error
 * lines. Each pass reads the current DetailState from uiState, and its loading, busy and
 * localErrors fields decide labels, enabled flags and which errors appear. Click handlers, the
 * play prefetch loader and semantics objects are kept across passes. They are rebuilt only when
 * one of their checked inputs reports a change or the value read back is the pt0.a marker. Focus
 * and key handling is delegated to SectionKeyHandler, ActionsFocusHandler and PlayKeyHandler,
 * which receive most of the captured flag states, holders and requesters.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Each instance is one fixed set of inputs: every field is final and assigned once in the
 * constructor, and e reads them on each composition pass, though the MutableValueHolder fields can
 * hold different contents from one pass to the next.
 */
public final class ActionButtonsContent implements ii2 {
    public final boolean compact;
    public final s17 focusRequester;
    public final MediaItem item;
    public final float bottomPadding;
    /**
     * Holds the DetailState read throughout e; its loading, busy, episode and localErrors fields
     * are fetched through getValue at each use rather than kept in a local.
     */
    public final MutableValueHolder uiState;
    /**
     * Its Boolean value is one of the three inputs to the blocked flag: true here keeps the
     * actions from being blocked even while loading.
     */
    public final MutableValueHolder busyState;
    public final boolean active;
    /**
     * Passed only to SectionKeyHandler, together with active and the "actions" tag.
     */
    public final String focusTag;
    public final MutableValueHolder focusedKeyState;
    public final FlagState onPlay;
    public final FlagState onResume;
    public final FlagState onSelect;
    public final FlagState onNavigate;
    public final CoroutineScope options;
    public final boolean isContinue;
    public final float playButtonSize;
    public final int startIndex;
    public final float resumeFraction;
    public final Map requestParams;
    public final Season resolver;
    /**
     * When false, the play button is enabled only while blocked, and once loading is false the "No
     * playable source" text is drawn after the buttons.
     */
    public final boolean hasSource;
    public final PlaybackViewModel viewModel;
    public final Callback onPlayRequested;
    public final String subtitle;
    public final Float progress;
    public final float spacerHeight;
    /**
     * When true, the episode list is never scanned and the play button gets no episode focus key.
     */
    public final boolean hideEpisode;
    /**
     * Scanned for an entry whose episode id matches the current DetailState episode; it must be
     * non-null whenever hideEpisode is false and that episode has an identity.
     */
    public final List episodes;
    public final ContentRepository selectionState;
    public final MutableValueHolder menuState;
    public final MutableValueHolder episodesState;
    public final MutableValueHolder seasonsState;
    public final MutableValueHolder sourcesState;
    public final AnimatedPair keyHandler;
    public final MutableValueHolder tracksState;
    public final pd3 coroutineScope;
    public final ImageLoader settings;
    public final AnimatedPair altKeyHandler;
    public final MutableValueHolder actionsState;
    public final FlagState onOpen;
    /**
     * Passed to both ActionsFocusHandler and PlayKeyHandler and not read here.
     */
    public final int columns;
    public final MediaServerResource playItem;
    /**
     * When null, neither the favorite nor the played button is composed; when present, its type
     * decides through ServerCapabilitiesCompanion whether favorite appears.
     */
    public final MediaServerResource detailItem;
    /**
     * Its userData supplies isFavorite and isPlayed; a null user or null userData counts as
     * neither.
     */
    public final MediaItem userItem;
    public final MutableValueHolder moreState;
    public final FlagState onMore;
    public final Supplier2 onActionsFocused;
    public final MutableValueHolder actionsFocusState;
    public final Counter firstRequester;
    public final Map itemRequesters;
    public final MutableValueHolder scrollTargetState;
    public final Counter lastRequester;

    /**
     * Stores every argument without checks; null values surface only when e dereferences them, as
     * with item, which is read for nextEpisodeAirDate whenever the body runs, uiState and the
     * episodes list.
     */
    public ActionButtonsContent(boolean compact, s17 focusRequester, MediaItem item, float bottomPadding, MutableValueHolder uiState,
            MutableValueHolder busyState, boolean active, String focusTag, MutableValueHolder focusedKeyState, FlagState onPlay, FlagState onResume,
            FlagState onSelect, FlagState onNavigate, CoroutineScope options, boolean isContinue, float playButtonSize, int startIndex,
            float resumeFraction, Map requestParams, Season resolver, boolean hasSource, PlaybackViewModel viewModel,
            Callback onPlayRequested, String subtitle, Float progress, float spacerHeight, boolean hideEpisode,
            List episodes, ContentRepository selectionState, MutableValueHolder menuState, MutableValueHolder episodesState, MutableValueHolder seasonsState, MutableValueHolder sourcesState,
            AnimatedPair keyHandler, MutableValueHolder tracksState, pd3 coroutineScope, ImageLoader settings, AnimatedPair altKeyHandler, MutableValueHolder actionsState,
            FlagState onOpen, int columns, MediaServerResource playItem, MediaServerResource detailItem, MediaItem userItem, MutableValueHolder moreState, FlagState onMore,
            Supplier2 onActionsFocused, MutableValueHolder actionsFocusState, Counter firstRequester, Map itemRequesters,
            MutableValueHolder scrollTargetState, Counter lastRequester) {
        this.compact = compact;
        this.focusRequester = focusRequester;
        this.item = item;
        this.bottomPadding = bottomPadding;
        this.uiState = uiState;
        this.busyState = busyState;
        this.active = active;
        this.focusTag = focusTag;
        this.focusedKeyState = focusedKeyState;
        this.onPlay = onPlay;
        this.onResume = onResume;
        this.onSelect = onSelect;
        this.onNavigate = onNavigate;
        this.options = options;
        this.isContinue = isContinue;
        this.playButtonSize = playButtonSize;
        this.startIndex = startIndex;
        this.resumeFraction = resumeFraction;
        this.requestParams = requestParams;
        this.resolver = resolver;
        this.hasSource = hasSource;
        this.viewModel = viewModel;
        this.onPlayRequested = onPlayRequested;
        this.subtitle = subtitle;
        this.progress = progress;
        this.spacerHeight = spacerHeight;
        this.hideEpisode = hideEpisode;
        this.episodes = episodes;
        this.selectionState = selectionState;
        this.menuState = menuState;
        this.episodesState = episodesState;
        this.seasonsState = seasonsState;
        this.sourcesState = sourcesState;
        this.keyHandler = keyHandler;
        this.tracksState = tracksState;
        this.coroutineScope = coroutineScope;
        this.settings = settings;
        this.altKeyHandler = altKeyHandler;
        this.actionsState = actionsState;
        this.onOpen = onOpen;
        this.columns = columns;
        this.playItem = playItem;
        this.detailItem = detailItem;
        this.userItem = userItem;
        this.moreState = moreState;
        this.onMore = onMore;
        this.onActionsFocused = onActionsFocused;
        this.actionsFocusState = actionsFocusState;
        this.firstRequester = firstRequester;
        this.itemRequesters = itemRequesters;
        this.scrollTargetState = scrollTargetState;
        this.lastRequester = lastRequester;
    }

    @Override
    public final Object e(Object receiverArg, Object composerArg, Object changedArg) {
        ds0 setModifier = ta.L;
        ds0 setCompositeKeyHash = ta.O;
        ds0 setLocals = ta.M;
        ds0 setMeasurePolicy = ta.N;
        // The scope of the list item the actions are composed in (the lazy list's item scope); it is only handed on.
        Object receiver = receiverArg;
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        rz verticalAlignment = ta.v;
        // getClass on a null receiver throws NullPointerException, so a null scope fails before
        // any composition work.
        receiver.getClass();
        // When the caller set neither bit of mask 6, bit 4 or bit 2 is added from
        // composer.h(receiver); for example changed 0 with h returning true becomes 4.
        if ((changed & 6) == 0) {
            changed |= composer.h(receiver) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 0x13 equal exactly 18:
        // changed 18 gives 18 and false, while changed 4 gives 0 and changed 19 gives 19, both
        // true.
        if (composer.U(changed & 1, (changed & 0x13) != 18)) {
            MutableValueHolder state = this.uiState;
            boolean loading = ((DetailState) state.getValue()).loading;
            MutableValueHolder busy = this.busyState;
            // Blocked needs loading with both busy flags false: loading true, DetailState.busy
            // false and busyState false gives true; any busy flag set, or loading false, gives
            // false.
            boolean blocked = loading && !((DetailState) state.getValue()).busy && !(Boolean) busy.getValue();
            q34 modifier = q34.b;
            l97 empty = pt0.a;
            // Extra semantics applied to every button while the actions are blocked
            t34 lockModifier;
            // The semantics object from fi0(23) is built only when the read-back value is the
            // pt0.a marker, with no inputs checked, so one instance serves every later blocked
            // pass; when not blocked, plain q34.b is used and nothing is read.
            if (blocked) {
                // Every d0 call in this method is closed by s(false) within the same branch,
                // including branches that emit nothing, and each branch uses its own key; new
                // branches should be paired the same way.
                composer.d0(-1135294495);
                Object semantics = composer.P();
                if (semantics == empty) {
                    semantics = new fi0(23);
                    composer.n0(semantics);
                }
                lockModifier = a06.b(modifier, false, (th2) semantics);
                composer.s(false);
            } else {
                composer.d0(-1135293551);
                composer.s(false);
                lockModifier = modifier;
            }
            // True when either "selection" or "nextUp" has a non-null entry; only
            // SectionKeyHandler receives it, while the text for those errors is drawn at the end.
            boolean hasNavigationError = ((DetailState) state.getValue()).localErrors.get("selection") != null
                    || ((DetailState) state.getValue()).localErrors.get("nextUp") != null;
            // The chain starts from DetailActionsUi.itemModifier for the receiver and compact
            // flag, adds the "actions" continuation over actionsState and actionsFocusState, then
            // SectionKeyHandler; focusRequester is attached after that.
            t34 actionsModifier = y10.G(
                    mt.K(DetailActionsUi.itemModifier(receiver, compact),
                            new SuspendActionContinuation(actionsState, onActionsFocused, "actions", actionsFocusState, 7)),
                    new SectionKeyHandler(active, hasNavigationError, "actions", focusTag));
            t34 focusModifier = y33.i0(actionsModifier, focusRequester, null, 6);
            // The bottom padding becomes Dimens.DIMEN_H1 whenever item.X is non-null, and the bottomPadding
            // argument is used only when it is null.
            t34 columnModifier = z33.E(mt.K(
                    kv3.n0(focusModifier, 0.0F, 0.0F, 0.0F, item.nextEpisodeAirDate != null ? Dimens.DIMEN_H1 : bottomPadding, 7),
                    new ActionsFocusHandler(active, busy, focusedKeyState, onPlay, onResume, focusRequester, onSelect, onNavigate,
                            options, tracksState, episodesState, seasonsState, sourcesState, firstRequester,
                            coroutineScope, itemRequesters, columns, onOpen, altKeyHandler, scrollTargetState, state,
                            keyHandler, lastRequester)));
            // All three layout nodes are set up in the same sequence: measure policy, a hash from
            // composer.T, locals and the materialized modifier first, then g0, then m with
            // nodeFactory or q0 depending on composer.S, then the four setters in a fixed order.
            km0 columnPolicy = jm0.a(p81.d, ta.x, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            vo4 columnLocals = composer.n();
            t34 columnMaterialized = zn0.O(composer, columnModifier);
            jt0.c.getClass();
            composer.g0();
            // Read once for the column; the row and button nodes read composer.S again at their
            // own point.
            boolean inserting = composer.S;
            o93 nodeFactory = u93.d0;
            if (inserting) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            rc5.L(setMeasurePolicy, composer, columnPolicy);
            rc5.L(setLocals, composer, columnLocals);
            k85.p(columnHash, composer, setCompositeKeyHash, composer);
            rc5.L(setModifier, composer, columnMaterialized);
            t34 rowBase = y10.Q(g86.a, y10.O(composer), false);
            float rowInset = Dimens.a;
            // The 58.0F passed to kv3.l0 here is also passed for the favorite and played error
            // texts, keeping their offsets equal.
            t34 rowModifier = kv3.l0(rowBase, 58.0F, 0.0F, 2);
            iq5 rowPolicy = gq5.a(p81.c, verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            vo4 rowLocals = composer.n();
            t34 rowMaterialized = zn0.O(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            rc5.L(setMeasurePolicy, composer, rowPolicy);
            rc5.L(setLocals, composer, rowLocals);
            k85.p(rowHash, composer, setCompositeKeyHash, composer);
            rc5.L(setModifier, composer, rowMaterialized);
            String playLabel;
            // isContinue alone picks the label resource, "Continue" when true and "Play" when
            // false; the click handler and key handler are built the same way in both cases.
            if (isContinue) {
                composer.d0(1751815554);
                ce6 strings = b57.a;
                playLabel = LocalizedStrings.stringResource("\u7ee7\u7eed", "Continue", composer);
            } else {
                composer.d0(1751816350);
                ce6 strings = b57.a;
                playLabel = LocalizedStrings.stringResource("\u64ad\u653e", "Play", composer);
            }
            composer.s(false);
            t34 playSizeModifier = g86.o(modifier, this.playButtonSize);
            long accentColor = DefaultColors.primaryColor;
            MediaItem episode = ((DetailState) state.getValue()).episode;
            // Only episodes present in the list get a focus key
            String episodeKey;
            // A key is produced only when the DetailState episode and its identity are non-null,
            // hideEpisode is false and the list holds a matching id; a listed id yields "episode:"
            // plus MediaKeys.keyOf of it, while an unlisted one yields null.
            if (episode != null) {
                MediaIdentity episodeId = episode.identity;
                if (episodeId != null) {
                    boolean listed = false;
                    if (!hideEpisode && !episodes.isEmpty()) {
                        Iterator iterator = episodes.iterator();
                        // The scan stops at the first entry whose id matches under z33.s, so
                        // duplicate entries do not change the result.
                        while (iterator.hasNext()) {
                            if (z33.s(((EpisodeListEntry) iterator.next()).episode.getId(), episodeId)) {
                                listed = true;
                                break;
                            }
                        }
                    }
                    if (!listed) {
                        episodeId = null;
                    }
                    if (episodeId != null) {
                        episodeKey = "episode:".concat(MediaKeys.keyOf(episodeId));
                    } else {
                        episodeKey = null;
                    }
                } else {
                    episodeKey = null;
                }
            } else {
                episodeKey = null;
            }
            Map params = requestParams;
            // The checks are joined with | rather than ||, so each composer.j and composer.h call
            // runs on every pass even after an earlier one returns true; the other cached handlers
            // follow the same pattern.
            boolean paramsChanged = composer.j(params) | composer.j(item);
            Season source = resolver;
            boolean loaderInvalid = paramsChanged | composer.j(source) | composer.h(state);
            Object loader = composer.P();
            // A new PlayPrefetch over params, item, resolver and state replaces the cached one
            // only when a check reports a change or the read-back value is the pt0.a marker;
            // otherwise the earlier instance becomes onLoad.
            if (loaderInvalid || loader == empty) {
                loader = new PlayPrefetch(params, item, source, state);
                composer.n0(loader);
            }
            th2 onLoad = (th2) loader;
            // PlayKeyHandler receives the episode key, accent color, the prefetch loader and most
            // navigation holders; the "play" tag is added over it and lockModifier is appended
            // last.
            t34 playModifier = de2.d(y10.G(playSizeModifier,
                    new PlayKeyHandler(active, episodeKey, accentColor, onPlay, onResume, focusRequester, onSelect, onNavigate,
                            selectionState, options, menuState, episodesState, seasonsState, sourcesState, state,
                            keyHandler, tracksState, onLoad, coroutineScope, startIndex, settings, resumeFraction,
                            altKeyHandler, actionsState, onOpen, columns)), "play", null, composer, 48, 2)
                    .d(lockModifier);
            boolean sourceAvailable = hasSource;
            // Play stays enabled without a source only while blocked: hasSource false with blocked
            // true gives true, hasSource false with blocked false gives false.
            boolean playEnabled = sourceAvailable || blocked;
            PlaybackViewModel actions = viewModel;
            boolean actionsChanged = composer.j(actions);
            Callback playRequested = onPlayRequested;
            boolean playClickInvalid = actionsChanged | composer.h(playRequested);
            Object playClick = composer.P();
            // DetailPlayClick is rebuilt when viewModel or onPlayRequested reports a change, so a
            // changed view model or callback gets a new handler.
            if (playClickInvalid || playClick == empty) {
                playClick = new DetailPlayClick(actions, playRequested);
                composer.n0(playClick);
            }
            rh2 onPlayClick = (rh2) playClick;
            // The button content wraps PlayButtonContent for playItem through cm0.W under key
            // -7116384.
            bs0 playContent = cm0.W(-7116384, new PlayButtonContent(playItem), composer);
            PlayButton.show(playLabel, onPlayClick, playModifier, playEnabled, subtitle, progress, playContent, composer, 1572864);
            // Separates the play button from the compact buttons by spacerHeight.
            b85.b(composer, g86.o(modifier, spacerHeight));
            float buttonGap = Dimens.DIMEN_p1;
            // buttonGap sets the spacing inside this node and is reused for the spacer before the
            // no-source text.
            iq5 buttonsPolicy = gq5.a(new nl(buttonGap, true, new ob(27)), verticalAlignment, composer, 48);
            int buttonsHash = Long.hashCode(composer.T);
            vo4 buttonsLocals = composer.n();
            t34 buttonsMaterialized = zn0.O(composer, modifier);
            jt0.c.getClass();
            composer.g0();
            if (composer.S) {
                composer.m(nodeFactory);
            } else {
                composer.q0();
            }
            rc5.L(setMeasurePolicy, composer, buttonsPolicy);
            rc5.L(setLocals, composer, buttonsLocals);
            k85.p(buttonsHash, composer, setCompositeKeyHash, composer);
            rc5.L(setModifier, composer, buttonsMaterialized);
            MediaServerResource detail = detailItem;
            MediaItem user = userItem;
            // Favorite appears only when detailItem is non-null and the capabilities for its type
            // report favoritesWrite; both other cases open an empty group under the same key.
            if (detail != null) {
                ServerType itemType = detail.type;
                if (ServerCapabilitiesCompanion.forServerType(itemType).favoritesWrite) {
                    composer.d0(543137734);
                    UserData userData;
                    boolean favorite = user != null && (userData = user.userData) != null && userData.isFavorite;
                    String status;
                    // Status precedence: busy gives the "Saving…" resource whatever the favorite
                    // flag is; otherwise the flag picks "Favorite" or "Not a favorite".
                    if (((DetailState) state.getValue()).busy) {
                        composer.d0(17524608);
                        ce6 strings = b57.a;
                        status = LocalizedStrings.stringResource("\u6b63\u5728\u4fdd\u5b58\u2026", "Saving\u2026", composer);
                    } else if (favorite) {
                        composer.d0(17525951);
                        ce6 strings = b57.a;
                        status = LocalizedStrings.stringResource("\u5df2\u6536\u85cf", "Favorite", composer);
                    } else {
                        composer.d0(17526789);
                        ce6 strings = b57.a;
                        status = LocalizedStrings.stringResource("\u672a\u6536\u85cf", "Not a favorite", composer);
                    }
                    composer.s(false);
                    String actionLabel;
                    // Label precedence: a non-null "favorite" error gives the retry label even for
                    // an item that is already a favorite; otherwise a favorite shows "Unfavorite"
                    // and a non-favorite "Favorite".
                    if (((DetailState) state.getValue()).localErrors.get("favorite") != null) {
                        composer.d0(17530511);
                        actionLabel = LocalizedStrings.stringResource("\u91cd\u8bd5\u6536\u85cf\u64cd\u4f5c", "Retry favorite change", composer);
                    } else if (!favorite) {
                        composer.d0(17533246);
                        actionLabel = LocalizedStrings.stringResource("\u6536\u85cf", "Favorite", composer);
                    } else {
                        composer.d0(17532322);
                        actionLabel = LocalizedStrings.stringResource("\u53d6\u6d88\u6536\u85cf", "Unfavorite", composer);
                    }
                    composer.s(false);
                    t34 favoriteTag = de2.d(modifier, "favorite", null, composer, 54, 2);
                    boolean statusChanged = composer.h(status);
                    Object statusSemantics = composer.P();
                    // DatabaseAction with mode 12 carries the status text and is rebuilt when the
                    // status string reports a change, so a new status gets a new object.
                    if (statusChanged || statusSemantics == empty) {
                        statusSemantics = new DatabaseAction(status, 12);
                        composer.n0(statusSemantics);
                    }
                    t34 favoriteModifier = a06.b(favoriteTag, false, (Callback) statusSemantics).d(lockModifier);
                    // While loading, the button is enabled only if blocked: loading true with both
                    // busy flags false gives true, loading true with DetailState.busy true gives
                    // false, and loading false gives true.
                    boolean actionEnabled = !((DetailState) state.getValue()).loading || blocked;
                    MaterialIcon icon = favorite ? MaterialIcon.FAVORITE_FILLED : MaterialIcon.FAVORITE;
                    long favoriteColor = DefaultColors.surfaceLight;
                    ol0 tint = new ol0(favoriteColor);
                    // The surfaceLight tint applies only to a favorite; a non-favorite passes
                    // null.
                    if (!favorite) {
                        tint = null;
                    }
                    // The same DetailUserDataToggle class serves both buttons, selected by its
                    // last argument: 0 here for favorite, 1 for played.
                    boolean toggleInvalid = composer.h(state) | composer.j(actions);
                    Object toggle = composer.P();
                    if (toggleInvalid || toggle == empty) {
                        toggle = new DetailUserDataToggle(actions, state, 0);
                        composer.n0(toggle);
                    }
                    ActionButtons.compact(actionLabel, (rh2) toggle, favoriteModifier, icon, actionEnabled, tint, true, null, composer,
                            1572864, 128);
                    composer.s(false);
                } else {
                    composer.d0(544168887);
                    composer.s(false);
                }
            } else {
                composer.d0(544168887);
                composer.s(false);
            }
            // Unlike favorite, played needs only a non-null detailItem; no server capability is
            // checked.
            if (detail != null) {
                composer.d0(544250355);
                UserData userData;
                boolean played = user != null && (userData = user.userData) != null && userData.isPlayed;
                String status;
                // busy again takes precedence, so both status texts use the "Saving…" resource
                // together while DetailState.busy is true.
                if (((DetailState) state.getValue()).busy) {
                    composer.d0(17560384);
                    ce6 strings = b57.a;
                    status = LocalizedStrings.stringResource("\u6b63\u5728\u4fdd\u5b58\u2026", "Saving\u2026", composer);
                } else {
                    String localized;
                    String fallback;
                    if (played) {
                        composer.d0(17561662);
                        ce6 strings = b57.a;
                        localized = "\u5df2\u89c2\u770b";
                        fallback = "Watched";
                    } else {
                        composer.d0(17562464);
                        ce6 strings = b57.a;
                        localized = "\u672a\u89c2\u770b";
                        fallback = "Unwatched";
                    }
                    status = LocalizedStrings.stringResource(localized, fallback, composer);
                }
                composer.s(false);
                String localized;
                String fallback;
                // A non-null "played" error gives "Retry watched change"; otherwise an already
                // played item offers "Mark unplayed" and an unplayed one "Mark played".
                if (((DetailState) state.getValue()).localErrors.get("played") != null) {
                    composer.d0(17565968);
                    localized = "\u91cd\u8bd5\u89c2\u770b\u72b6\u6001\u64cd\u4f5c";
                    fallback = "Retry watched change";
                } else if (played) {
                    composer.d0(17567750);
                    localized = "\u6807\u4e3a\u672a\u89c2\u770b";
                    fallback = "Mark unplayed";
                } else {
                    composer.d0(17568804);
                    localized = "\u6807\u4e3a\u5df2\u89c2\u770b";
                    fallback = "Mark played";
                }
                String actionLabel = LocalizedStrings.stringResource(localized, fallback, composer);
                composer.s(false);
                t34 playedTag = de2.d(modifier, "played", null, composer, 54, 2);
                boolean statusChanged = composer.h(status);
                Object statusSemantics = composer.P();
                if (statusChanged || statusSemantics == empty) {
                    // Built the same way as the favorite status object, but with mode 13.
                    statusSemantics = new DatabaseAction(status, 13);
                    composer.n0(statusSemantics);
                }
                t34 playedModifier = a06.b(playedTag, false, (Callback) statusSemantics).d(lockModifier);
                boolean actionEnabled = !((DetailState) state.getValue()).loading || blocked;
                long playedColor = DefaultColors.surfaceDark;
                ol0 tint = new ol0(playedColor);
                // The surfaceDark tint is passed only when played; the CHECK icon is used in both
                // states.
                ol0 playedTint = played ? tint : null;
                boolean toggleInvalid = composer.h(state) | composer.j(actions);
                Object toggle = composer.P();
                if (toggleInvalid || toggle == empty) {
                    toggle = new DetailUserDataToggle(actions, state, 1);
                    composer.n0(toggle);
                }
                ActionButtons.compact(actionLabel, (rh2) toggle, playedModifier, MaterialIcon.CHECK, actionEnabled, playedTint, true, null,
                        composer, 1575936, 128);
                composer.s(false);
            } else {
                composer.d0(545176759);
                composer.s(false);
            }
            ce6 strings = b57.a;
            // More is composed on every pass that reaches here, regardless of detailItem, loading
            // or the blocked flag.
            String moreLabel = LocalizedStrings.stringResource("\u66f4\u591a", "More", composer);
            MutableValueHolder more = moreState;
            boolean moreChanged = composer.h(more);
            FlagState moreAction = onMore;
            // MoreClick over onMore, moreState and menuState is rebuilt when any of the three
            // reports a change.
            boolean moreInvalid = moreChanged | composer.j(moreAction) | composer.h(menuState);
            Object moreClick = composer.P();
            if (moreInvalid || moreClick == empty) {
                moreClick = new MoreClick(moreAction, more, menuState);
                composer.n0(moreClick);
            }
            // Bit 0x10 of the defaults leaves More's enabled at its default (true), which compact takes as given.
            ActionButtons.compact(moreLabel, (rh2) moreClick, de2.d(modifier, "more", null, composer, 54, 2), MaterialIcon.MORE, true, null,
                    true, null, composer, 1575936, 176);
            // Three s(true) calls follow the three node blocks in reverse order of opening: this
            // one after the compact buttons, the next after the no-source text, the last after the
            // error lines.
            composer.s(true);
            // The message needs both hasSource false and loading false, so it stays hidden while
            // loading even with no source; a gap of buttonGap precedes it.
            if (!sourceAvailable && !((DetailState) state.getValue()).loading) {
                composer.d0(-1524132100);
                b85.b(composer, g86.o(modifier, buttonGap));
                cp6.b(LocalizedStrings.stringResource("\u6682\u65e0\u53ef\u64ad\u653e\u8d44\u6e90", "No playable source", composer), null, 0L,
                        0L, 0L, null, 0L, 0, false, 1, 0, null, ((z37) composer.l(a47.a)).l, composer, 0, 3072, 57342);
                composer.s(false);
            } else {
                composer.d0(-1523894733);
                composer.s(false);
            }
            composer.s(true);
            // Error messages of the favorite and played actions
            composer.d0(-49235370);
            // Errors are drawn in fixed order, favorite before played, each only when its key
            // holds a non-null ErrorDetails, with text from PlayerUiUtils.errorText.
            for (String key : (List<String>) nl7.i0(new String[]{"favorite", "played"})) {
                ErrorDetails error = (ErrorDetails) ((DetailState) state.getValue()).localErrors.get(key);
                if (error == null) {
                    composer.d0(-920481816);
                    composer.s(false);
                    continue;
                }
                composer.d0(-920481815);
                String message = PlayerUiUtils.errorText(error, composer);
                float messageInset = Dimens.a;
                // Uses the color from composer.l(am0.a).c() and the same 58.0F passed to kv3.l0 as
                // the row.
                cp6.b(message, kv3.l0(modifier, 58.0F, 0.0F, 2), ((yl0) composer.l(am0.a)).c(), 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, ((z37) composer.l(a47.a)).l, composer, 0, 0, 65528);
                composer.s(false);
            }
            composer.s(false);
            composer.d0(-49224406);
            // Errors under "selection" and "nextUp" are drawn by DetailActionsUi.errorLine, which receives the key,
            // the current state and the view model.
            for (String key : (List<String>) nl7.i0(new String[]{"selection", "nextUp"})) {
                // A present error and a missing one open different group keys, and both are closed
                // by the single s(false) after the branch.
                if (((DetailState) state.getValue()).localErrors.get(key) != null) {
                    composer.d0(1355875437);
                    DetailActionsUi.errorLine(key, (DetailState) state.getValue(), actions, composer, 576);
                } else {
                    composer.d0(-917502698);
                }
                composer.s(false);
            }
            composer.s(false);
            composer.s(true);
        } else {
            composer.X();
        }
        // o57.a is returned on both paths, whether or not anything was composed.
        return o57.a;
    }
}
