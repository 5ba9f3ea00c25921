/*
 * Dispatches one of twenty-five small callbacks chosen by the index fixed at construction. Most
 * cases emit composable content from the captured object, some measure and place a single child,
 * and others update a text selection, log an upstream cache open, add a parameter to a route, or
 * release a lock. The one method e casts captured and its three arguments to the types its case
 * expects, so index and captured object must be paired correctly. Both fields are final, so an
 * instance always runs the same case on the same captured object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Iterator;
import kotlin.Unit;

public final class ComposableLambdaImpl3 implements ii2 {
    /**
     * Selects the case of e that runs; 0 through 23 each have a branch, and every other value,
     * negative ones included, falls to the default branch, which treats captured as a go6.
     */
    public final int index;
    /**
     * The object each case casts to its own type, such as ConnectionSnapshot for 0 or
     * CachedVideoDataSource for 3; a mismatched pair fails with ClassCastException on the first
     * call.
     */
    public final Object captured;

    public ComposableLambdaImpl3(int index, Object captured) {
        this.index = index;
        this.captured = captured;
    }

    /**
     * Returns Unit for most rendering and callback cases, a Boolean for case 7, the value of
     * measureScope.I for 5, 15 and 16, and a modifier or cached object for 10, 23 and the default;
     * case 20 may return null. For composer cases arg3 is the boxed changed mask, so a null there
     * fails on unboxing.
     */
    @Override
    public final Object e(Object arg1, Object arg2, Object arg3) {
        int index = this.index;
        o93 nodeFactory = u93.d0;
        py1 emptyMap = py1.k;
        float size = 32.0F;
        l97 emptySlot = pt0.a;
        String text = null;
        Object result = null;
        q34 defaultModifier = q34.b;
        // Starts true and is what case 7 returns unless one of its branches clears it.
        boolean flag = true;
        Unit unit = o57.a;
        // Stays 0 in every case but 15, so each expression of the form x ? true : fallback != 0
        // reduces to x alone.
        int fallback = 0;
        Object captured = this.captured;
        switch (index) {
            case 0 -> {
                ConnectionSnapshot snapshot = (ConnectionSnapshot) captured;
                lm0 scope = (lm0) arg1;
                bj2 composer = (bj2) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                // The second argument to U is false only when changed & 0x11 equals 16: changed 16
                // gives false, while 0 or 17 gives true. When U returns false nothing is emitted
                // and X is called instead; every composer case below uses this same guard.
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    v92 baseModifier = g86.a;
                    float spacing = Dimens.DIMEN_q1;
                    // Spacing DIMEN_q1 is packed into the nl object that jm0.a turns into the key
                    // written under ta.N below.
                    km0 key = jm0.a(new nl(spacing, true, new ob(27)), ta.x, composer, 0);
                    int hash = Long.hashCode(composer.T);
                    vo4 persistentSet = composer.n();
                    t34 modifier = zn0.O(composer, baseModifier);
                    jt0.c.getClass();
                    composer.g0();
                    // composer.S picks between creating the node from nodeFactory and calling q0;
                    // the four rc5.L writes that follow run either way.
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    rc5.L(ta.N, composer, key);
                    rc5.L(ta.M, composer, persistentSet);
                    Integer hashBoxed = hash;
                    rc5.L(ta.O, composer, hashBoxed);
                    rc5.I(composer);
                    rc5.L(ta.L, composer, modifier);
                    // The profile with its enabled flag and then the stats are emitted before any
                    // error text, so they come first in that order.
                    ListUtils2.v(snapshot.profile, snapshot.enabled, null, composer, 0);
                    ListUtils2.w(snapshot.stats, composer, 0);
                    composer.d0(-398948739);
                    // Both errors pass through gm.Z0, il0.J1 and il0.G1, and each ErrorDetails
                    // that comes out has its message drawn with the color from am0.a and text
                    // style k.
                    Iterator iterator = il0.G1(il0.J1(gm.Z0(new ErrorDetails[]{snapshot.profileError, snapshot.calendarError}))).iterator();
                    while (iterator.hasNext()) {
                        cp6.b(((ErrorDetails) iterator.next()).message, null, ((yl0) composer.l(am0.a)).c(), 0L, 0L, null, 0L, 0, false,
                                0, 0, null, ((z37) composer.l(a47.a)).k, composer, 0, 0, 65530);
                    }
                    composer.s(false);
                    composer.s(true);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 1 -> {
                MaterialIcon icon = (MaterialIcon) captured;
                r20 scope = (r20) arg1;
                bj2 composer = (bj2) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    // The value read from ActionButton.b sets the icon size: 20 when true,
                    // otherwise the 32 assigned at the top of e.
                    if ((Boolean) composer.l(ActionButton.b)) {
                        ShapeSet shape = CardDefaults.roundedCorner;
                        size = 20.0F;
                    } else {
                        ShapeSet shape = CardDefaults.roundedCorner;
                    }
                    rc5.p(icon, g86.k(defaultModifier, size), null, 0L, composer, 0, 12);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 2 -> {
                CardSize cardSize = (CardSize) captured;
                nb3 nb = (nb3) arg1;
                bj2 composer = (bj2) arg2;
                int changed = (Integer) arg3;
                nb.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16 ? true : fallback != 0)) {
                    ListUtils2.render(cardSize, ListUtils2.fillModifier(composer, defaultModifier), 0.0F, true, composer, 3072, 4);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 3 -> {
                CachedVideoDataSource p = (CachedVideoDataSource) captured;
                long rangeStart = (Long) arg1;
                long rangeLength = (Long) arg2;
                long openMs = (Long) arg3;
                // Counts one upstream_open_count per call, then logs the range start, range length
                // and open time; false is passed as the second log argument.
                p.cacheHolder.stats().increment(1L, "upstream_open_count");
                // For rangeStart 0, rangeLength 4096 and openMs 12 the text begins upstream open
                // rangeStart=0, StringBuilders.z then adds the length label, 4096 and the openMs
                // label, and 12 is appended last.
                StringBuilder builder = new StringBuilder("upstream open rangeStart=");
                builder.append(rangeStart);
                StringBuilders.z(builder, " rangeLength=", rangeLength, " openMs=");
                p.log(builder.append(openMs).toString(), false);
                return unit;
            }
            case 4 -> {
                LambdaDispatcher2 dispatcher = (LambdaDispatcher2) captured;
                Throwable error = (Throwable) arg1;
                x01 context = (x01) arg3;
                // Only the Throwable is passed on; arg2 is never read here.
                dispatcher.a(error);
                return unit;
            }
            case 5 -> {
                SettingsConfig heightProvider = (SettingsConfig) captured;
                fw3 measureScope = (fw3) arg1;
                yv3 measurable = (yv3) arg2;
                jw0 constraints = (jw0) arg3;
                measureScope.getClass();
                measurable.getClass();
                long packed = constraints.a;
                int width = jw0.h(packed);
                int height = heightProvider.getIntValue();
                // Width comes from the incoming constraints and height from heightProvider; a
                // negative value, such as a height of -1, is reported through m13.a before
                // measuring.
                if (!(width >= 0 & (height < 0 ? false : flag))) {
                    m13.a("width and height must be >= 0");
                }
                // The child is measured at exact size, so width 300 and height 48 give kw0.h(300,
                // 300, 48, 48), while the layout reports sizes from jw0.h and jw0.g of the
                // original packed constraints.
                lr4 placeable = measurable.t(kw0.h(width, width, height, height));
                return measureScope.I(jw0.h(packed), jw0.g(packed), emptyMap, new m0(placeable, 3));
            }
            case 6 -> {
                FavoritesSelection holder = (FavoritesSelection) captured;
                r20 scope = (r20) arg1;
                bj2 composer = (bj2) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16 ? true : fallback != 0)) {
                    MediaServerResource resource = holder.resource;
                    ea5.b(resource.type, resource.accessKey, g86.k(defaultModifier, Dimens.DIMEN_v1), null, null, null, composer, 0, 56);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 7 -> {
                t01 state = (t01) captured;
                int start = (Integer) arg1;
                int end = (Integer) arg2;
                boolean collapsed = (Boolean) arg3;
                // Offsets go through state.G.mapToTransformed only when collapsed is false; a
                // collapsed call keeps the raw values.
                if (!collapsed) {
                    start = state.G.mapToTransformed(start);
                }
                if (!collapsed) {
                    end = state.G.mapToTransformed(end);
                }
                // The result is true only when state.E holds, the new range differs from the
                // stored one and both offsets lie inside the text; every other path sets flag to
                // false.
                if (state.E) {
                    long payloadRange = state.B.b;
                    int rangeIndex = rp6.c;
                    // The stored range keeps start in the high 32 bits and end in the low 32, so
                    // (3L << 32) | 7 means start 3 and end 7; a call with 3 and 7 changes nothing
                    // and returns false.
                    if (start != (int) (payloadRange >> 32) || end != (int) (payloadRange & 0xffffffffL)) {
                        int min = Math.min(start, end);
                        am2 mode = am2.None;
                        // Bounds run from 0 to the text length inclusive and are checked on the
                        // smaller and larger offset, so a reversed pair such as 7 and 3 passes.
                        if (min >= 0 && Math.max(start, end) <= state.B.a.length()) {
                            // A non-empty range that is not collapsed calls h(true) on state.H; an
                            // empty or collapsed one calls t(false) and sets mode None, as the
                            // out-of-range branch also does.
                            if (!collapsed && start != end) {
                                state.H.h(true);
                            } else {
                                go6 selection = state.H;
                                selection.t(false);
                                selection.q(mode);
                            }
                            // The new value keeps the current text and carries the range from
                            // rc5.m(start, end).
                            state.C.v.a(new oo6(state.B.a, rc5.m(start, end), null));
                        } else {
                            go6 selection = state.H;
                            selection.t(false);
                            selection.q(mode);
                            flag = false;
                        }
                    } else {
                        flag = false;
                    }
                } else {
                    flag = false;
                }
                return flag;
            }
            case 8 -> {
                MediaItem mediaItem = (MediaItem) captured;
                lm0 scope = (lm0) arg1;
                bj2 composer = (bj2) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    MediaUiUtils2.h(mediaItem, composer, 0);
                    String title = mediaItem.title;
                    Object cached = composer.P();
                    // The fi0(21) object is built only when P yields emptySlot and is then stored
                    // through n0; later calls reuse the stored one for the title modifier.
                    if (cached == emptySlot) {
                        cached = new fi0(21);
                        composer.n0(cached);
                    }
                    t34 modifier = a06.b(defaultModifier, false, (th2) cached);
                    ce6 typography = a47.a;
                    cp6.b(title, modifier, 0L, 0L, 0L, null, 0L, 2, false, 2, 0, null, ((z37) composer.l(typography)).h, composer, 0, 3120, 55292);
                    MediaUiUtils2.j(mediaItem, composer, 0);
                    String subtitle = mediaItem.description;
                    // A null description, or one that mf6.d0 returns true for, becomes null so no
                    // subtitle is drawn; each branch passes its own key to d0 before its s(false).
                    if (subtitle == null || mf6.d0(subtitle)) {
                        subtitle = null;
                    }
                    if (subtitle == null) {
                        composer.d0(-1346647438);
                        composer.s(false);
                    } else {
                        composer.d0(-1346647437);
                        aq6 textStyle = ((z37) composer.l(typography)).l;
                        cp6.b(subtitle, null, ((yl0) composer.l(am0.a)).j(), 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0,
                                0, 65530);
                        composer.s(false);
                    }
                } else {
                    composer.X();
                }
                return unit;
            }
            case 9 -> {
                TaskAction taskAction = (TaskAction) captured;
                SampleFlags ref = (SampleFlags) arg1;
                SampleFlags ref1 = (SampleFlags) arg2;
                ElapsedResult result1 = (ElapsedResult) arg3;
                // Only the second SampleFlags position is used, sent to the target with
                // PositionKind.DEFAULT; the first argument and the ElapsedResult are not read.
                long c = ref1.position;
                taskAction.target.handlePosition(c, PositionKind.DEFAULT);
                return unit;
            }
            case 10 -> {
                ra1 ra = (ra1) captured;
                t34 modifier = (t34) arg1;
                bj2 composer = (bj2) arg2;
                ((Integer) arg3).getClass();
                composer.d0(-353972293);
                ra.getClass();
                composer.d0(1257603829);
                Clock clock = Clock.u;
                composer.s(false);
                boolean changedClock = composer.h(clock);
                Object cached = composer.P();
                // A new k03 is cached when h(clock) returns true or the slot still holds
                // emptySlot; otherwise the stored instance is returned.
                if (changedClock || cached == emptySlot) {
                    cached = new k03();
                    composer.n0(cached);
                }
                k03 result1 = (k03) cached;
                composer.s(false);
                return result1;
            }
            case 11 -> {
                TransitionState state = (TransitionState) captured;
                hi2 content = (hi2) arg1;
                bj2 composer = (bj2) arg2;
                int changed = (Integer) arg3;
                content.getClass();
                // When both bits of mask 6 are clear they are filled from j(content): 4 when it
                // returns true, 2 otherwise. So changed 0 becomes 4 or 2, and then changed & 0x13
                // compared with 18 decides the U argument.
                if ((changed & 6) == 0) {
                    changed |= composer.j(content) ? 4 : 2;
                }
                if (composer.U(changed & 1, (changed & 0x13) != 18)) {
                    // Without a TransitionState the content is called directly; with one it is
                    // placed inside a node whose modifier carries ex0(state, 0) and whose ta.N
                    // value comes from h20.d(ta.l, true).
                    if (state == null) {
                        composer.d0(-432116782);
                        // Only changed & 0xe is passed on, which drops bit 0; changed 5 becomes 4.
                        content.l(composer, changed & 0xe);
                        composer.s(false);
                    } else {
                        composer.d0(-432115962);
                        t34 modifier = MediaUiUtils2.W(defaultModifier, new ex0(state, 0));
                        dw3 uiState = h20.d(ta.l, true);
                        int hash = Long.hashCode(composer.T);
                        vo4 persistentSet = composer.n();
                        t34 modifier1 = zn0.O(composer, modifier);
                        jt0.c.getClass();
                        composer.g0();
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        rc5.L(ta.N, composer, uiState);
                        rc5.L(ta.M, composer, persistentSet);
                        Integer hashBoxed = hash;
                        rc5.L(ta.O, composer, hashBoxed);
                        rc5.I(composer);
                        rc5.L(ta.L, composer, modifier1);
                        content.l(composer, changed & 0xe);
                        composer.s(true);
                        composer.s(false);
                    }
                } else {
                    composer.X();
                }
                return unit;
            }
            case 12 -> {
                androidx.compose.runtime.MovableContent holder = (androidx.compose.runtime.MovableContent) captured;
                bj2 composer = (bj2) arg2;
                int changed = (Integer) arg3;
                if ((changed & 6) == 0) {
                    // Bit 8 chooses the check: clear uses h(arg1), set uses j(arg1); either way
                    // true sets 4 and false sets 2 in the mask 6 bits.
                    changed |= ((changed & 8) == 0 ? composer.h(arg1) : composer.j(arg1)) ? 4 : 2;
                }
                if (composer.U(changed & 1, (changed & 0x13) != 18)) {
                    // arg1 is passed to F uncast, so any object is accepted here.
                    composer.F(holder, composer.n(), arg1, false);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 13 -> {
                q94 mutex = (q94) captured;
                Throwable error = (Throwable) arg1;
                Unit unitValue = (Unit) arg2;
                x01 context = (x01) arg3;
                // Clears the value held for this mutex through q94.r, then calls b(null); the
                // Throwable and Unit arguments are not read.
                q94.r.set(mutex, null);
                mutex.b(null);
                return unit;
            }
            case 14 -> {
                PersonDetails node = (PersonDetails) captured;
                lm0 scope = (lm0) arg1;
                bj2 composer = (bj2) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    String title = node.name;
                    ce6 typography = a47.a;
                    aq6 textStyle = ((z37) composer.l(typography)).g;
                    Object value = composer.P();
                    if (value == emptySlot) {
                        value = new db4(28);
                        composer.n0(value);
                    }
                    cp6.b(title, a06.b(defaultModifier, false, (th2) value), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                            65532);
                    ListUtils2.o(node, false, composer, 0, 2);
                    String bio = node.biography;
                    // The biography is used only when non-null and mf6.d0 returns false for it;
                    // result is set along with text, so a non-null result marks that case.
                    if (bio != null && !mf6.d0(bio)) {
                        text = bio;
                        result = text;
                    }
                    // With no usable biography, text falls back to the LocalizedStrings resource
                    // whose English form is No biography available; each branch passes its own key
                    // to d0 before the shared s(false).
                    if (result == null) {
                        composer.d0(1887586753);
                        ce6 unusedCache = ContentHelper.defaultOptions;
                        text = LocalizedStrings.stringResource("\u6682\u65e0\u7b80\u4ecb", "No biography available", composer);
                        result = text;
                    } else {
                        composer.d0(1887585265);
                    }
                    composer.s(false);
                    cp6.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((z37) composer.l(typography)).k, composer, 0, 0, 65534);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 15 -> {
                FlowSource source = (FlowSource) captured;
                fw3 measureScope = (fw3) arg1;
                yv3 measurable = (yv3) arg2;
                jw0 constraints = (jw0) arg3;
                measureScope.getClass();
                measurable.getClass();
                float minDp = measureScope.g0(Dimens.DIMEN_X0);
                float maxDp = measureScope.g0(Dimens.DIMEN_c1);
                float boxDp = measureScope.g0(Dimens.DIMEN_d1);
                // Each dimension passes through measureScope.g0 first; startOffset is half the gap
                // between maxDp and minDp, so 60 and 40 give (60 - 40) / 2 = 10 before kv3.t0.
                int startOffset = kv3.t0((maxDp - minDp) / 2.0F);
                // topOffset is half the gap between maxDp and the converted k of the current
                // value; with maxDp 60 and k 50 it is 5.
                int topOffset = kv3.t0((maxDp - measureScope.g0(((rr1) source.getValue()).k)) / 2.0F);
                // scaled is k times boxDp over minDp, capped at topOffset / 0.82; with k 50, boxDp
                // 20 and minDp 40 it is 25, capped to 5 / 0.82, about 6.1.
                float scaled = measureScope.g0(((rr1) source.getValue()).k) * boxDp / minDp;
                float limit = topOffset / 0.82F;
                if (scaled > limit) {
                    scaled = limit;
                }
                int width = jw0.h(constraints.a);
                // The child height is the larger of scaled and boxDp after kv3.t0, so the example
                // above uses 20, and the child is measured at exactly the incoming width and that
                // height.
                int boxPx = kv3.t0(scaled < boxDp ? boxDp : scaled);
                if (((width >= 0 ? 1 : 0) & (boxPx >= 0 ? 1 : 0)) == 0) {
                    m13.a("width and height must be >= 0");
                }
                lr4 placeable = measurable.t(kw0.h(width, width, boxPx, boxPx));
                // The reported height is kv3.t0(boxDp) minus startOffset, or 0 when negative; 20
                // minus 10 gives 10. Width comes from placeable.k, and the placement gets the
                // child, this height and topOffset.
                int candidate = kv3.t0(boxDp) - startOffset;
                if (candidate >= 0) {
                    fallback = candidate;
                }
                return measureScope.I(placeable.k, fallback, emptyMap, new dl4(placeable, fallback, topOffset, 1));
            }
            case 16 -> {
                SettingsConfig heightProvider = (SettingsConfig) captured;
                fw3 measureScope = (fw3) arg1;
                yv3 measurable = (yv3) arg2;
                jw0 constraints = (jw0) arg3;
                measureScope.getClass();
                measurable.getClass();
                lr4 placeable = measurable.t(jw0.a(constraints.a, 0, 0, 0, 0, 11));
                return measureScope.I(placeable.k, 0, emptyMap, new DispatchFunction(0, placeable, heightProvider));
            }
            case 17 -> {
                ServerEntry serverHolder = (ServerEntry) captured;
                r20 scope = (r20) arg1;
                bj2 composer = (bj2) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16 ? true : fallback != 0)) {
                    MediaServerResource resource = serverHolder.server;
                    ServerType serverType = resource.type;
                    String accessKey = resource.accessKey;
                    ShapeSet unusedShape = CardDefaults.roundedCorner;
                    // Icon size is fixed at 32 here, where case 6 uses DIMEN_v1.
                    ea5.b(serverType, accessKey, g86.k(defaultModifier, 32.0F), null, null, null, composer, 0, 56);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 18 -> {
                PlexPin link = (PlexPin) captured;
                lm0 scope = (lm0) arg1;
                bj2 composer = (bj2) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    // The QR code encodes the pin's auth URL at size DIMEN_F, followed by one text
                    // line from LocalizedStrings in style k.
                    QrCodes.qrCode(link.getAuthUrl(), g86.k(defaultModifier, Dimens.DIMEN_F), composer, 0);
                    ce6 unusedCache = ContentHelper.defaultOptions;
                    cp6.b(LocalizedStrings.stringResource("\u7528\u624b\u673a\u626b\u7801\u767b\u5f55 Plex\uff0c\u6388\u6743\u540e\u8fd4\u56de\u7535\u89c6\u3002",
                            "Scan with your phone, sign in to Plex, then return to the TV.", composer), null, 0L, 0L, 0L,
                            null, 0L, 0, false, 0, 0, null, ((z37) composer.l(a47.a)).k, composer, 0, 0, 65534);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 19 -> {
                ServerType serverType = (ServerType) captured;
                r20 scope = (r20) arg1;
                bj2 composer = (bj2) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16 ? true : fallback != 0)) {
                    ShapeSet unusedShape = CardDefaults.roundedCorner;
                    // No access key is given, and 48 goes in the changed slot where the other
                    // ea5.b calls pass 0.
                    ea5.b(serverType, null, g86.k(defaultModifier, 32.0F), null, null, null, composer, 48, 56);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 20 -> {
                RouteBuilder request = (RouteBuilder) captured;
                int position = (Integer) arg1;
                String name = (String) arg2;
                fc4 param = (fc4) arg3;
                name.getClass();
                param.getClass();
                // A parameter counts as QUERY when it is an lk0 or its element at position is
                // optional in the serializer descriptor of request.k, and as PATH otherwise.
                int ordinal = (!(param instanceof lk0) && !request.k.getDescriptor().isElementOptional(position) ? UrlPart.PATH : UrlPart.QUERY)
                        .ordinal();
                // Ordinal 0 appends a path segment, so name id turns n from /items into
                // /items/{id}; ordinal 1 passes name and {id} to x; any other ordinal calls
                // IllegalStates.f and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        IllegalStates.f();
                        return result;
                    }
                    request.x(name, "{" + name + "}");
                } else {
                    String segment = "{" + name + "}";
                    request.n = (String) request.n + "/" + segment;
                }
                result = unit;
                return result;
            }
            case 21 -> {
                p06 p = (p06) captured;
                Throwable error = (Throwable) arg1;
                Unit unitValue = (Unit) arg2;
                x01 context = (x01) arg3;
                p.e();
                return unit;
            }
            case 22 -> {
                c46 cfg = (c46) captured;
                r20 scope = (r20) arg1;
                bj2 composer = (bj2) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16 ? true : fallback != 0)) {
                    rc5.p(cfg.n, g86.k(defaultModifier, Dimens.DIMEN_v1), null, 0L, composer, 0, 12);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 23 -> {
                tn6 tn = (tn6) captured;
                t34 modifier = (t34) arg1;
                bj2 composer = (bj2) arg2;
                ((Integer) arg3).getClass();
                composer.d0(-102778667);
                Object cached = composer.P();
                if (cached == emptySlot) {
                    // Each of the four slot values is built when P yields emptySlot; cached2 and
                    // cached3 are also rebuilt when their h or j checks return true.
                    cached = kv3.U(composer);
                    composer.n0(cached);
                }
                g11 scope = (g11) cached;
                Object cached1 = composer.P();
                if (cached1 == emptySlot) {
                    cached1 = rc5.D(null);
                    composer.n0(cached1);
                }
                d94 valueHolder = (d94) cached1;
                d94 state = rc5.J(tn, composer);
                boolean changedNull = composer.h(null);
                Object cached2 = composer.P();
                if (changedNull || cached2 == emptySlot) {
                    cached2 = new v36(valueHolder, 9);
                    composer.n0(cached2);
                }
                kv3.f(null, (th2) cached2, composer);
                // The single | evaluates all three checks on every call, even after one returns
                // true.
                boolean changedState = composer.j(scope) | composer.h(null) | composer.h(state);
                Object cached3 = composer.P();
                if (changedState || cached3 == emptySlot) {
                    cached3 = new wn6(scope, valueHolder, state);
                    composer.n0(cached3);
                }
                // The result is built on defaultModifier with the wn6 handler attached through
                // uj6.a.
                t34 modifier1 = uj6.a(defaultModifier, null, (PointerInputEventHandler) cached3);
                composer.s(false);
                return modifier1;
            }
            default -> {
                // Reached for any index outside 0 to 23. valueHolder starts with c33(0L) and is
                // shared by the supplier and the callback, which are rebuilt when j(selection) or
                // h(density) returns true.
                go6 selection = (go6) captured;
                t34 modifier = (t34) arg1;
                bj2 composer = (bj2) arg2;
                ((Integer) arg3).getClass();
                composer.d0(1980580247);
                he1 density = (he1) composer.l(pu0.h);
                Object cached = composer.P();
                if (cached == emptySlot) {
                    cached = rc5.D(new c33(0L));
                    composer.n0(cached);
                }
                d94 valueHolder = (d94) cached;
                boolean changedSource = composer.j(selection);
                Object cached1 = composer.P();
                if (changedSource || cached1 == emptySlot) {
                    cached1 = new DispatchTask3(28, selection, valueHolder);
                    composer.n0(cached1);
                }
                rh2 supplier = (rh2) cached1;
                boolean changedDensity = composer.h(density);
                Object cached2 = composer.P();
                if (changedDensity || cached2 == emptySlot) {
                    cached2 = new MagnifierSetup(density, valueHolder, 0);
                    composer.n0(cached2);
                }
                th2 callback = (th2) cached2;
                Vector2 unspecified = Unspecified.a;
                // Wraps the incoming modifier, adding a wr2 that carries the supplier and
                // callback.
                t34 modifier1 = zn0.w(modifier, new wr2(17, supplier, callback));
                composer.s(false);
                return modifier1;
            }
        }
    }

    public ComposableLambdaImpl3(int index, Object captured, Object extra) {
        this.index = index;
        this.captured = captured;
    }
}
