/*
 * Runs one of four behaviours from a single four-argument invoke, chosen by kind, and casts
 * captured and the arguments to different types in each branch. Kind 0 resolves a typeface through
 * a holder's resolver. Kind 1 builds a SQLite cursor after attaching its query to a Labeled
 * object. Kind 2 and the default branch render cards with the composer. They read and write
 * remembered slots in a fixed order, so group starts and ends, changed checks and remember calls
 * must stay in the same sequence on every recomposition.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import java.util.Objects;
import kotlin.Unit;

/** Four-argument callback whose behaviour is selected by {@code kind}. */
public final class ComposeLambda5 implements ComposableItem {
    /**
     * Cases 0, 1 and 2 are handled explicitly, and any other value falls through to the default
     * category-card branch.
     */
    public final int kind;
    /**
     * Cast per branch to TypefaceHolder, Labeled, MutableFlowProperty or BinaryCallback, so a
     * mismatch with kind throws ClassCastException.
     */
    public final Object captured;

    public ComposeLambda5(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d) {
        int kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        // Sentinel compared with rememberedValue() to detect a slot that has not been filled yet,
        // typically on first composition.
        ArrangementStrategy emptyValue = ComposerEmptyValue.value;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                // Resolves a typeface, caching unresolved results on the holder.
                TypefaceHolder holder = (TypefaceHolder) captured;
                FontSource request = (FontSource) a;
                FontWeightSpec weight = (FontWeightSpec) b;
                FontStyleHolder style = (FontStyleHolder) c;
                FontSynthesisHolder synthesis = (FontSynthesisHolder) d;
                FontResolverRef resolver = holder.resolver;
                int styleValue = style.style;
                int synthesisValue = synthesis.style;
                ToggleState result = ((FontResolver) resolver).resolve(request, weight, styleValue, synthesisValue);
                Typeface typeface;
                // A result that is not a ValueState is pushed as a new CacheEntry whose link is
                // the previous pending entry, so pending becomes a chain headed by the newest
                // entry. The typeface is then read from that entry.
                if (!(result instanceof ValueState)) {
                    CacheEntry current = new CacheEntry(result, holder.pending);
                    holder.pending = current;
                    Object cached = current.value;
                    // getClass() acts as a null check here and throws NullPointerException on a
                    // null value before the cast.
                    cached.getClass();
                    typeface = (Typeface) cached;
                } else {
                    Object loaded = ((ValueState) result).value;
                    loaded.getClass();
                    typeface = (Typeface) loaded;
                }
                return typeface;
            }
            case 1: {
                // Cursor factory that registers each query before creating the cursor.
                Labeled labeled = (Labeled) captured;
                SQLiteDatabase database = (SQLiteDatabase) a;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) b;
                String sql = (String) c;
                SQLiteQuery query = (SQLiteQuery) d;
                // The query is attached before the cursor is created. A null query throws
                // NullPointerException before anything is attached.
                labeled.attach(new QueryWrapper(Objects.requireNonNull(query)));
                return new SQLiteCursor(driver, sql, query);
            }
            case 2: {
                MutableFlowProperty selected = (MutableFlowProperty) captured;
                FlowProperty flow = selected;
                DelegatingProvider provider = (DelegatingProvider) a;
                ItemHolder holder = (ItemHolder) b;
                UiComposer composer = (UiComposer) c;
                ((Integer) d).getClass();
                provider.getClass();
                holder.getClass();
                MediaItem item = holder.item;
                VisibilityTracker tracker1 = provider.delegate.tracker();
                boolean valid = tracker1.isValid();
                Slot tracker = tracker1.tracker;
                Object currentValue;
                // When the tracker is invalid, the current value is remembered and recomputed only
                // when tracker1 changes or the slot is empty. When it is valid, the value is read
                // directly inside an empty group with a different key.
                if (!valid) {
                    composer.startReplaceableGroup(1666573488);
                    boolean changedSlot = composer.changed(tracker1);
                    currentValue = composer.rememberedValue();
                    if (changedSlot || currentValue == emptyValue) {
                        StateSnapshot previous = SnapshotSupport.currentSnapshot();
                        UnaryCallback savedObserver;
                        if (previous != null) {
                            savedObserver = previous.observer();
                        } else {
                            savedObserver = null;
                        }
                        // The read happens with the previous snapshot made current. The finally
                        // block restores it with the saved observer even if getCurrentValue()
                        // throws.
                        StateSnapshot applied = SnapshotSupport.makeCurrent(previous);
                        try {
                            currentValue = tracker.getCurrentValue();
                        } finally {
                            SnapshotSupport.restoreSnapshot(previous, applied, savedObserver);
                        }
                        composer.updateRememberedValue(currentValue);
                    }
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(1666827533);
                    composer.endReplaceableGroup(false);
                    currentValue = tracker.getCurrentValue();
                }
                VisibilityState visibility = (VisibilityState) currentValue;
                composer.startReplaceableGroup(106521054);
                float zeroAlpha = 0.0f;
                VisibilityState visible = VisibilityState.Visible;
                // Start alpha is 1 only for Visible. For example, PostExit gives 0.
                float initialAlpha = (visibility == visible) ? 1.0f : 0.0f;
                composer.endReplaceableGroup(false);
                Float initialAlphaObj = initialAlpha;
                boolean changedFlow = composer.changed(tracker1);
                Object visibilityFlow = composer.rememberedValue();
                if (changedFlow || visibilityFlow == emptyValue) {
                    // The flow is recreated only when tracker1 changes, so later compositions
                    // reuse the remembered dispatcher.
                    visibilityFlow = FlowBuilders.createDispatcher(new SlotLambda(tracker1, 12));
                    composer.updateRememberedValue(visibilityFlow);
                }
                VisibilityState value = (VisibilityState) ((FlowProperty) visibilityFlow).getValue();
                composer.startReplaceableGroup(106521054);
                float alpha = (value == visible) ? 1.0f : zeroAlpha;
                composer.endReplaceableGroup(false);
                Float alphaObj = alpha;
                boolean changedExit = composer.changed(tracker1);
                Object exitFlow = composer.rememberedValue();
                if (changedExit || exitFlow == emptyValue) {
                    exitFlow = FlowBuilders.createDispatcher(new SlotLambda(tracker1, 13));
                    composer.updateRememberedValue(exitFlow);
                }
                PairMatcher exitMatches = (PairMatcher) ((FlowProperty) exitFlow).getValue();
                exitMatches.getClass();
                composer.startReplaceableGroup(-1033896500);
                MotionSpec spec;
                // A transition matching the Visible-to-PostExit pair uses the spec from
                // createScrollState(3800f, null, 4). Every other pair uses the fallback spec.
                if (exitMatches.matches(visible, VisibilityState.PostExit)) {
                    MotionSpec defaultSpec = AnimationSpecs.standard;
                    spec = MediaUiUtils2.createScrollState(3800.0f, null, 4);
                } else {
                    MotionSpec defaultSpec = AnimationSpecs.standard;
                    spec = AnimationSpecs.fallback();
                }
                composer.endReplaceableGroup(false);
                // Animates from initialAlpha to the current target alpha with the chosen spec.
                AnimatedAlpha alphaState = TransitionAnimations.animateFloat(tracker1, initialAlphaObj, alphaObj, spec, composer, 196608);
                boolean changedAlpha = composer.changed(alphaState);
                Object alphaLambda = composer.rememberedValue();
                // The supplier is rebuilt only when the animated state object changes.
                if (changedAlpha || alphaLambda == emptyValue) {
                    alphaLambda = new AlphaSupplier(alphaState, 1);
                    composer.updateRememberedValue(alphaLambda);
                }
                UnaryCallback alphaFn = (UnaryCallback) alphaLambda;
                UiModifier base = IconLibrary.instance;
                UiModifier modifier = BlendModes.composeWith(base, alphaFn);
                // Items other than the selected one get an extra modifier.
                if (StringUtils3.nullSafeEquals(item.identity, (MediaIdentity) flow.getValue())) {
                    composer.startReplaceableGroup(-1398606281);
                } else {
                    composer.startReplaceableGroup(-1398605529);
                    // No changed check is made, so the tap handler is created once and then reused
                    // from the slot for the life of this group.
                    Object onTap = composer.rememberedValue();
                    if (onTap == emptyValue) {
                        onTap = new StatefulFunction(3);
                        composer.updateRememberedValue(onTap);
                    }
                    // base is reassigned after modifier was built from the original base, so the
                    // click modifier appears only in the then() part below.
                    base = ModifierActions.onClick(base, (UnaryCallback) onTap);
                }
                composer.endReplaceableGroup(false);
                // The alpha modifier comes first, followed by base. For the selected item, base is
                // still the plain instance.
                CoroutineRunner.ItemCard(item, modifier.then(base), composer, 0);
                return unit;
            }
            default: {
                CategoryLink category = (CategoryLink) a;
                BinaryCallback captured2 = (BinaryCallback) captured;
                ClickAction2 onClick = (ClickAction2) b;
                UiComposer composer = (UiComposer) c;
                // Only bits 4–6 of intValue survive the shift and mask below. For example, 0x10 <<
                // 12 = 0x10000, which stays inside 0x70000.
                int intValue = ((Integer) d).intValue();
                category.getClass();
                onClick.getClass();
                String title = category.title;
                String imageUrl = category.imageUrl;
                // The non-short-circuit | runs both changed checks every time, which keeps slot
                // use consistent. The handler is rebuilt when either the callback or the category
                // instance changes.
                boolean z = composer.changed(captured2) | composer.changedInstance(category);
                Object onClickLambda = composer.rememberedValue();
                if (z || onClickLambda == emptyValue) {
                    onClickLambda = new DispatchTask2(0, captured2, category);
                    composer.updateRememberedValue(onClickLambda);
                }
                ClickAction2 onClickHandler = (ClickAction2) onClickLambda;
                // The painter key is derived from the query. For example, query "jazz" gives
                // "category:jazz".
                String key = "category:" + category.query;
                ContentCards.ContentImageCard(title, imageUrl, onClickHandler, RememberIconPainter.remember(IconLibrary.instance, key, "mediaLibraries", composer, 390, 0), null, false, false, RowIcon.SERVER, null, null, null, null, null, null, onClick, false, null, null, null, null, null, null, composer, 100663296, intValue << 12 & 0x70000, 8355568);
                return unit;
            }
        }
    }
}
