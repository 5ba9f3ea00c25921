/*
 * Builds one indexed content entry, as a four-argument item, and runs a remembered effect beside
 * it. invoke first rebuilds a PlaybackRestoreWorker and stores it in the composer whenever the
 * accessibility manager, the provider argument or the content state changes. It then hands that
 * worker to MediaUtils.collectEffect with Unit.INSTANCE as the key. Only after that, and only when
 * count is positive, does it call the wrapped content lambda.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import kotlin.Unit;

public final class AccessibleContentLambda implements ComposableItem {
    public final AccessibilityManager accessibilityManager;
    public final ContentState state;
    public final int count;
    public final ComposableLambdaImpl content;
    public final ContentScope scope;
    public final MutableValueHolder pointerState;
    public final MutableValueHolder focusState;

    public AccessibleContentLambda(final AccessibilityManager accessibilityManager, final ContentState state, final int count, final ComposableLambdaImpl content, final ContentScope scope, final MutableValueHolder pointerState, final MutableValueHolder focusState) {
        this.accessibilityManager = accessibilityManager;
        this.state = state;
        this.count = count;
        this.content = content;
        this.scope = scope;
        this.pointerState = pointerState;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        // The four untyped arguments are cast in order to provider, item index, composer and an
        // int of flags; an argument of the wrong type throws ClassCastException.
        final DelegatingProvider delegatingProvider = (DelegatingProvider) o;
        final int intValue = (int) o2;
        final Composer composer = (Composer) o3;
        final int intValue2 = (int) o4;
        final AccessibilityManager accessibilityManager = this.accessibilityManager;
        // The non-short-circuit | makes every changedInstance call run on each pass, so all three
        // inputs are checked even when an earlier one has already changed.
        final boolean b = composer.changedInstance(accessibilityManager) | composer.changedInstance(delegatingProvider);
        final ContentState state = this.state;
        final boolean b2 = b | composer.changedInstance(state);
        Object rememberedValue = composer.rememberedValue();
        // ComposerDefaults.EMPTY means nothing has been remembered yet, so the first pass always
        // builds the worker.
        if (b2 || rememberedValue == ComposerDefaults.EMPTY) {
            rememberedValue = new PlaybackRestoreWorker(accessibilityManager, this.scope, delegatingProvider, state, this.pointerState, this.focusState, null, 4);
            composer.updateRememberedValue(rememberedValue);
        }
        final SuspendFunction2 suspendFunction2 = (SuspendFunction2) rememberedValue;
        final Unit instance = Unit.INSTANCE;
        MediaUtils.collectEffect(suspendFunction2, composer, instance);
        final int count = this.count;
        // With count zero or negative the content lambda is never called; with count 3, index 5
        // renders index 0 and index 2 renders index 2.
        if (count > 0) {
            composer.d0(-1287982679);
            // Indices past the item count fall back to the first item
            final Integer index = intValue >= count ? 0 : intValue;
            // Only bits 1 to 3 of the flags (mask 0xE) reach the content lambda; for example,
            // flags 0x1F are passed on as 0xE.
            this.content.invoke(delegatingProvider, index, composer, intValue2 & 0xE);
            composer.s(false);
        } else {
            composer.d0(-1287890423);
            composer.s(false);
        }
        return instance;
    }
}
