package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Merged helpers of the UI: node invalidation, composition locals, states and small drawing
 * pieces that the composables call.
 */
public final class UiHelpers extends LocalProviders {
    private UiHelpers() {
    }

    private static final java.util.WeakHashMap<android.view.View, PoolingListeners> POOLING_LISTENERS = new java.util.WeakHashMap<>();

    /** The pool-release listeners of a view (androidx poolingcontainer's holder), made on first use. */
    public static PoolingListeners getPoolingContainerListener(android.view.View view) {
        synchronized (POOLING_LISTENERS) {
            PoolingListeners holder = POOLING_LISTENERS.get(view);
            if (holder == null) {
                holder = new PoolingListeners();
                POOLING_LISTENERS.put(view, holder);
            }
            return holder;
        }
    }

    /** DisposableEffect(key1, key2, key3, effect), as the predictive BackHandler keys its enabled update. */
    public static void keyedEffect(Object key1, Object key2, Object key3, Callback effect, Composer composer, int changed) {
        Effects.disposableEffectOnKeys(new Object[] {key1, key2, key3}, effect, composer);
    }

    /** The items pinned now, in pin order (LazyLayoutPinnedItemList as a list). */
    public static ItemList pinnedItemsOf(PinOwner owner) {
        ItemList items = new ItemList(owner.pinnedItems.size());
        for (Object item : owner.pinnedItems) {
            items.add(item);
        }
        return items;
    }

    /** Measures the node's LayoutNode again (DelegatableNode.invalidateMeasurement). */
    public static void invalidateFocus(s34 node) {
        node.invalidateMeasurement();
    }

    /** CompositionLocalProvider(values, content): the content sees each value in its local. */
    public static void provideValues(ec5[] values, Function2 content, Composer composer, int changed) {
        fq0.e(values, content, composer, changed);
    }

    /** CompositionLocalProvider(value, content). */
    public static void provideValue(ec5 value, Function2 content, Composer composer, int changed) {
        fq0.d(value, content, composer, changed);
    }

    public static void withLocal(ec5 value, Function2 content, Composer composer, int changed) {
        fq0.d(value, content, composer, changed);
    }

    /** Focuses the item tagged key from a coroutine of scope; if it is not shown yet, it becomes the key focused last. */
    public static void launchPlay(CoroutineScope scope, PersistentValueState state, String key) {
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> {
            if (!state.commit(key)) {
                state.setFocusedKey(key);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** launchPlay with the focus registry (qe2): the item tagged key gets focus (the component entry editor's parameter row). */
    public static void launchPlay(CoroutineScope scope, qe2 registry, String key) {
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> {
            registry.j(key);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The component home's entry editor (SettingsComposable kind 0, shown while the home state has an editor): the
     * carousel's or a section's editor page (SettingsPageContent kind 1) over the open draft, in a dialog of its own
     * focus group on the sheets' surface: its data source, title and parameter fields, Save and Cancel. The draft's parameters are those its
     * data source shows; closing (Back too) or saving hands the draft's source to onDone, which focuses its row again.
     */
    public static void renderStatus(HomeSettingsViewModel state, String entryKey, CoroutineScope2 sheets, String route, th2 onDone,
            Composer composer, int changed) {
        ComponentHomeState home = (ComponentHomeState) state.state.getValue();
        ComponentEditor editor = home.editor;
        composer.startReplaceGroup(-1170214300);
        if (editor != null) {
            Object scope = composer.P();
            if (scope == pt0.a) {
                scope = EffectsKt.rememberScope(composer);
                composer.n0(scope);
            }
            Object selection = composer.P();
            if (selection == pt0.a) {
                selection = ComposeHelpers2.createState(null);
                composer.n0(selection);
            }
            Object registry = composer.P();
            if (registry == pt0.a) {
                registry = new FocusRegistry();
                composer.n0(registry);
            }
            DataSourceInfo source = home.component == null ? null : home.component.findDataSource(editor.name);
            java.util.List params = source == null ? java.util.Collections.emptyList() : Settings2.INSTANCE.visibleParams(source, editor.fields);
            ContentUpdateAction close = new ContentUpdateAction(editor, state, onDone);
            SettingsPageContent page = new SettingsPageContent(state, (g11) scope, sheets, close::invoke, onDone, editor, (d94) selection,
                    home.component, route, entryKey, params, !(editor.source instanceof CarouselSource));
            FocusRegistry focus = (FocusRegistry) registry;
            // Back closes the editor as its heading's back does (the page's onBack).
            BackHandlers.handleBack(true, close, composer, 0, 0);
            SheetHost.surfaceColumn(FocusModifiers.dialog(DefaultModifier.instance), (Function2) (c, flags) -> {
                FocusRegistry.renderFocusSection("component-entry:" + entryKey, focus, "source", false,
                        (kotlin.jvm.functions.Function3) (receiver, inner, innerChanged) -> page.e(receiver, inner, 0), (Composer) c, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, composer);
        }
        composer.endReplaceGroup();
    }

    /** launchPlay under the name the section editors call it. */
    public static void launchCommand(CoroutineScope scope, PersistentValueState state, String key) {
        launchPlay(scope, state, key);
    }

    /** The image made from text: its QR code, in the space the modifier gives (ParametrizedContent kind 0). */
    public static void renderImage(String text, Modifier2 modifier, Composer composer, int changed) {
        QrCodes.qrCode(text, modifier, composer, changed);
    }

    /**
     * The font import overlay (FontImportDialog): the fonts picked so far, whether the assistant runs, its
     * address(es), start, select an address, close, the local-network gate the start goes through and an optional body (bit 0x80 of
     * defaults: none).
     */
    public static void renderFontImport(kotlinx.coroutines.flow.StateFlow picked, kotlinx.coroutines.flow.StateFlow working,
            kotlinx.coroutines.flow.StateFlow address, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function1 onSelectAddress,
            kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function1 gate, kotlin.jvm.functions.Function3 body,
            Composer composer, int changed, int defaults) {
        FontImportDialogKt.FontImportDialog(picked, working, address, onStart, onSelectAddress, onClose, gate,
                (defaults & 0x80) != 0 ? null : body, composer, 0);
    }

    /** A Float Animatable starting at initialValue (remembered by its caller). */
    public static FloatAnimatable animatable(float initialValue) {
        return new Animatable(initialValue);
    }

    /** asStateFlow(): the read-only face of a view model's state. */
    public static ReadOnlyState readOnly(MutableStateFlow2 state) {
        return new ReadOnlyStateView(state);
    }

    /** A text state's current text, as an option change hands it on (StateActionRunner's default kind). */
    public static Object currentValue(d94 text) {
        Object value = text.getValue();
        return value instanceof TextFieldValue ? ((TextFieldValue) value).text.text : value;
    }
}
