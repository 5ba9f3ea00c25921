package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds every value the action buttons need. The constructor only stores them, and e(...) reads
 * them on each pass to build a column holding a row of buttons, with error messages below.
 */
public final class ActionButtonsContent implements ii2 {
    public final boolean compact;
    public final s17 focusRequester;
    public final tz3 item;
    public final float bottomPadding;
    public final d94 uiState;
    public final d94 busyState;
    public final boolean active;
    public final String focusTag;
    public final d94 focusedKeyState;
    public final cp2 onPlay;
    public final cp2 onResume;
    public final cp2 onSelect;
    public final cp2 onNavigate;
    public final g11 options;
    public final boolean isContinue;
    public final float playButtonSize;
    public final int startIndex;
    public final float resumeFraction;
    public final Map requestParams;
    public final rx5 resolver;
    public final boolean hasSource;
    public final vn1 viewModel;
    public final th2 onPlayRequested;
    public final String subtitle;
    public final Float progress;
    public final float spacerHeight;
    public final boolean hideEpisode;
    public final List episodes;
    public final qe2 selectionState;
    public final d94 menuState;
    public final d94 episodesState;
    public final d94 seasonsState;
    public final d94 sourcesState;
    public final sx5 keyHandler;
    public final d94 tracksState;
    public final pd3 coroutineScope;
    public final k30 settings;
    public final sx5 altKeyHandler;
    public final d94 actionsState;
    public final cp2 onOpen;
    public final int columns;
    public final i14 playItem;
    public final i14 detailItem;
    public final tz3 userItem;
    public final d94 moreState;
    public final cp2 onMore;
    public final rh2 onActionsFocused;
    public final d94 actionsFocusState;
    public final sm4 firstRequester;
    public final Map itemRequesters;
    public final d94 scrollTargetState;
    public final sm4 lastRequester;

    public ActionButtonsContent(boolean compact, s17 focusRequester, tz3 item, float bottomPadding, d94 uiState,
            d94 busyState, boolean active, String focusTag, d94 focusedKeyState, cp2 onPlay, cp2 onResume,
            cp2 onSelect, cp2 onNavigate, g11 options, boolean isContinue, float playButtonSize, int startIndex,
            float resumeFraction, Map requestParams, rx5 resolver, boolean hasSource, vn1 viewModel,
            th2 onPlayRequested, String subtitle, Float progress, float spacerHeight, boolean hideEpisode,
            List episodes, qe2 selectionState, d94 menuState, d94 episodesState, d94 seasonsState, d94 sourcesState,
            sx5 keyHandler, d94 tracksState, pd3 coroutineScope, k30 settings, sx5 altKeyHandler, d94 actionsState,
            cp2 onOpen, int columns, i14 playItem, i14 detailItem, tz3 userItem, d94 moreState, cp2 onMore,
            rh2 onActionsFocused, d94 actionsFocusState, sm4 firstRequester, Map itemRequesters,
            d94 scrollTargetState, sm4 lastRequester) {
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
        nb3 receiver = (nb3) receiverArg;
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        rz verticalAlignment = ta.v;
        receiver.getClass();
        // When the caller left bits 1–2 unset, they are filled from composer.h(receiver): 4 if it
        // reports true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.h(receiver) ? 4 : 2;
        }
        // When U returns false, the whole body is skipped and composer.X() runs instead.
        if (composer.U(changed & 1, (changed & 0x13) != 18)) {
            d94 state = this.uiState;
            boolean loading = ((ck1) state.getValue()).o;
            d94 busy = this.busyState;
            // Blocked needs all three: o is true, q is false, and busy is false. For example,
            // o=true, q=false, busy=false gives true, but busy=true gives false.
            boolean blocked = loading && !((ck1) state.getValue()).q && !(Boolean) busy.getValue();
            q34 modifier = q34.b;
            l97 empty = pt0.a;
            // Extra semantics applied to every button while the actions are blocked
            t34 lockModifier;
            if (blocked) {
                composer.d0(-1135294495);
                Object semantics = composer.P();
                // The semantics lambda is created once and reused from the slot on later passes,
                // because it captures nothing.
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
            // True when either "selection" or "nextUp" has a non-null entry in the error map s.
            boolean hasNavigationError = ((ck1) state.getValue()).s.get("selection") != null
                    || ((ck1) state.getValue()).s.get("nextUp") != null;
            t34 actionsModifier = y10.G(
                    mt.K(ej1.z(receiver, compact, false),
                            new sh(actionsState, onActionsFocused, "actions", actionsFocusState, 7)),
                    new ti1(active, hasNavigationError, "actions", focusTag));
            t34 focusModifier = y33.i0(actionsModifier, focusRequester, null, 6);
            // The bottom padding becomes w17.H1 whenever item.X is non-null, and the bottomPadding
            // argument is used only when it is null.
            t34 columnModifier = z33.E(mt.K(
                    kv3.n0(focusModifier, 0.0F, 0.0F, 0.0F, item.X != null ? w17.H1 : bottomPadding, 7),
                    new oh1(active, busy, focusedKeyState, onPlay, onResume, focusRequester, onSelect, onNavigate,
                            options, tracksState, episodesState, seasonsState, sourcesState, firstRequester,
                            coroutineScope, itemRequesters, columns, onOpen, altKeyHandler, scrollTargetState, state,
                            keyHandler, lastRequester)));
            km0 columnPolicy = jm0.a(p81.d, ta.x, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            vo4 columnLocals = composer.n();
            t34 columnMaterialized = zn0.O(composer, columnModifier);
            jt0.c.getClass();
            // Opens the column node. It is created through nodeFactory while inserting and reused
            // with q0 otherwise. The four setters then run in this order: policy, locals, hash,
            // modifier.
            composer.g0();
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
            float rowInset = w17.a;
            // This 58 horizontal inset is the same value given to the error messages further down.
            t34 rowModifier = kv3.l0(rowBase, 58.0F, 0.0F, 2);
            iq5 rowPolicy = gq5.a(p81.c, verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            vo4 rowLocals = composer.n();
            t34 rowMaterialized = zn0.O(composer, rowModifier);
            // Opens the row node with the same create-or-reuse sequence as the column.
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
            // Each branch opens its own group with a distinct key. The s(false) after the if/else
            // closes whichever one was opened.
            if (isContinue) {
                composer.d0(1751815554);
                ce6 strings = b57.a;
                playLabel = s27.b("\u7ee7\u7eed", "Continue", composer);
            } else {
                composer.d0(1751816350);
                ce6 strings = b57.a;
                playLabel = s27.b("\u64ad\u653e", "Play", composer);
            }
            composer.s(false);
            t34 playSizeModifier = g86.o(modifier, this.playButtonSize);
            long accentColor = y73.f;
            tz3 episode = ((ck1) state.getValue()).h;
            // Only episodes present in the list get a focus key
            String episodeKey;
            if (episode != null) {
                cz3 episodeId = episode.a;
                if (episodeId != null) {
                    boolean listed = false;
                    if (!hideEpisode && !episodes.isEmpty()) {
                        Iterator iterator = episodes.iterator();
                        while (iterator.hasNext()) {
                            if (z33.s(((l02) iterator.next()).a.a, episodeId)) {
                                listed = true;
                                break;
                            }
                        }
                    }
                    if (!listed) {
                        episodeId = null;
                    }
                    if (episodeId != null) {
                        episodeKey = "episode:".concat(vl0.X(episodeId));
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
            // Uses | rather than ||, so every j/h check runs on each pass in the same order. A
            // cached loader is rebuilt when params, item, resolver or state change.
            boolean paramsChanged = composer.j(params) | composer.j(item);
            rx5 source = resolver;
            boolean loaderInvalid = paramsChanged | composer.j(source) | composer.h(state);
            Object loader = composer.P();
            if (loaderInvalid || loader == empty) {
                loader = new qk(params, item, source, state, null, 3);
                composer.n0(loader);
            }
            th2 onLoad = (th2) loader;
            t34 playModifier = de2.d(y10.G(playSizeModifier,
                    new aj1(active, episodeKey, accentColor, onPlay, onResume, focusRequester, onSelect, onNavigate,
                            selectionState, options, menuState, episodesState, seasonsState, sourcesState, state,
                            keyHandler, tracksState, onLoad, coroutineScope, startIndex, settings, resumeFraction,
                            altKeyHandler, actionsState, onOpen, columns)), "play", null, composer, 48, 2)
                    .d(lockModifier);
            boolean sourceAvailable = hasSource;
            // Play is enabled when a source exists. It is also enabled while blocked, even without
            // a source.
            boolean playEnabled = sourceAvailable || blocked;
            vn1 actions = viewModel;
            boolean actionsChanged = composer.j(actions);
            th2 playRequested = onPlayRequested;
            boolean playClickInvalid = actionsChanged | composer.h(playRequested);
            Object playClick = composer.P();
            // The click lambda is rebuilt only when viewModel or onPlayRequested change, or the
            // slot is empty.
            if (playClickInvalid || playClick == empty) {
                playClick = new dh1(actions, playRequested);
                composer.n0(playClick);
            }
            rh2 onPlayClick = (rh2) playClick;
            bs0 playContent = cm0.W(-7116384, new ph1(playItem, 0), composer);
            z4.h(playLabel, onPlayClick, playModifier, playEnabled, subtitle, progress, playContent, composer, 1572864);
            b85.b(composer, g86.o(modifier, spacerHeight));
            float buttonGap = w17.p1;
            iq5 buttonsPolicy = gq5.a(new nl(buttonGap, true, new ob(27)), verticalAlignment, composer, 48);
            int buttonsHash = Long.hashCode(composer.T);
            vo4 buttonsLocals = composer.n();
            t34 buttonsMaterialized = zn0.O(composer, modifier);
            jt0.c.getClass();
            // Opens the inner row of secondary buttons, spaced by buttonGap.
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
            i14 detail = detailItem;
            tz3 user = userItem;
            // The favorite button appears only when detailItem is non-null and a26.a(detail.c).b
            // is true. Both hidden branches open and close a group with the same key 544168887.
            if (detail != null) {
                a26 companion = b26.Companion;
                d36 itemType = detail.c;
                companion.getClass();
                if (a26.a(itemType).b) {
                    composer.d0(543137734);
                    m24 userData;
                    // This is false when userItem or its U is null, so a missing user reads as not
                    // favorite.
                    boolean favorite = user != null && (userData = user.U) != null && userData.b;
                    String status;
                    // Saving takes priority over the favorite state in the status text.
                    if (((ck1) state.getValue()).q) {
                        composer.d0(17524608);
                        ce6 strings = b57.a;
                        status = s27.b("\u6b63\u5728\u4fdd\u5b58\u2026", "Saving\u2026", composer);
                    } else if (favorite) {
                        composer.d0(17525951);
                        ce6 strings = b57.a;
                        status = s27.b("\u5df2\u6536\u85cf", "Favorite", composer);
                    } else {
                        composer.d0(17526789);
                        ce6 strings = b57.a;
                        status = s27.b("\u672a\u6536\u85cf", "Not a favorite", composer);
                    }
                    composer.s(false);
                    String actionLabel;
                    // A stored "favorite" error switches the label to the retry text, whatever the
                    // current favorite state is.
                    if (((ck1) state.getValue()).s.get("favorite") != null) {
                        composer.d0(17530511);
                        actionLabel = s27.b("\u91cd\u8bd5\u6536\u85cf\u64cd\u4f5c", "Retry favorite change", composer);
                    } else if (!favorite) {
                        composer.d0(17533246);
                        actionLabel = s27.b("\u6536\u85cf", "Favorite", composer);
                    } else {
                        composer.d0(17532322);
                        actionLabel = s27.b("\u53d6\u6d88\u6536\u85cf", "Unfavorite", composer);
                    }
                    composer.s(false);
                    t34 favoriteTag = de2.d(modifier, "favorite", null, composer, 54, 2);
                    boolean statusChanged = composer.h(status);
                    Object statusSemantics = composer.P();
                    if (statusChanged || statusSemantics == empty) {
                        statusSemantics = new j4(status, 12);
                        composer.n0(statusSemantics);
                    }
                    // The status string goes into the semantics lambda, which is rebuilt only when
                    // the status text changes.
                    t34 favoriteModifier = a06.b(favoriteTag, false, (th2) statusSemantics).d(lockModifier);
                    // Since blocked already implies o, this equals !o || (!q && !busy). For
                    // example, o=true, q=true gives false, and o=false gives true.
                    boolean actionEnabled = !((ck1) state.getValue()).o || blocked;
                    MaterialIcon icon = favorite ? MaterialIcon.FAVORITE_FILLED : MaterialIcon.FAVORITE;
                    long favoriteColor = vc0.a;
                    ol0 tint = new ol0(favoriteColor);
                    // The button is tinted only when the item is a favorite; otherwise null is
                    // passed.
                    if (!favorite) {
                        tint = null;
                    }
                    boolean toggleInvalid = composer.h(state) | composer.j(actions);
                    Object toggle = composer.P();
                    if (toggleInvalid || toggle == empty) {
                        // Index 0 selects the favorite toggle, and the played toggle below passes
                        // 1 to the same constructor.
                        toggle = new qh1(actions, state, 0);
                        composer.n0(toggle);
                    }
                    z4.e(actionLabel, (rh2) toggle, favoriteModifier, icon, actionEnabled, tint, true, null, composer,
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
            // Unlike favorite, the played button depends only on detailItem being non-null, not on
            // its type.
            if (detail != null) {
                composer.d0(544250355);
                m24 userData;
                // This reads U.c where favorite read U.b, and it is likewise false when user or U
                // is null.
                boolean played = user != null && (userData = user.U) != null && userData.c;
                String status;
                // As with favorite, saving takes priority over the watched state in the status
                // text.
                if (((ck1) state.getValue()).q) {
                    composer.d0(17560384);
                    ce6 strings = b57.a;
                    status = s27.b("\u6b63\u5728\u4fdd\u5b58\u2026", "Saving\u2026", composer);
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
                    status = s27.b(localized, fallback, composer);
                }
                composer.s(false);
                String localized;
                String fallback;
                // A stored "played" error switches the label to the retry text ahead of the
                // current state.
                if (((ck1) state.getValue()).s.get("played") != null) {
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
                String actionLabel = s27.b(localized, fallback, composer);
                composer.s(false);
                t34 playedTag = de2.d(modifier, "played", null, composer, 54, 2);
                boolean statusChanged = composer.h(status);
                Object statusSemantics = composer.P();
                if (statusChanged || statusSemantics == empty) {
                    statusSemantics = new j4(status, 13);
                    composer.n0(statusSemantics);
                }
                t34 playedModifier = a06.b(playedTag, false, (th2) statusSemantics).d(lockModifier);
                boolean actionEnabled = !((ck1) state.getValue()).o || blocked;
                long playedColor = vc0.b;
                ol0 tint = new ol0(playedColor);
                ol0 playedTint = played ? tint : null;
                boolean toggleInvalid = composer.h(state) | composer.j(actions);
                Object toggle = composer.P();
                if (toggleInvalid || toggle == empty) {
                    toggle = new qh1(actions, state, 1);
                    composer.n0(toggle);
                }
                z4.e(actionLabel, (rh2) toggle, playedModifier, MaterialIcon.CHECK, actionEnabled, playedTint, true, null,
                        composer, 1575936, 128);
                composer.s(false);
            } else {
                composer.d0(545176759);
                composer.s(false);
            }
            ce6 strings = b57.a;
            String moreLabel = s27.b("\u66f4\u591a", "More", composer);
            d94 more = moreState;
            boolean moreChanged = composer.h(more);
            cp2 moreAction = onMore;
            // The More click is rebuilt when moreState, onMore or menuState change.
            boolean moreInvalid = moreChanged | composer.j(moreAction) | composer.h(menuState);
            Object moreClick = composer.P();
            if (moreInvalid || moreClick == empty) {
                moreClick = new g(25, moreAction, more, menuState, false);
                composer.n0(moreClick);
            }
            z4.e(moreLabel, (rh2) moreClick, de2.d(modifier, "more", null, composer, 54, 2), MaterialIcon.MORE, false, null,
                    true, null, composer, 1575936, 176);
            // Closes the secondary-button row. Every g0 above must be matched by one s(true), and
            // the column is closed last.
            composer.s(true);
            // "No playable source" appears only when there is no source and o is false, preceded
            // by a spacer of buttonGap.
            if (!sourceAvailable && !((ck1) state.getValue()).o) {
                composer.d0(-1524132100);
                b85.b(composer, g86.o(modifier, buttonGap));
                cp6.b(s27.b("\u6682\u65e0\u53ef\u64ad\u653e\u8d44\u6e90", "No playable source", composer), null, 0L,
                        0L, 0L, null, 0L, 0, false, 1, 0, null, ((z37) composer.l(a47.a)).l, composer, 0, 3072, 57342);
                composer.s(false);
            } else {
                composer.d0(-1523894733);
                composer.s(false);
            }
            // Closes the row that holds Play and the secondary buttons.
            composer.s(true);
            // Error messages of the favorite and played actions
            composer.d0(-49235370);
            // Error messages appear in a fixed order, favorite first and then played. A key with
            // no error still opens and closes its own empty group, so the group sequence stays the
            // same.
            for (String key : (List<String>) nl7.i0(new String[]{"favorite", "played"})) {
                u60 error = (u60) ((ck1) state.getValue()).s.get(key);
                if (error == null) {
                    composer.d0(-920481816);
                    composer.s(false);
                    continue;
                }
                composer.d0(-920481815);
                String message = co5.R(error, composer);
                float messageInset = w17.a;
                // Same 58 horizontal inset as the button row.
                cp6.b(message, kv3.l0(modifier, 58.0F, 0.0F, 2), ((yl0) composer.l(am0.a)).c(), 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, ((z37) composer.l(a47.a)).l, composer, 0, 0, 65528);
                composer.s(false);
            }
            composer.s(false);
            composer.d0(-49224406);
            // Errors under "selection" and "nextUp" are drawn by ej1.d, which receives the key,
            // the current state and the view model.
            for (String key : (List<String>) nl7.i0(new String[]{"selection", "nextUp"})) {
                if (((ck1) state.getValue()).s.get(key) != null) {
                    composer.d0(1355875437);
                    ej1.d(key, (ck1) state.getValue(), actions, composer, 576);
                } else {
                    composer.d0(-917502698);
                }
                composer.s(false);
            }
            composer.s(false);
            // Closes the outer column opened at the start of the body.
            composer.s(true);
        } else {
            composer.X();
        }
        return o57.a;
    }
}
