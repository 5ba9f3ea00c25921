/*
 * Draws one carousel page as a composable callback. It receives the page index, marks the page
 * selected when it matches index, and keys it by the identity of the matching entry in items.
 * Remembered objects are kept in composer slots and rebuilt only when their inputs change: a
 * selection effect, a click handler, a state callback, action, dismiss and load bindings, and a
 * content-description setter. These are stacked onto one modifier chain in a fixed order and given
 * to nl7.c inside a layout node opened and closed on the composer.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CarouselItemContent implements ji2 {
    public final boolean enabled;
    public final qe2 density;
    /**
     * Supplies the title for the description and the item handed to the click handler; the page's
     * key comes instead from the entry in items at the page index.
     */
    public final MediaItem item;
    public final List items;
    public final int index;
    public final d94 pagerState;
    public final d94 scrollState;
    public final d94 flingState;
    public final d94 firstVisible;
    public final d94 lastVisible;
    public final th2 onClick;
    public final float itemWidth;
    public final rh2 onAction;
    public final rh2 onDismiss;
    public final rh2 onLoad;

    public CarouselItemContent(int index, List items, boolean enabled, d94 pagerState, d94 scrollState, d94 flingState, qe2 densityState, MediaItem item, d94 firstVisibleState, d94 lastVisibleState, th2 onClick, float itemWidth, rh2 onAction, rh2 onDismiss, rh2 onLoad) {
        this.index = index;
        this.items = items;
        this.enabled = enabled;
        this.pagerState = pagerState;
        this.scrollState = scrollState;
        this.flingState = flingState;
        this.density = densityState;
        this.item = item;
        this.firstVisible = firstVisibleState;
        this.lastVisible = lastVisibleState;
        this.onClick = onClick;
        this.itemWidth = itemWidth;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onLoad = onLoad;
    }

    @Override
    public final Object i(Object p1, Object p2, Object p3, Object p4) {
        ji receiver = (ji) p1;
        int page = (Integer) p2;
        bj2 composer = (bj2) p3;
        int dirty = (Integer) p4;
        receiver.getClass();
        // When the caller has not set the page's change bits (mask 48), they are worked out here:
        // 32 if composer.f reports the page changed, 16 if not.
        if ((dirty & 48) == 0) {
            dirty |= composer.f(page) ? 32 : 16;
        }
        // The second argument is false only when dirty & 145 equals 144, meaning 16 and 128 are
        // set and 1 is clear, for example an unchanged page; otherwise the body runs, and when U
        // returns false composer.X() runs instead.
        if (composer.U(dirty & 1, (dirty & 145) != 144)) {
            boolean selected = page == this.index;
            Object[] keys = new Object[5];
            // Throws if page is outside items; the key below is built from this entry, not from
            // the item field.
            MediaItem entry = (MediaItem) this.items.get(page);
            d94 selectedState = rc5.J(selected, composer);
            String key = "carousel:".concat(MediaKeys.keyOf(entry.identity));
            d94 firstVisible = this.firstVisible;
            keys[0] = (Boolean) firstVisible.getValue();
            keys[1] = selected;
            keys[2] = this.enabled;
            keys[3] = key;
            d94 lastVisible = this.lastVisible;
            keys[4] = (Boolean) lastVisible.getValue();
            d94 pagerState = this.pagerState;
            d94 scrollState = this.scrollState;
            d94 flingState = this.flingState;
            qe2 density = this.density;
            // Non-short-circuit | makes every check run on each pass instead of stopping at the
            // first change.
            boolean effectChanged = composer.h(pagerState) | composer.h(scrollState) | composer.i(selected) | composer.h(flingState) | composer.j(density) | composer.h(key) | composer.h(selectedState);
            Object effect = composer.P();
            l97 empty = pt0.a;
            // Reads the next slot and rebuilds the effect when any input changed or the slot still
            // holds the pt0.a empty marker; n0 stores the new object in that slot.
            if (effectChanged || effect == empty) {
                effect = new CarouselSelectionEffect(selected, density, key, pagerState, scrollState, flingState, selectedState, null);
                composer.n0(effect);
            }
            // keys holds the five values the effect call is keyed on: firstVisible, selected,
            // enabled, key and lastVisible.
            kv3.n(keys, (hi2) effect, composer);
            Object[] formatArgs = new Object[1];
            MediaItem item = this.item;
            formatArgs[0] = item.title;
            ce6 current = b57.a;
            // Formats the title of item into a localized description; with the English fallback,
            // the title "Dune" gives "View details for Dune".
            String description = LocalizedStrings.formattedStringResource("\u67e5\u770b\u300a{0}\u300b\u8be6\u60c5", "View details for {0}", Arrays.copyOf(formatArgs, 1), composer);
            Object remembered = composer.P();
            // Created only when the slot is empty and then kept for good, so the action and
            // dismiss bindings below share one kd2 across recompositions.
            if (remembered == empty) {
                remembered = new kd2();
                composer.n0(remembered);
            }
            kd2 interactionSource = (kd2) remembered;
            q34 companion = q34.b;
            t34 filled = g86.c(companion, 1.0F);
            dw3 measurePolicy = h20.d(ta.l, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            vo4 localMap = composer.n();
            t34 materialized = zn0.O(composer, filled);
            jt0.c.getClass();
            // composer.S decides whether a new node is created through m with u93.d0 or the
            // existing one is reused through q0. The rc5.L calls then write the measure policy,
            // local map, key hash and modifier into it. composer.s(true) at the end pairs with
            // this g0, so the calls in between must stay balanced.
            composer.g0();
            if (composer.S) {
                composer.m(u93.d0);
            } else {
                composer.q0();
            }
            rc5.L(ta.N, composer, measurePolicy);
            rc5.L(ta.M, composer, localMap);
            Integer keyHash = compositeKeyHash;
            rc5.L(ta.O, composer, keyHash);
            rc5.I(composer);
            rc5.L(ta.L, composer, materialized);
            // Rebuilt when pagerState, selected, onClick or item changes.
            boolean clickChanged = composer.h(pagerState) | composer.i(selected);
            th2 onClick = this.onClick;
            clickChanged = clickChanged | composer.h(onClick) | composer.j(item);
            Object click = composer.P();
            if (clickChanged || click == empty) {
                click = new CarouselClick(onClick, item, pagerState, selected);
                composer.n0(click);
            }
            rh2 clickAction = (rh2) click;
            sz alignment = ta.r;
            t34 aligned = BoxScopeImpl.INSTANCE.align(companion, alignment);
            float dimension = Dimens.a;
            // The chain starts from the aligned companion, passes through kv3.n0 with 58 and 24,
            // g86.p with Dimens.Y and g86.g with itemWidth, then de2.d tagged with key and
            // "carousel", so each page's modifier is tied to its own key.
            t34 sized = de2.d(g86.g(g86.p(kv3.n0(aligned, 58.0F, 0.0F, 0.0F, 24.0F, 6), 0.0F, Dimens.Y, 1), this.itemWidth, 0.0F, 2), key, "carousel", composer, 384, 0);
            boolean stateChanged = composer.h(pagerState) | composer.i(selected) | composer.j(density) | composer.h(key);
            Object stateCallback = composer.P();
            if (stateChanged || stateCallback == empty) {
                // Rebuilt on pagerState, selected, density or key; it also holds the firstVisible
                // and lastVisible states.
                stateCallback = new CarouselStateCallback(selected, density, key, pagerState, firstVisible, lastVisible);
                composer.n0(stateCallback);
            }
            t34 withState = p81.w0(sized, (th2) stateCallback);
            boolean actionChanged = composer.i(selected) | composer.j(interactionSource);
            rh2 onAction = this.onAction;
            actionChanged = actionChanged | composer.h(onAction);
            Object action = composer.P();
            if (actionChanged || action == empty) {
                // Kind 1 uses the shared interaction source; the load binding below uses kind 2
                // with no source.
                action = new ActionBinding(selected, interactionSource, onAction, 1);
                composer.n0(action);
            }
            t34 withAction = xv0.w0(withState, (th2) action);
            boolean dismissChanged = composer.j(interactionSource) | composer.h(pagerState) | composer.i(selected);
            rh2 onDismiss = this.onDismiss;
            dismissChanged = dismissChanged | composer.h(onDismiss);
            Object dismiss = composer.P();
            if (dismissChanged || dismiss == empty) {
                dismiss = new ClickBinding(interactionSource, selected, onDismiss, pagerState);
                composer.n0(dismiss);
            }
            // Each binding wraps the previous modifier: state, then action, then dismiss, then
            // load.
            t34 withDismiss = mt.K(withAction, (th2) dismiss);
            boolean loadChanged = composer.h(pagerState) | composer.i(selected);
            rh2 onLoad = this.onLoad;
            loadChanged = loadChanged | composer.h(onLoad);
            Object load = composer.P();
            if (loadChanged || load == empty) {
                load = new ActionBinding(selected, null, onLoad, 2);
                composer.n0(load);
            }
            t34 withLoad = y10.G(withDismiss, (th2) load);
            boolean labelChanged = composer.h(description);
            Object label = composer.P();
            // Rebuilt only when the description text changes.
            if (labelChanged || label == empty) {
                label = new ContentDescriptionSetter(description, 20);
                composer.n0(label);
            }
            nl7.c(clickAction, a06.b(withLoad, false, (th2) label), false, null, null, null, null, z33.e, composer, 0, 384, 4092);
            composer.s(true);
        } else {
            composer.X();
        }
        // o57.a is returned on both the drawn and the skipped path.
        return o57.a;
    }
}
