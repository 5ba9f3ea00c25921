// Stands in for a merged helper class of Compose under the obfuscated name y10: the key event modifiers (F onKeyEvent, G onPreviewKeyEvent), rememberScrollState (O), verticalScroll (Q) and BoxWithConstraints (h); the app's settings item composables merged into the same class are SettingsItemKt's.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class y10 {
    protected y10() {
    }

    /** onKeyEvent: the key events of the focused node inside, on their way out; true consumes one. */
    public static t34 F(t34 modifier, Function1 onKeyEvent) {
        return KeyModifiers.onKeyEvent(modifier, onKeyEvent);
    }

    /** onPreviewKeyEvent: the key events of the focused node inside, before the nodes inside see them. */
    public static t34 G(t34 modifier, Function1 onPreviewKeyEvent) {
        return KeyModifiers.onPreviewKeyEvent(modifier, onPreviewKeyEvent);
    }

    /** rememberScrollState(): a scroll state at 0, kept by the composition. */
    public static aw5 O(Composer composer) {
        composer.startReplaceGroup(-1464256199);
        Object state = composer.rememberedValue();
        if (!(state instanceof aw5)) {
            state = new AnimatedHolder(0);
            composer.updateRememberedValue(state);
        }
        composer.endReplaceGroup();
        return (aw5) state;
    }

    /** verticalScroll(modifier, state, reverseScrolling): the content scrolls vertically by the state. */
    public static t34 Q(t34 modifier, aw5 state, boolean reverseScrolling) {
        return aw5.scroll((Modifier2) modifier, state, true, reverseScrolling);
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content): a Box whose
     * content is composed with a BoxConstraintsScope of the constraints the box was measured with.
     * Bits of defaults: 1 modifier, 2 alignment, 4 propagateMinConstraints. The content is composed
     * once the box has been measured: the measure hands the constraints to the composition, which
     * composes the content again whenever they change.
     */
    public static void h(t34 modifier, ua contentAlignment, boolean propagateMinConstraints, Function3 content, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1781813501);
        Modifier2 m = (defaults & 1) != 0 || modifier == null ? DefaultModifier.instance : (Modifier2) modifier;
        ua alignment = (defaults & 2) != 0 || contentAlignment == null ? ua.TopStart : contentAlignment;
        boolean propagate = (defaults & 4) == 0 && propagateMinConstraints;
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof ConstraintsPolicy) || !((ConstraintsPolicy) remembered).box.equals(new j20(alignment, propagate))) {
            ConstraintsPolicy previous = remembered instanceof ConstraintsPolicy ? (ConstraintsPolicy) remembered : null;
            remembered = new ConstraintsPolicy(new j20(alignment, propagate), previous == null ? null : previous.scope);
            composer.updateRememberedValue(remembered);
        }
        ConstraintsPolicy policy = (ConstraintsPolicy) remembered;
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        PersistentSetMap locals = composer.getCurrentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(PlaybackNode.FACTORY);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, policy);
        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, locals);
        NodeUpdater.set(PlaybackNode.SetModifier, composer, m);
        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, keyHash);
        BoxConstraintsScope scope = (BoxConstraintsScope) policy.scope.getValue();
        composer.startReplaceGroup(scope == null ? 1 : 2);
        if (scope != null) {
            content.invoke(scope, composer, 0);
        }
        composer.endReplaceGroup();
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** The measure policy of BoxWithConstraints: a Box's, which first hands its constraints to the content's scope. */
    static final class ConstraintsPolicy implements dw3 {
        final j20 box;
        final MutableState scope;
        /** What scope holds, read without observing it while measuring. */
        private BoxConstraintsScope last;

        ConstraintsPolicy(j20 box, MutableState scope) {
            this.box = box;
            this.scope = scope != null ? scope : SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            this.last = (BoxConstraintsScope) this.scope.getValue();
        }

        @Override
        public ew3 e(fw3 measureScope, List measurables, long constraints) {
            BoxConstraintsScope now = new BoxConstraintsScope(new ScopeDensity(measureScope.a(), measureScope.Y(),
                    measureScope.getLayoutDirection()), constraints);
            if (!now.equals(last)) {
                last = now;
                scope.setValue(now);
            }
            return box.e(measureScope, measurables, constraints);
        }
    }

    /** The density and direction of a measure, equal to another of the same values. */
    static final class ScopeDensity implements SubcomposeScope {
        final float density;
        final float fontScale;
        final e93 direction;

        ScopeDensity(float density, float fontScale, e93 direction) {
            this.density = density;
            this.fontScale = fontScale;
            this.direction = direction;
        }

        @Override
        public float a() {
            return density;
        }

        @Override
        public float Y() {
            return fontScale;
        }

        @Override
        public e93 getLayoutDirection() {
            return direction;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ScopeDensity && ((ScopeDensity) o).density == density && ((ScopeDensity) o).fontScale == fontScale
                    && ((ScopeDensity) o).direction == direction;
        }

        @Override
        public int hashCode() {
            return (Float.hashCode(density) * 31 + Float.hashCode(fontScale)) * 31 + direction.hashCode();
        }
    }

    /** rememberSnapFlingBehavior(lazyListState) while enabled: remembered per list; flings settle on an item's start. */
    public static SnapFling P(pd3 listState, boolean enabled, Composer composer, int changed, int defaults) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof SnapFling) || ((SnapFling) slot).listState != listState) {
            slot = new SnapFling(listState);
            composer.updateRememberedValue(slot);
        }
        ((SnapFling) slot).enabled = enabled;
        return (SnapFling) slot;
    }

    /** A list's snapping fling: the item a fling stops on. */
    public static final class SnapFling {
        public final pd3 listState;
        public boolean enabled;

        SnapFling(pd3 listState) {
            this.listState = listState;
        }

        /** The index a fling of velocity (pixels a second, positive forward) settles on. */
        public int targetIndex(float velocity) {
            int index = listState.h();
            if (!enabled || velocity == 0f) {
                return index;
            }
            return velocity > 0f ? index + 1 : Math.max(0, index - 1);
        }
    }

    /**
     * Coil's AsyncImage(model, contentDescription, imageLoader, modifier, onSuccess, onError, onLoading, contentScale): loads
     * the model (a URL or a request) with the loader while it and the loader stay the same, then draws the image as an
     * Image of its painter; until then (or after an error) the modifier's box stays empty. The callbacks get the
     * painter's state (SuccessState, ActionEvent).
     */
    public static void d(Object model, String contentDescription, cf5 imageLoader, t34 modifier, kotlin.jvm.functions.Function1 onSuccess,
            kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function1 onLoading, ScaleMode contentScale,
            androidx.compose.runtime.Composer c, int changed, int changed1, int defaults) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(-2030202961);
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.context);
        kotlinx.coroutines.CoroutineScope scope = kv3.rememberScope(composer);
        boolean keysChanged = composer.changed(model) | composer.changed(imageLoader);
        Object remembered = composer.rememberedValue();
        if (keysChanged || !(remembered instanceof SnapshotMutableState)) {
            SnapshotMutableState painterState = rc5.D(null);
            ImageRequest request;
            if (model instanceof ImageRequest) {
                request = (ImageRequest) model;
            } else {
                ImageRequestBuilder builder = new ImageRequestBuilder(context);
                builder.data = model;
                request = builder.build();
            }
            if (onLoading != null) {
                onLoading.invoke(null);
            }
            AsyncImageLoads.loadInto(scope, imageLoader, request, result -> {
                if (result instanceof LoadSuccess) {
                    qj4 painter = ImagePainters.createPainter(((LoadSuccess) result).image, context, 1);
                    painterState.setValue(painter);
                    if (onSuccess != null) {
                        onSuccess.invoke(new SuccessState(painter, (LoadSuccess) result));
                    }
                } else if (onError != null) {
                    onError.invoke(new ActionEvent(null, (ErrorResult) result));
                }
                return kotlin.Unit.INSTANCE;
            });
            composer.updateRememberedValue(painterState);
            remembered = painterState;
        }
        Painter painter = (Painter) ((SnapshotMutableState) remembered).getValue();
        if (painter != null) {
            PlayerUtils.renderLabel(painter, contentDescription, (UiModifier) modifier, null, contentScale == null ? xy0.b : contentScale, 1f, null,
                    (UiComposer) composer, 0, 0x68);
        } else {
            Boxes.Box(modifier, composer, 0);
        }
        composer.endReplaceGroup();
    }

    /** A row marked while selected, with leading content before it (SettingsItemKt.resourceItem) under the merged name q. */
    public static void q(String text, boolean selected, rh2 onClick, Object leading, Modifier2 modifier, Object supporting, boolean primary,
            boolean enabled, Object icon, Object trailing, Composer composer, int changed, int defaults) {
        SettingsItemKt.resourceItem(text, selected, onClick, leading, modifier, supporting, primary, enabled, icon, trailing, composer, changed, defaults);
    }

    /** A settings action row (SettingsItemKt.button) under the merged name m. */
    public static void m(String text, Supplier2 onClick, Modifier2 modifier, MaterialIcon icon, boolean primary, boolean enabled,
            kotlin.jvm.functions.Function2 trailing, bj2 composer, int changed, int defaults) {
        SettingsItemKt.button(text, onClick, modifier, icon, primary, enabled, trailing, composer, changed, defaults);
    }
}
