// Stands in for merged helpers under the obfuscated name tl0: kotlinx's flow operators (distinctUntilChanged, asStateFlow, stateIn,
// first) over the served ones, their results under the app's flow names; and the app's settings panel (x), sub-dialog (y) and
// text field dialog (w), merged in (see SettingsDialogFrames).
package unnamed;

public final class tl0 {

    private tl0() {
    }

    /** A settings panel: the content in a column, in the modifier, scrolled by scrollState (with none given, bit 2 of defaults, one it remembers). */
    public static void x(androidx.compose.ui.Modifier modifier, Object scrollState, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        aw5 state = (defaults & 2) != 0 || scrollState == null ? SettingsItemKt.rememberScrollState((Composer) composer) : (aw5) scrollState;
        SettingsDialogFramesKt.SettingsPanel(SettingsItemKt.verticalScroll((Modifier2) modifier, state, false), content, composer, 0);
    }

    /**
     * A settings sub-dialog: title, content and a close action running onDismiss, over the page that opened it: centred on the
     * sheets' surface (SheetHost.dialog), padded as ComposeHelpers4.titledDialog draws one, as the text field dialog (w) stands.
     */
    public static void y(String title, kotlin.jvm.functions.Function0 onDismiss, Object unused, Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SheetHost.dialog(IconSet.padding(DefaultModifier.instance, Dimens.sheetPadding), (c, f) -> {
            SettingsDialogFramesKt.SettingsDialog(title, onDismiss, content, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        }, (Composer) composer);
    }

    /** A text field dialog: title, the field (label), its description and the actions (confirm); the other arguments are its styling. */
    public static void w(String title, kotlin.jvm.functions.Function0 onDismiss, Object confirm, boolean p4, Object p5, Object p6, Object p7, float p8, Object p9,
            float p10, float p11, boolean p12, Object description, Object label, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        SettingsDialogFramesKt.SettingsFieldDialog(title, onDismiss, confirm, description, label, composer, 0);
    }

    /** flow without values equal to the one before. */
    public static jb2 R(kotlinx.coroutines.flow.Flow flow) {
        return Flow.of(kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow));
    }

    /** A read-only face of state. */
    public static me5 H(kotlinx.coroutines.flow.StateFlow state) {
        return new me5(StateFlowView.of(state));
    }

    /** flow as a state flow that scope keeps, started as started says, holding initial until flow gives a value. */
    public static me5 t0(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started,
            Object initial) {
        return new me5(StateFlowView.of(kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initial)));
    }

    /** The first value of flow that predicate accepts; fails with NoSuchElementException when flow ends first. */
    public static Object U(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function2 predicate, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first(flow, predicate, continuation);
    }

    /** TV Material's IconButton(onClick, modifier, enabled, content): the content centred on a small square surface (ComposeHelpers4.ThemedContainer). */
    public static void k(Supplier2 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object slot3, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ComposeHelpers4.ThemedContainer(onClick, (Modifier2) modifier, enabled, slot3, (ComposableLambdaImpl) content, (Composer) composer, changed, defaults);
    }

    /** Coil's AsyncImage(model, modifier) with no description, loader or callbacks of its own: the current image loader loads it, fitted. */
    public static void g(Object model, androidx.compose.ui.Modifier modifier, Object p3, Object p4, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        y10.d(model, null, (cf5) ((Composer) composer).consume(vk3.a), (t34) modifier, null, null, null, xy0.b, composer, 0, 0, 0);
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, ...) under the merged name l: LazyLists.lazyColumn. */
    public static void l(t34 modifier, pd3 state, cl4 padding, nl arrangement, Object alignment, Object flingBehavior, boolean reverse,
            Object overscroll, th2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LazyLists.lazyColumn((Modifier2) modifier, state, new EdgeInsets(padding.a, padding.b, padding.c, padding.d), arrangement, alignment,
                flingBehavior, true, overscroll, content, (Composer) composer, changed, defaults);
    }
}
