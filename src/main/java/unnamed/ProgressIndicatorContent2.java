/*
 * Renders content through MixedUtils.renderFavoritesContent, wrapped in a visibility animation
 * driven by the delegate's StateScope. invoke takes the provider, variant, composer and change
 * flags. Unless the flags and the composer report nothing changed, it reads the scope's current
 * and target Visibility and turns them into an alpha transition (1 for Visible, else 0) and an
 * offset transition (1, 0 or -1 by ordinal), then runs a ClickHandler effect. While the scope is
 * active or not yet Visible, a layer built from both transitions and a BoundsSupplier of shapeSize
 * and shape joins the modifier. All remaining fields pass through to the renderer untouched.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ProgressIndicatorContent2 implements Function4 {
    /**
     * Turns off both transitions: with false, alpha and offset use MediaUiUtils2.none() instead of
     * a spring or a fade.
     */
    public final boolean animationsEnabled;
    /**
     * shapeSize and shape feed the remembered BoundsSupplier, which is rebuilt when either one
     * changes.
     */
    public final float shapeSize;
    public final ShapeSpec shape;
    /**
     * This field and every field after it are passed unchanged to renderFavoritesContent; invoke
     * reads none of them itself.
     */
    public final MutableValueHolder firstState;
    public final MutableValueHolder secondState;
    public final MutableValueHolder thirdState;
    public final Map firstMap;
    public final HomeViewModel homeViewModel;
    public final AppContainer appContainer;
    public final Supplier2 supplier;
    public final Callback firstCallback;
    public final Callback secondCallback;
    public final SuspendFunction2 firstAction;
    public final Callback thirdCallback;
    public final Callback fourthCallback;
    public final ContentViewModel contentViewModel;
    public final Callback fifthCallback;
    public final Callback sixthCallback;
    public final ViewModelWrapper viewModelWrapper;
    public final MotionSpec motionSpec;
    public final Map secondMap;
    public final SuspendFunction2 secondAction;
    public final Callback seventhCallback;
    public final Callback eighthCallback;
    public final TransitionSpec transitionSpec;
    public final Callback ninthCallback;
    public final Callback tenthCallback;
    public final MutableValueHolder fourthState;
    public final MutableValueHolder fifthState;

    public ProgressIndicatorContent2(boolean animationsEnabled, float shapeSize, ShapeSpec shape,
            MutableValueHolder firstState, MutableValueHolder secondState, MutableValueHolder thirdState, Map firstMap,
            HomeViewModel homeViewModel, AppContainer appContainer, Supplier2 supplier, Callback firstCallback,
            Callback secondCallback, SuspendFunction2 firstAction, Callback thirdCallback, Callback fourthCallback,
            ContentViewModel contentViewModel, Callback fifthCallback, Callback sixthCallback,
            ViewModelWrapper viewModelWrapper, MotionSpec motionSpec, Map secondMap, SuspendFunction2 secondAction,
            Callback seventhCallback, Callback eighthCallback, TransitionSpec transitionSpec, Callback ninthCallback,
            Callback tenthCallback, MutableValueHolder fourthState, MutableValueHolder fifthState) {
        this.animationsEnabled = animationsEnabled;
        this.shapeSize = shapeSize;
        this.shape = shape;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.firstMap = firstMap;
        this.homeViewModel = homeViewModel;
        this.appContainer = appContainer;
        this.supplier = supplier;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstAction = firstAction;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.contentViewModel = contentViewModel;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.viewModelWrapper = viewModelWrapper;
        this.motionSpec = motionSpec;
        this.secondMap = secondMap;
        this.secondAction = secondAction;
        this.seventhCallback = seventhCallback;
        this.eighthCallback = eighthCallback;
        this.transitionSpec = transitionSpec;
        this.ninthCallback = ninthCallback;
        this.tenthCallback = tenthCallback;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        DelegatingProvider delegatingProvider = (DelegatingProvider) first;
        Variant variant = (Variant) second;
        Composer composer = (Composer) third;
        int flags = (Integer) fourth;
        VisibilityScope visibilityScope = delegatingProvider.delegate;
        // Bits 2 and 4 of flags report whether the first argument changed. When neither is set the
        // composer is asked, using changedInstance instead of changed when bit 8 is set, and 4
        // (changed) or 2 (same) is merged in.
        if ((flags & 6) == 0) {
            int changedBits;
            if ((flags & 8) == 0) {
                changedBits = composer.changed(delegatingProvider) ? 4 : 2;
            } else {
                changedBits = composer.changedInstance(delegatingProvider) ? 4 : 2;
            }
            flags |= changedBits;
        }
        if ((flags & 48) == 0) {
            // Bits 16 and 32 do the same for the variant, which is compared by ordinal.
            flags |= composer.changed(variant.ordinal()) ? 32 : 16;
        }
        // (flags & 147) != 146 is false only when bits 2, 16 and 128 are set and bit 1 is clear.
        // Whenever composer.U(...) returns false, the whole body is replaced by skipToGroupEnd.
        if (composer.U(flags & 1, (flags & 147) != 146)) {
            Modifier2 modifier = ModifierCompanion.INSTANCE;
            Modifier2 alpha = IconSet.alpha(modifier, 1.0f);
            FloatSpec floatSpec = Animations.INSTANCE;
            AnimationSpec spring = Animations.spring();
            FloatSpec stiffSpring = MediaUiUtils2.createScrollState(3800.0f, null, 4);
            Visibility visible = Visibility.Visible;
            boolean shapeChanged = composer.changed(this.shapeSize) | composer.changedInstance(this.shape);
            Object boundsValue = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            // The remember pattern used throughout: the stored value is reused unless an input
            // changed or the slot holds the EMPTY marker, in which case a new one is built and
            // stored.
            if (shapeChanged || boundsValue == empty) {
                boundsValue = new BoundsSupplier(this.shapeSize, this.shape);
                composer.updateRememberedValue(boundsValue);
            }
            Supplier2 boundsSupplier = (Supplier2) boundsValue;
            composer.d0(-234398556);
            StateScope scope = visibilityScope.getScope();
            boolean hasValue = scope.hasValue();
            AbstractSnapshotStateFlow tracker = scope.tracker;
            Object currentValue;
            // When the scope already has a value, the tracker's current value is read directly on
            // each pass. Otherwise it is read once inside an entered snapshot, which finally exits
            // with the saved read observer, and the result is cached until scope changes.
            if (hasValue) {
                composer.d0(1666827533);
                composer.s(false);
                currentValue = tracker.getCurrentValue();
            } else {
                composer.d0(1666573488);
                boolean scopeChanged = composer.changed(scope);
                currentValue = composer.rememberedValue();
                if (scopeChanged || currentValue == empty) {
                    Snapshot current = Snapshots.current();
                    Callback readObserver = current != null ? current.getReadObserver() : null;
                    Snapshot enter = Snapshots.enter(current);
                    try {
                        currentValue = tracker.getCurrentValue();
                    } finally {
                        Snapshots.exit(current, enter, readObserver);
                    }
                    composer.updateRememberedValue(currentValue);
                }
                composer.s(false);
            }
            Visibility currentVisibility = (Visibility) currentValue;
            composer.d0(-241126253);
            boolean currentVisible = currentVisibility == visible;
            composer.s(false);
            // 1 when the current visibility is Visible and 0 for any other state; the target alpha
            // below follows the same rule.
            Float initialAlpha = currentVisible ? 1.0f : 0.0f;
            boolean targetChanged = composer.changed(scope);
            Object targetState = composer.rememberedValue();
            if (targetChanged || targetState == empty) {
                // The wrapped StateLambda over scope, cached per scope, yields the target
                // Visibility read below.
                targetState = StateWrappers.wrap(new StateLambda(scope, 6));
                composer.updateRememberedValue(targetState);
            }
            Visibility targetVisibility = (Visibility) ((FlowSource) targetState).getValue();
            composer.d0(-241126253);
            boolean targetVisible = targetVisibility == visible;
            composer.s(false);
            Float targetAlpha = targetVisible ? 1.0f : 0.0f;
            boolean segmentChanged = composer.changed(scope);
            Object segmentState = composer.rememberedValue();
            if (segmentChanged || segmentState == empty) {
                segmentState = StateWrappers.wrap(new StateLambda(scope, 7));
                composer.updateRememberedValue(segmentState);
            }
            PairMatcher segment = (PairMatcher) ((FlowSource) segmentState).getValue();
            // getClass() makes a null segment fail here with NullPointerException.
            segment.getClass();
            composer.d0(-906148607);
            AnimationSpec alphaSpec = spring;
            // Spec choice: with animations enabled, a segment whose second state is not Visible
            // gets stiffSpring (createScrollState(3800f, null, 4)), and one ending Visible keeps
            // the default spring. With animations disabled, none() is always used.
            if (!this.animationsEnabled) {
                alphaSpec = MediaUiUtils2.none();
            } else if (segment.getSecond() != visible) {
                alphaSpec = stiffSpring;
            }
            composer.s(false);
            // Ties the initial and target alpha to scope with the chosen spec; the offset
            // transition below is built the same way.
            TransitionState alphaTransition = CoroutineSentinels.createTransition(scope, initialAlpha, targetAlpha, alphaSpec, composer, 196608);
            StateScope offsetScope = visibilityScope.getScope();
            boolean offsetHasValue = offsetScope.hasValue();
            AbstractSnapshotStateFlow offsetTracker = offsetScope.tracker;
            Object currentOffsetValue;
            if (offsetHasValue) {
                composer.d0(1666827533);
                composer.s(false);
                currentOffsetValue = offsetTracker.getCurrentValue();
            } else {
                composer.d0(1666573488);
                boolean offsetScopeChanged = composer.changed(offsetScope);
                currentOffsetValue = composer.rememberedValue();
                if (offsetScopeChanged || currentOffsetValue == empty) {
                    Snapshot current2 = Snapshots.current();
                    Callback readObserver2 = current2 != null ? current2.getReadObserver() : null;
                    Snapshot enter2 = Snapshots.enter(current2);
                    try {
                        currentOffsetValue = offsetTracker.getCurrentValue();
                    } finally {
                        Snapshots.exit(current2, enter2, readObserver2);
                    }
                    composer.updateRememberedValue(currentOffsetValue);
                }
                composer.s(false);
            }
            Visibility currentOffsetVisibility = (Visibility) currentOffsetValue;
            composer.d0(2114405077);
            // Ordinal 0 maps to 1, 1 maps to 0 and 2 maps to -1; any other ordinal calls
            // IllegalStates.fail and returns null. Going from ordinal 0 to ordinal 1 therefore
            // animates the offset from 1 to 0.
            int ordinal = currentOffsetVisibility.ordinal();
            float initialOffset;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        IllegalStates.fail();
                        return null;
                    }
                    initialOffset = -1.0f;
                } else {
                    initialOffset = 0.0f;
                }
            } else {
                initialOffset = 1.0f;
            }
            composer.s(false);
            Float initialOffsetValue = initialOffset;
            boolean offsetTargetChanged = composer.changed(offsetScope);
            Object offsetTargetState = composer.rememberedValue();
            if (offsetTargetChanged || offsetTargetState == empty) {
                offsetTargetState = StateWrappers.wrap(new StateLambda(offsetScope, 8));
                composer.updateRememberedValue(offsetTargetState);
            }
            Visibility targetOffsetVisibility = (Visibility) ((FlowSource) offsetTargetState).getValue();
            composer.d0(2114405077);
            int targetOrdinal = targetOffsetVisibility.ordinal();
            float targetOffset;
            if (targetOrdinal != 0) {
                if (targetOrdinal != 1) {
                    if (targetOrdinal != 2) {
                        IllegalStates.fail();
                        return null;
                    }
                    targetOffset = -1.0f;
                } else {
                    targetOffset = 0.0f;
                }
            } else {
                targetOffset = 1.0f;
            }
            composer.s(false);
            Float targetOffsetValue = targetOffset;
            boolean offsetSegmentChanged = composer.changed(offsetScope);
            Object offsetSegmentState = composer.rememberedValue();
            if (offsetSegmentChanged || offsetSegmentState == empty) {
                offsetSegmentState = StateWrappers.wrap(new StateLambda(offsetScope, 9));
                composer.updateRememberedValue(offsetSegmentState);
            }
            PairMatcher offsetSegment = (PairMatcher) ((FlowSource) offsetSegmentState).getValue();
            offsetSegment.getClass();
            composer.d0(2092952743);
            // Unlike alpha, the offset uses Animations.fade(0.01f) whenever animations are
            // enabled, whatever the segment.
            AnimationSpec offsetSpec = !this.animationsEnabled ? MediaUiUtils2.none() : Animations.fade(Float.valueOf(0.01f));
            composer.s(false);
            TransitionState offsetTransition = CoroutineSentinels.createTransition(offsetScope, initialOffsetValue, targetOffsetValue, offsetSpec, composer, 196608);
            // (flags & 14) ^ 6 exceeds 4 only when bits 2 and 4 are both clear or bit 8 is set,
            // and then changedInstance decides. Otherwise only (flags & 6) == 4 forces a rebuild,
            // so with bit 2 set alone the stored ClickHandler is reused.
            boolean providerChanged = ((flags & 14) ^ 6) > 4 && composer.changedInstance(delegatingProvider) || (flags & 6) == 4;
            Object effect = composer.rememberedValue();
            if (providerChanged || effect == empty) {
                effect = new ClickHandler(delegatingProvider, 1);
                composer.updateRememberedValue(effect);
            }
            // The effect goes to SideEffects.run on every pass that is not skipped, whether or not
            // it was rebuilt.
            SideEffects.run((Supplier2) effect, composer, 0);
            // The layer is attached only while the scope is active or its tracker has not reached
            // Visible; once it settles on Visible, the content gets the bare modifier.
            if ((this.animationsEnabled || this.animationsEnabled) && (visibilityScope.getScope().isActive() || visibilityScope.getScope().tracker.getCurrentValue() != visible)) {
                boolean layerChanged = composer.changed(this.animationsEnabled) | composer.changed(alphaTransition) | composer.changed(this.animationsEnabled) | composer.changed(offsetTransition) | composer.changed(boundsSupplier);
                Object layer = composer.rememberedValue();
                if (layerChanged || layer == empty) {
                    // ClickHandler2 receives both transitions and the bounds supplier, together
                    // with the animations flag twice.
                    layer = new ClickHandler2(this.animationsEnabled, alphaTransition, this.animationsEnabled, offsetTransition, boundsSupplier);
                    composer.updateRememberedValue(layer);
                }
                modifier = BlendModes.applyClick(modifier, (Callback) layer);
            }
            composer.s(false);
            // The alpha-1 modifier comes first, followed by the layer when one was attached.
            Modifier2 contentModifier = alpha.then(modifier);
            // All captured values plus the variant and the combined modifier go to
            // renderFavoritesContent, with 0 as the last argument.
            MixedUtils.renderFavoritesContent(this.firstState, this.secondState, this.thirdState, this.firstMap, this.homeViewModel, this.appContainer, this.supplier, this.firstCallback, this.secondCallback, this.firstAction, this.thirdCallback, this.fourthCallback, this.contentViewModel, this.fifthCallback, this.sixthCallback, this.viewModelWrapper, this.motionSpec, this.secondMap, this.secondAction, this.seventhCallback, this.eighthCallback, this.transitionSpec, this.ninthCallback, this.tenthCallback, this.fourthState, this.fifthState, variant, contentModifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
