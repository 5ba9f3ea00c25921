/*
 * Packs many two-argument callbacks into one hi2 class. A constructor fixes caseIndex and up to
 * three captured objects, and l runs the branch for that index, casting the captured values and
 * both arguments to the types that branch needs. Most branches take a composer and an int and
 * either call a composable helper directly or, when composer.U allows, build content and otherwise
 * call composer.X. Branches 0 and 2 update a d94 state and a selection, and branches 19 and 23
 * take float scroll values. Branch 21 compares two MediaVersion objects and returns an int; every
 * other branch returns Unit.
 */
package unnamed;

import com.renvorio.capyplayer.tv.CapyApplication;
import com.renvorio.capyplayer.tv.MainActivity;
import com.renvorio.capyplayer.tv.core.model.ContentKind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;

// Shared body for several small lambdas; caseIndex selects which one runs.
public final class SwitchLambda3 implements hi2 {
    /**
     * Set once by a constructor. Values 0 to 26 each select their own branch in l, and any other
     * value falls through to the default navigation branch. The three-argument constructor always
     * uses 25.
     */
    public final int caseIndex;
    /**
     * The three captured slots hold different types in each branch; a value of the wrong type
     * fails with ClassCastException when l casts it.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Builds the case-25 lambda: captured1 is the content, captured2 the list, and captured3 the
     * d94 holding a Boolean.
     */
    public SwitchLambda3(bs0 captured1, ArrayList captured2, d94 captured3) {
        caseIndex = 25;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object l(Object first, Object second) {
        int caseIndex = this.caseIndex;
        // This pt0.a marker is compared against composer.P() in the remember steps below. When a
        // slot equals it, a fresh object is created and stored through composer.n0; otherwise the
        // value P returned is reused.
        l97 empty = pt0.a;
        Integer tieBreak = null;
        // Only branch 21 returns result, and it stays 0 when every comparison ties.
        int result = 0;
        Unit unit = o57.a;
        Object captured2 = this.captured2;
        Object captured3 = this.captured3;
        Object captured1 = this.captured1;
        switch (caseIndex) {
            case 0:
                {
                    EntryIndex index = (EntryIndex) captured1;
                    d94 state = (d94) captured3;
                    sm4 selected = (sm4) captured2;
                    // In branches 0 and 2, first is the position and second the TrackSource.
                    // Unboxing the Integer throws on a null position.
                    int position = (Integer) first;
                    TrackSource source = (TrackSource) second;
                    // The getClass call only checks for null: a null TrackSource throws before
                    // state or selected is touched.
                    source.getClass();
                    state.setValue(SettingsRow.resolve(index, source));
                    selected.i(position);
                    return unit;
                }
            case 1:
                {
                    rz0 target = (rz0) captured1;
                    th2 onChange = (th2) captured3;
                    nd6 state = (nd6) captured2;
                    bj2 composer = (bj2) first;
                    int changed = (Integer) second;
                    // Result is still 0 here, so the second argument reduces to (changed & 3) !=
                    // 2, the same guard the other composable branches use.
                    if (composer.U(changed & 1, (changed & 3) != 2 ? true : result != 0)) {
                        zn0.a(target, (pz0) state.getValue(), false, onChange, composer, 72, 4);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 2:
                {
                    LocalCache cache = (LocalCache) captured1;
                    d94 state = (d94) captured3;
                    sm4 selected = (sm4) captured2;
                    int position = (Integer) first;
                    TrackSource source = (TrackSource) second;
                    source.getClass();
                    LinkedHashMap byKey = cache.byKey;
                    // The value vu3.e0 returns for source.getTrack() and byKey is cast to FavoriteCard.
                    // Any other type throws ClassCastException before state or selected change.
                    state.setValue(((FavoriteCard) vu3.e0(source.getTrack(), byKey)).entry);
                    selected.i(position);
                    return unit;
                }
            case 3:
                {
                    t34 modifier = (t34) captured1;
                    d94 state = (d94) captured3;
                    bs0 content = (bs0) captured2;
                    bj2 composer = (bj2) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // A StateLambda of kind 5 on state is created and stored only when P
                        // returns the marker; on later passes the stored callback is cast to th2
                        // and reused.
                        Object callback = composer.P();
                        if (callback == empty) {
                            callback = new StateLambda(state, 5);
                            composer.n0(callback);
                        }
                        // The modifier is wrapped with the callback by p81.w0 and then passed
                        // through zn0.O before it is recorded.
                        t34 observed = p81.w0(modifier, (th2) callback);
                        dw3 measurePolicy = h20.d(ta.l, true);
                        int keyHash = Long.hashCode(composer.T);
                        vo4 locals = composer.n();
                        t34 materialized = zn0.O(composer, observed);
                        jt0.c.getClass();
                        // Between g0 here and s(true) at the end, the node starts with m(u93.d0)
                        // when composer.S is set and with q0 otherwise. Then rc5.L records the
                        // measure policy, locals, boxed key hash and modifier under ta.N, ta.M,
                        // ta.O and ta.L, with rc5.I before the modifier, and content.l runs after
                        // all of them.
                        composer.g0();
                        if (composer.S) {
                            composer.m(u93.d0);
                        } else {
                            composer.q0();
                        }
                        rc5.L(ta.N, composer, measurePolicy);
                        rc5.L(ta.M, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        rc5.L(ta.O, composer, boxedKeyHash);
                        rc5.I(composer);
                        rc5.L(ta.L, composer, materialized);
                        content.l(composer, 0);
                        composer.s(true);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 4:
                {
                    String label = (String) captured1;
                    ItemIcon icon = (ItemIcon) captured3;
                    rh2 action = (rh2) captured2;
                    bj2 composer = (bj2) first;
                    ((Integer) second).getClass();
                    CommonUtilsKt.labeledAction(label, icon, action, composer, ca5.D(561));
                    return unit;
                }
            case 5:
                {
                    bs0 content = (bs0) captured1;
                    hi2 leading = (hi2) captured3;
                    hi2 trailing = (hi2) captured2;
                    bj2 composer = (bj2) first;
                    int changed = (Integer) second;
                    // Branch 6 calls SettingsRow.frame unconditionally; this branch calls it with
                    // the bs0 content and 0 only when composer.U allows.
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        SettingsRow.frame(content, leading, trailing, composer, 0);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 6:
                {
                    hi2 content = (hi2) captured1;
                    hi2 leading = (hi2) captured3;
                    hi2 trailing = (hi2) captured2;
                    bj2 composer = (bj2) first;
                    ((Integer) second).getClass();
                    SettingsRow.frame(content, leading, trailing, composer, ca5.D(1));
                    return unit;
                }
            case 7:
                {
                    SectionState sectionState = (SectionState) captured1;
                    SectionStyle style = (SectionStyle) captured3;
                    bs0 content = (bs0) captured2;
                    bj2 composer = (bj2) first;
                    ((Integer) second).getClass();
                    SectionViews.section(sectionState, style, content, composer, ca5.D(1));
                    return unit;
                }
            case 8:
                {
                    t34 modifier = (t34) captured1;
                    FlowSource source = (FlowSource) captured3;
                    bs0 content = (bs0) captured2;
                    bj2 composer = (bj2) first;
                    ((Integer) second).getClass();
                    FlowBuilders.container(modifier, source, content, composer, ca5.D(385));
                    return unit;
                }
            case 9:
                {
                    rh2 primary = (rh2) captured1;
                    rh2 secondary = (rh2) captured3;
                    bs0 content = (bs0) captured2;
                    bj2 composer = (bj2) first;
                    ((Integer) second).getClass();
                    Checks.actionPair(primary, secondary, content, composer, ca5.D(385));
                    return unit;
                }
            case 10:
                {
                    CacheEntry entry = (CacheEntry) captured1;
                    MediaItem item = (MediaItem) captured3;
                    rh2 action = (rh2) captured2;
                    bj2 composer = (bj2) first;
                    ((Integer) second).getClass();
                    PlaybackSourceUi.entry(entry, item, action, composer, ca5.D(1));
                    return unit;
                }
            case 11:
                {
                    ContentKind kind = (ContentKind) captured1;
                    t34 modifier = (t34) captured3;
                    t34 innerModifier = (t34) captured2;
                    bj2 composer = (bj2) first;
                    ((Integer) second).getClass();
                    BlurayOpener.kindLabel(kind, modifier, innerModifier, composer, ca5.D(1));
                    return unit;
                }
            case 12:
                {
                    MediaItem item = (MediaItem) captured1;
                    MediaItem other = (MediaItem) captured3;
                    Season season = (Season) captured2;
                    bj2 composer = (bj2) first;
                    ((Integer) second).getClass();
                    BlendModes.seasonItem(item, other, season, composer, ca5.D(1));
                    return unit;
                }
            case 13:
                {
                    FeedbackViewModel viewModel = (FeedbackViewModel) captured1;
                    ItemIcon icon = (ItemIcon) captured3;
                    rh2 action = (rh2) captured2;
                    bj2 composer = (bj2) first;
                    ((Integer) second).getClass();
                    Checks.action(viewModel, icon, action, composer, ca5.D(457));
                    return unit;
                }
            case 14:
                {
                    String title = (String) captured1;
                    List list = (List) captured3;
                    hi2 itemContent = (hi2) captured2;
                    bj2 composer = (bj2) first;
                    ((Integer) second).getClass();
                    TitledLists.titledList(title, list, itemContent, composer, ca5.D(1));
                    return unit;
                }
            case 15:
                {
                    HomeState channelState = (HomeState) captured1;
                    nd6 state = (nd6) captured3;
                    rh2 action = (rh2) captured2;
                    bj2 composer = (bj2) first;
                    ((Integer) second).getClass();
                    HomeScreenContent.content(channelState, state, action, composer, ca5.D(9));
                    return unit;
                }
            case 16:
                {
                    CapyApplication application = (CapyApplication) captured1;
                    BooleanRef flag = (BooleanRef) captured3;
                    MainActivity activity = (MainActivity) captured2;
                    bj2 composer = (bj2) first;
                    int changed = (Integer) second;
                    int stability = MainActivity.STABILITY;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // The current StartupState is read from application.appState through nl0.r
                        // on every pass that composer.U allows.
                        CapyApplication.StartupState value = (CapyApplication.StartupState) nl0.r(application.appState, composer, 0).getValue();
                        Object remembered = composer.P();
                        if (remembered == empty) {
                            // A d94 starting at Boolean.FALSE is remembered with the marker check
                            // and later handed to the ComposeBlock as the shown flag.
                            remembered = rc5.D(Boolean.FALSE);
                            composer.n0(remembered);
                        }
                        d94 shown = (d94) remembered;
                        // kv3.H receives an EffectLambda built from the startup value and flag.
                        // ThemeWrapper.wrap then gets a cm0.W block around ComposeBlock kind 10,
                        // built from the value, activity, application and shown flag.
                        kv3.H(new EffectLambda(15, value, flag), composer);
                        ThemeWrapper.wrap(null, cm0.W(-2026035976, new ComposeBlock(value, activity, application, shown, 10), composer), composer, 48, 1);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 17:
                {
                    // ComposeBlock kind 10 builds it for a forced update: the container, the update and the activity.
                    AppContainer host = (AppContainer) captured1;
                    UpdateInfo info = (UpdateInfo) captured3;
                    MainActivity activity = (MainActivity) captured2;
                    bj2 composer = (bj2) first;
                    int changed = (Integer) second;
                    int stability = MainActivity.STABILITY;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // The checker is read from host on each pass, while the scope from kv3.U
                        // is created only when its slot holds the marker.
                        ForcedUpdateChecker checker = host.updateChecker;
                        Object rememberedScope = composer.P();
                        if (rememberedScope == empty) {
                            rememberedScope = kv3.U(composer);
                            composer.n0(rememberedScope);
                        }
                        g11 scope = (g11) rememberedScope;
                        // Uses | rather than ||, so composer.j runs for both host and activity
                        // on every pass. Short-circuiting would skip the second call whenever the
                        // first returns true.
                        boolean inputsChanged = composer.j(host) | composer.j(activity);
                        Object onClick = composer.P();
                        // A new ClickLambda of kind 0 replaces the stored one when composer.j
                        // reported a change for either input or the slot still holds the marker.
                        if (inputsChanged || onClick == empty) {
                            onClick = new ClickLambda(host, activity, 0);
                            composer.n0(onClick);
                        }
                        UpdateDialogs.dialog(info, checker, scope, (rh2) onClick, composer, 0);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 18:
                {
                    ScrollTarget target = (ScrollTarget) captured1;
                    ScrollOptions options = (ScrollOptions) captured3;
                    bs0 content = (bs0) captured2;
                    bj2 composer = (bj2) first;
                    ((Integer) second).getClass();
                    AppUtils2.scrollContainer(target, options, content, composer, ca5.D(385));
                    return unit;
                }
            case 19:
                {
                    g11 scope = (g11) captured1;
                    androidx.compose.animation.core.AnimationSpec animation = (androidx.compose.animation.core.AnimationSpec) captured3;
                    ScrollTarget target = (ScrollTarget) captured2;
                    float value = (Float) first;
                    ((Float) second).getClass();
                    // Only the first float is used: it goes, with the captured animation and
                    // target, into a ScrollStepLambda launched through z33.K on scope. The second
                    // float is unboxed only as a null check.
                    z33.K(scope, null, null, new ScrollStepLambda(value, animation, target, null), 3);
                    return unit;
                }
            case 20:
                {
                    MenuEntry menuEntry = (MenuEntry) captured1;
                    ItemIcon icon = (ItemIcon) captured3;
                    rh2 action = (rh2) captured2;
                    bj2 composer = (bj2) first;
                    ((Integer) second).getClass();
                    nl0.d(menuEntry, icon, action, composer, ca5.D(73));
                    return unit;
                }
            case 21:
                {
                    // Orders variants by how close their video stream is to the reference, then by the selectors.
                    MediaStreamInfo reference = (MediaStreamInfo) captured1;
                    Long referenceRate = ((MediaVersion) captured3).bitrate;
                    Iterable selectors = (List) captured2;
                    MediaVersion left = (MediaVersion) first;
                    MediaVersion right = (MediaVersion) second;
                    Iterator leftStreams = left.streams.iterator();
                    Object leftCandidate;
                    // Finds the first stream of type VIDEO in left.streams. The candidate becomes
                    // null when the streams run out without one, and the same search follows for
                    // right.
                    do {
                        if (!leftStreams.hasNext()) {
                            leftCandidate = null;
                            break;
                        }
                        leftCandidate = leftStreams.next();
                    } while (((MediaStreamInfo) leftCandidate).type != StreamType.VIDEO);
                    MediaStreamInfo leftVideo = (MediaStreamInfo) leftCandidate;
                    Iterator rightStreams = right.streams.iterator();
                    Object rightCandidate;
                    do {
                        if (!rightStreams.hasNext()) {
                            rightCandidate = null;
                            break;
                        }
                        rightCandidate = rightStreams.next();
                    } while (((MediaStreamInfo) rightCandidate).type != StreamType.VIDEO);
                    MediaStreamInfo rightVideo = (MediaStreamInfo) rightCandidate;
                    // The first key is calculateFrameDelta of each side's video height against the
                    // reference height, with null passed wherever a video stream or the reference
                    // is missing. A left delta below the right one gives a negative sizeOrder.
                    int sizeOrder = Double.compare(PlayerUtils.calculateFrameDelta(leftVideo != null ? leftVideo.height : null, reference != null ? reference.height : null),
                            PlayerUtils.calculateFrameDelta(rightVideo != null ? rightVideo.height : null, reference != null ? reference.height : null));
                    Long leftRate;
                    // Each side's rate is its video stream's bitrate, falling back to the
                    // MediaVersion's own bitrate when there is no video stream or its bitrate is
                    // null.
                    if (leftVideo == null || (leftRate = leftVideo.bitrate) == null) {
                        leftRate = left.bitrate;
                    }
                    Long targetRate;
                    // The target rate is the reference's bitrate, or the captured version's
                    // bitrate when the reference or its bitrate is null.
                    if (reference == null || (targetRate = reference.bitrate) == null) {
                        targetRate = referenceRate;
                    }
                    double leftDistance = PlayerUtils.calculateFrameDelta(leftRate, targetRate);
                    Long rightRate;
                    if (rightVideo == null || (rightRate = rightVideo.bitrate) == null) {
                        rightRate = right.bitrate;
                    }
                    // This brings referenceRate to the same value as targetRate, so both sides are
                    // measured against one target rate.
                    if (reference != null) {
                        Long rate = reference.bitrate;
                        if (rate != null) {
                            referenceRate = rate;
                        }
                    }
                    int rateOrder = Double.compare(leftDistance, PlayerUtils.calculateFrameDelta(rightRate, referenceRate));
                    // Example: a sizeOrder of -1 returns -1 whatever the rates; with sizeOrder 0
                    // and rateOrder 1 the result is 1; when both are 0 the selectors decide.
                    if (sizeOrder != 0) {
                        result = sizeOrder;
                    } else if (rateOrder == 0) {
                        // Selectors are tried in list order, each mapping both versions to
                        // Comparable keys, and the first nonzero compareValues result wins. With
                        // selectors [a, b], where a ties and b gives -1, the result is -1. If all
                        // tie or the list is empty, result stays 0.
                        for (kotlin.jvm.functions.Function1 selector : (Iterable<kotlin.jvm.functions.Function1>) selectors) {
                            int bySelector = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(left), (Comparable) selector.invoke(right));
                            Integer boxed = bySelector;
                            if (bySelector == 0) {
                                boxed = null;
                            }
                            if (boxed != null) {
                                tieBreak = boxed;
                                break;
                            }
                        }
                        if (tieBreak != null) {
                            result = tieBreak;
                        }
                    } else {
                        result = rateOrder;
                    }
                    return result;
                }
            case 22:
                {
                    PlaybackController controller = (PlaybackController) captured1;
                    PlayerStateValue playerState = (PlayerStateValue) captured3;
                    t34 modifier = (t34) captured2;
                    bj2 composer = (bj2) first;
                    ((Integer) second).getClass();
                    PlayerStatusLine.show(controller, playerState, modifier, composer, ca5.D(73));
                    return unit;
                }
            case 23:
                {
                    ig5 offset = (ig5) captured1;
                    qw5 logic = (qw5) captured3;
                    ow5 scrollScope = (ow5) captured2;
                    float value = (Float) first;
                    ((Float) second).getClass();
                    // Only the part of value not yet applied, value - offset.k, is converted
                    // through logic.e and logic.i and sent on. For example, offset.k 10 and value
                    // 25 send 15.
                    long delta = logic.i(logic.e(value - offset.k));
                    qw5 inner = scrollScope.a;
                    // The amount inner.d reports as taken is converted back through h and e and
                    // added to offset.k. So on the next call the difference also includes whatever
                    // this step did not consume.
                    float consumed = logic.e(logic.h(inner.d(inner.k, delta, 1)));
                    offset.k += consumed;
                    return unit;
                }
            case 24:
                {
                    SearchGroup group = (SearchGroup) captured1;
                    MediaServerResource resource = (MediaServerResource) captured3;
                    String query = (String) captured2;
                    bj2 composer = (bj2) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // Only the group's items list is passed on, together with the resource and
                        // the query.
                        SearchViews.resultRow(group.items, resource, query, composer, 0);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 25:
                {
                    bs0 content = (bs0) captured1;
                    ArrayList list = (ArrayList) captured2;
                    nd6 state = (d94) captured3;
                    bj2 composer = (bj2) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        Boolean value = (Boolean) state.getValue();
                        // Unboxing the state value throws on null before content is invoked.
                        value.booleanValue();
                        content.invoke(list, value, composer, 0);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
            case 26:
                {
                    SerializerFactory factory = (SerializerFactory) captured1;
                    rh2 action = (rh2) captured3;
                    t34 modifier = (t34) captured2;
                    bj2 composer = (bj2) first;
                    ((Integer) second).getClass();
                    ListUtils2.item(factory, action, modifier, composer, ca5.D(1));
                    return unit;
                }
            default:
                {
                    NavigationModel model = (NavigationModel) captured1;
                    NavigationTarget target = (NavigationTarget) captured3;
                    bs0 content = (bs0) captured2;
                    bj2 composer = (bj2) first;
                    int changed = (Integer) second;
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        // Two effects share the handle as their key: NavigationEffectLambda kinds
                        // 0 and 1. Each is rebuilt when composer.j reports model changed or its
                        // slot holds the marker, and composer.j is called once for each. Both are
                        // registered through kv3.k before target.host runs with the handle and
                        // content.
                        NavigationHandle handle = model.handle;
                        boolean modelChanged = composer.j(model);
                        Object firstEffect = composer.P();
                        if (modelChanged || firstEffect == empty) {
                            firstEffect = new NavigationEffectLambda(model, null, 0);
                            composer.n0(firstEffect);
                        }
                        kv3.k((hi2) firstEffect, composer, handle);
                        boolean modelChangedAgain = composer.j(model);
                        Object secondEffect = composer.P();
                        if (modelChangedAgain || secondEffect == empty) {
                            secondEffect = new NavigationEffectLambda(model, null, 1);
                            composer.n0(secondEffect);
                        }
                        kv3.k((hi2) secondEffect, composer, handle);
                        target.host(handle, content, composer, 0);
                    } else {
                        composer.X();
                    }
                    return unit;
                }
        }
    }

    /**
     * The second parameter becomes captured3 and the third becomes captured2, matching how the
     * branches read them.
     */
    public SwitchLambda3(Object captured1, Object captured3, Object captured2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured2 = captured2;
    }

    /**
     * Assigns fields exactly as the four-argument constructor does, including the swapped order of
     * the second and third arguments.
     */
    public SwitchLambda3(Object captured1, Object captured3, Object captured2, int marker, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured2 = captured2;
    }
}
