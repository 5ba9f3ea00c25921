/*
 * Holds the bodies of many unrelated screen pieces behind one three-argument function, and the
 * final `kind` field picks which body `invoke` runs. Each constructor fixes `kind` and spreads up
 * to six captured values over the untyped slots `primary` to `senary`, and the matching body casts
 * those same slots back to the types it needs. Most bodies are composable. They test the change
 * bits in the third argument and then emit rows, buttons and notes, or they skip to the group end.
 * Click handlers are cached in composer slots and rebuilt only when a captured input changes. Kind
 * 11 is instead a focus callback that writes selection and focus state and calls an open or play
 * callback. A few bodies build nested content lambdas, including another instance of this class,
 * so a slot layout can only change if the constructor that fills it and the body that reads it
 * change together.
 */
package unnamed;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.Result;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Shared three-argument composable lambda; {@code kind} selects which body runs. */
public final class ScreenLambda2 implements TriFunction {
    /**
     * Chosen once at construction and never changed. `invoke` maps 0 to 20 to named bodies, and
     * any other value, negative ones included, falls through to the default image-content body.
     * Most constructors hard-code it, while the two generic seven-argument constructors take it as
     * a parameter, so their callers decide which body the captured slots feed.
     */
    public final int kind;
    /**
     * First of six untyped capture slots. Its meaning depends on `kind`: for example a view model
     * for kinds 3, 5, 6 and 12, the type string for kind 13 and the size resolver for the default
     * body. A wrong cast in a body shows up only as a ClassCastException when that body runs.
     */
    public final Object primary;
    /**
     * Declared out of slot order, but constructors assign every slot by name, so declaration order
     * has no effect on which value a body reads.
     */
    public final Object senary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quinary;
    public final Object quaternary;

    /**
     * Builds a kind 9 instance for `renderAddComponent`. The arguments are not stored in parameter
     * order: the state holder goes to `secondary` and the preview to `tertiary`, which is exactly
     * where that method casts them back, so both sides must change together.
     */
    public ScreenLambda2(Supplier2 onAdd, ComponentPreview preview, aw5 index, ComponentInstallHolder source,
            MutableValueHolder state, Callback onResult) {
        kind = 9;
        this.primary = onAdd;
        this.tertiary = preview;
        this.quaternary = index;
        this.quinary = source;
        this.secondary = state;
        this.senary = onResult;
    }

    /**
     * Kind 8 body. It picks at most one of four outcomes by precedence: an error row with a retry
     * control, then a loading column while a first load (not a load-more) runs, then an
     * empty-collection note, and otherwise an empty group. For example, an error while loading
     * still shows the error row, because the error is tested first.
     */
    private final Object renderRetryState(Object scope, Object composer, Object changed) {
        ListState libraryUi = (ListState) this.primary;
        ErrorDetails errorBody = libraryUi.error;
        MutableValueHolder refreshing = (MutableValueHolder) this.secondary;
        FetchPolicy loadRemote = (FetchPolicy) this.tertiary;
        Callback onLoadRemote = (Callback) this.quaternary;
        ListViewModel store = (ListViewModel) this.quinary;
        FocusRegistry focus = (FocusRegistry) this.senary;
        ColumnScope columnReceiver = (ColumnScope) scope;
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) changed;
        // Called only for its null check: a null scope throws NullPointerException here, before
        // any composer call, so the composition is left untouched.
        columnReceiver.getClass();
        // The second argument is false only when the changed bits masked with 0x11 equal exactly
        // 16. For example 16 or 48 mask to 16 and allow a skip, while 17 masks to 17 and forces
        // the body to run. The low bit is passed separately as the first argument.
        if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            List items = libraryUi.items;
            DefaultModifier modifier = DefaultModifier.instance;
            ComposerEmptyValue empty = ComposerEmpty.EMPTY;
            // The error check comes first, so `loading` and `items` are ignored whenever an error
            // is present.
            if (errorBody != null) {
                composer2.startReplaceGroup(945507388);
                String message = errorBody.message;
                LocalKey locale = ContentHelper.defaultOptions;
                String retry = LocalizedStrings.stringResource("\u91cd\u8bd5", "Retry", composer2);
                // Bitwise `|` rather than `||` makes every `changed` call run on each pass, so
                // every input is compared and recorded even after an earlier one already differs.
                boolean invalid = composer2.changed(refreshing) | composer2.changedInstance(loadRemote)
                        | composer2.changed(onLoadRemote) | composer2.changedInstance(store);
                // Cached-handler pattern used throughout this class: read the next slot, and build
                // a new handler only if an input changed or the slot still holds the empty marker,
                // then store it. Otherwise the same handler instance is passed again, which keeps
                // the row's argument stable across recompositions.
                Object action = composer2.rememberedValue();
                if (invalid || action == empty) {
                    action = new PageActionFunction(loadRemote, onLoadRemote, store, refreshing);
                    composer2.updateRememberedValue(action);
                }
                // The retry control is tagged "member-retry". The loading branch checks the
                // focused key against that same tag, so renaming it in one place but not the other
                // breaks the hand-off.
                PlayerUiUtils.IconTextRow(message, retry, (Supplier2) action, null,
                        RememberIconPainter.focusTag(modifier, "member-retry", null, composer2, 54, 2), composer2, 0, 8);
                composer2.endGroup(false);
            } else if (libraryUi.loading && !libraryUi.loadingMore) {
                composer2.startReplaceGroup(945515336);
                float spacing = Dimens.itemSpacing;
                // Column layout with vertical spacing from `Dimens.itemSpacing` and top alignment.
                // The same policy object is handed to the node below on each pass through
                // `rememberIfChanged`.
                ColumnMeasurePolicy policy = ColumnLayouts.measurePolicy(
                        new SpacedAlignedArrangement(spacing, true, new ExitInfoCast(27)),
                        WindowBoundsProvider.TopAlignment, composer2, 0);
                // The composer's compound key hash, folded from long to int, is stored on the node
                // together with the local map and the materialized modifier.
                int hashCode = Long.hashCode(composer2.compoundKeyHash);
                PersistentSetMap localMap = composer2.currentCompositionLocalMap();
                Modifier2 materialized = ModifierMaterializer.materialize(composer2, modifier);
                TimeoutDefaults.companion.getClass();
                // Opens a layout node. While inserting, a new node is created from the shared
                // factory, and on later passes the existing node is reused. It must be closed by
                // the `endGroup(true)` further down, or the group stack stays unbalanced.
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(NodeFactories.constructor);
                } else {
                    composer2.useNode();
                }
                // Sets the node's measure policy, composition locals, key hash and modifier
                // through their setters, in the same order the other node setups in this class
                // use, with `applyInitialValue` between the hash and the modifier.
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyHome, composer2, policy);
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyMove, composer2, localMap);
                Integer integer = hashCode;
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyEnd, composer2, integer);
                ComposeHelpers2.applyInitialValue(composer2);
                ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyPageDown, composer2, materialized);
                // The loading screen is drawn only when no items have arrived yet. With items
                // present the branch opens an empty group so the group count stays the same.
                if (items.isEmpty()) {
                    composer2.startReplaceGroup(1888955424);
                    MediaUiUtils2.LoadingScreen(ListUtils2.loadingModifier(composer2, modifier), composer2, 0);
                } else {
                    composer2.startReplaceGroup(-1571868260);
                }
                composer2.endGroup(false);
                // Both must hold: the refreshing flag is set and the focused key is still
                // "member-retry". In that case a "Loading" button with that same tag is shown in
                // the column, and otherwise an empty group keeps the structure unchanged.
                if ((Boolean) refreshing.getValue() && Intrinsics.areEqual(focus.getFocusedKey(), "member-retry")) {
                    composer2.startReplaceGroup(1888961779);
                    LocalKey locale = ContentHelper.defaultOptions;
                    String loadingLabel = LocalizedStrings.stringResource("\u6b63\u5728\u52a0\u8f7d", "Loading", composer2);
                    // Unlike the error branch, this handler also captures the list state itself,
                    // so a new `libraryUi` instance rebuilds it.
                    boolean invalid = composer2.changedInstance(libraryUi) | composer2.changed(refreshing)
                            | composer2.changedInstance(loadRemote) | composer2.changed(onLoadRemote)
                            | composer2.changedInstance(store);
                    Object action = composer2.rememberedValue();
                    if (invalid || action == empty) {
                        LoadMoreAction loadMore = new LoadMoreAction(libraryUi, loadRemote, onLoadRemote, store, refreshing, 0);
                        composer2.updateRememberedValue(loadMore);
                        action = loadMore;
                    }
                    UiComponents.showActionButton(loadingLabel, (Supplier2) action,
                            RememberIconPainter.focusTag(modifier, "member-retry", null, composer2, 54, 2), false, false,
                            null, null, composer2, 0, 120);
                } else {
                    composer2.startReplaceGroup(-1571622244);
                }
                composer2.endGroup(false);
                // The first close ends the column node opened with `startReusableNode`, and the
                // second ends replace group 945515336. Swapping them would pair the wrong kinds of
                // group.
                composer2.endGroup(true);
                composer2.endGroup(false);
            } else if (!libraryUi.loading && items.isEmpty() && libraryUi.header == null) {
                composer2.startReplaceGroup(-753175003);
                LocalKey locale = ContentHelper.defaultOptions;
                String emptyLabel = LocalizedStrings.stringResource("\u6b64\u5408\u96c6\u6682\u65e0\u6210\u5458",
                        "This collection has no items", composer2);
                // The body text style and the secondary text color are read from composition
                // locals at this point, so a theme change recomposes this note.
                TextStyle style = ((Typography) composer2.consume(CacheHolder.cache)).body;
                NoteTextKt.text(emptyLabel, null,
                        ((ColorScheme) composer2.consume(ThemeColorResolver.LocalThemeColors)).secondaryText(), 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
                composer2.endGroup(false);
            } else {
                // Fallback for all remaining cases, for example items present while not loading,
                // or a load-more in progress. The group is empty, but it keeps a distinct key so
                // switching branches replaces content cleanly.
                composer2.startReplaceGroup(-752956763);
                composer2.endGroup(false);
            }
        } else {
            // Skip path: the previous output of this group is kept and nothing inside it is read
            // or emitted.
            composer2.skipToGroupEnd();
        }
        // Every composable body returns the shared Unit instance, because the function interface
        // returns Object.
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 9 body. It shows an "Add component" heading whose content comes from a ComposeBlock2
     * and, once the held install state carries a result, a switch row that summarises that result.
     * A null result leaves only the heading.
     */
    private final Object renderAddComponent(Object scope, Object composer, Object changed) {
        Supplier2 onAdd = (Supplier2) this.primary;
        ComponentPreview preview = (ComponentPreview) this.tertiary;
        aw5 index = (aw5) this.quaternary;
        ComponentInstallHolder source = (ComponentInstallHolder) this.quinary;
        // The holder is only read through `getValue` here, and its `result` decides whether the
        // summary row appears.
        FlowSource state = (MutableValueHolder) this.secondary;
        Callback onResult = (Callback) this.senary;
        FocusRegistry focus = (FocusRegistry) scope;
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) changed;
        // Only the null check is done on the scope: a null scope throws before anything is
        // emitted.
        focus.getClass();
        if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            LocalKey locale = ContentHelper.defaultOptions;
            String title = LocalizedStrings.stringResource("\u6dfb\u52a0\u7ec4\u4ef6", "Add component", composer2);
            // The heading content is a ComposeBlock2 over the preview, index, install holder,
            // state and add callback, and `rememberFlowState` turns it into a composable lambda
            // under the fixed key 1740752453. The same key must be used on each pass for the
            // lambda to be matched.
            ComposableLambdaImpl content = CommonUtilsKt.rememberFlowState(1740752453,
                    new ComposeBlock2(preview, index, source, state, onAdd, 0), composer2);
            // The add callback is passed straight through without caching, so the heading sees
            // whatever instance this lambda captured.
            UiComponents.showHeading(title, onAdd, null, null, 0.0F, content, composer2, 196608, 28);
            // Reads the state again after the heading is emitted, so the summary reflects the
            // value at this point in the pass.
            InstallResult installResult = ((ComponentInstallState) state.getValue()).result;
            if (installResult == null) {
                composer2.startReplaceGroup(699540167);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(699540168);
                String message;
                String componentId;
                String heading;
                // Single-component result: the heading is "Installed", and the message fills {0}
                // with the component name and {1} with its version label. For example, name
                // "Clock" with label "1.2" reads "“Clock” 1.2 was added to Resources." The
                // component id later keys the completion handler.
                if (installResult instanceof InstallSummaryOk) {
                    composer2.startReplaceGroup(662912429);
                    heading = LocalizedStrings.stringResource("\u5df2\u5b89\u88c5", "Installed", composer2);
                    Object[] args = new Object[2];
                    Component component = ((InstallSummaryOk) installResult).component;
                    args[0] = component.name;
                    args[1] = PlayerUiUtils.getVersionLabel(component);
                    // `Arrays.copyOf` with the array's own length yields a new array of the same
                    // two values, which is passed as the format arguments.
                    message = LocalizedStrings.formattedStringResource(
                            "\u201c{0}\u201d {1} \u5df2\u52a0\u5165\u8d44\u6e90\u7ba1\u7406\u3002",
                            "\u201c{0}\u201d {1} was added to Resources.", Arrays.copyOf(args, 2), composer2);
                    componentId = component.id;
                    composer2.endGroup(false);
                } else {
                    // Only InstallSummaryOk and CatalogState are handled. Any other
                    // result type ends composition through Formatter.invalidBranch.
                    if (!(installResult instanceof CatalogState)) {
                        throw Formatter.invalidBranch(1268308579, composer2, false);
                    }
                    composer2.startReplaceGroup(663242331);
                    heading = LocalizedStrings.stringResource("\u76ee\u5f55\u5b89\u88c5\u5b8c\u6210", "Catalog installed",
                            composer2);
                    Object[] args = new Object[3];
                    // Catalog result: the three counts fill the placeholders. For example, three
                    // installed, one skipped and none failed gives "Installed 3, skipped 1, failed
                    // 0."
                    InstallSummary catalog = ((CatalogState) installResult).result;
                    args[0] = catalog.installed.size();
                    args[1] = catalog.skipped;
                    args[2] = catalog.failed;
                    message = LocalizedStrings.formattedStringResource(
                            "\u5b89\u88c5 {0} \u4e2a\uff0c\u8df3\u8fc7 {1} \u4e2a\uff0c\u5931\u8d25 {2} \u4e2a\u3002",
                            "Installed {0}, skipped {1}, failed {2}.", Arrays.copyOf(args, 3), composer2);
                    // The first installed component supplies the id. When nothing was installed
                    // the list is empty and the id is null, which the completion handler and the
                    // row content then receive.
                    Component first = (Component) ListUtils.firstOrNull(catalog.installed);
                    if (first != null) {
                        componentId = first.id;
                    } else {
                        componentId = null;
                    }
                    composer2.endGroup(false);
                }
                // The completion handler is keyed on the install holder, the result callback and
                // the chosen id, so a different first component or result type rebuilds it.
                boolean invalid = composer2.changedInstance(source) | composer2.changed(onResult)
                        | composer2.changed(componentId);
                Object action = composer2.rememberedValue();
                if (invalid || action == ComposerEmpty.EMPTY) {
                    action = new InstallCompleteAction(source, onResult, componentId, 0);
                    composer2.updateRememberedValue(action);
                }
                // Both the action and the GroupContent (variant 8) receive the same holder,
                // callback and id, so what the row does and what it shows stay consistent. The
                // message is passed as the row's description argument.
                ComposeHelpers4.LabeledSwitchRow(heading, (Supplier2) action,
                        CommonUtilsKt.rememberFlowState(2074548555, new GroupContent(source, onResult, componentId, 8),
                                composer2),
                        false, message, null, null, 0.0F, null, 0.0F, 0.0F, true, ListUtils2.defaultStyle, null,
                        composer2, 384, 432, 10216);
                // Closes group 699540168. Both inner branches close their own groups first, so
                // this one must come last.
                composer2.endGroup(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 4 body. It lists comment sources with add and restore-defaults controls, a progress row
     * while defaults are being restored, an optional error line, one selectable row per source,
     * and a hint when the list is empty.
     */
    private final Object renderCommentSources(Object scope, Object composer, Object changed) {
        List sources = (List) this.primary;
        MutableValueHolder restoreState = (MutableValueHolder) this.secondary;
        MutableValueHolder error = (MutableValueHolder) this.tertiary;
        MutableValueHolder editTarget = (MutableValueHolder) this.quaternary;
        MutableValueHolder editDialog = (MutableValueHolder) this.quinary;
        MutableValueHolder restoreDialog = (MutableValueHolder) this.senary;
        ComposeScope lm = (ComposeScope) scope;
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) changed;
        lm.getClass();
        if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            LocalKey locale = ContentHelper.defaultOptions;
            String addLabel = LocalizedStrings.stringResource("\u6dfb\u52a0\u5f39\u5e55\u6e90", "Add comment source",
                    composer2);
            // No inputs are compared here: the add handler is built on the first pass and then
            // reused for as long as this slot stays in the composition, even if the captured
            // holders are replaced.
            Object addAction = composer2.rememberedValue();
            ComposerEmptyValue empty = ComposerEmpty.EMPTY;
            if (addAction == empty) {
                addAction = new DanmakuSourceAction(restoreState, error, editTarget, editDialog, 0);
                composer2.updateRememberedValue(addAction);
            }
            Supplier2 supplier2 = (Supplier2) addAction;
            Modifier2 fillWidth = SizeModifiers.fillWidth;
            SettingsItemKt.button(addLabel, supplier2,
                    RememberIconPainter.focusTag(fillWidth, "danmaku-add", null, composer2, 54, 2), null, false, false,
                    null, composer2, 48, 120);
            // The state is compared to RESET by identity, so only that exact constant switches the
            // label to "Restoring defaults…".
            DanmakuUiState value = (DanmakuUiState) restoreState.getValue();
            DanmakuUiState reset = DanmakuUiState.RESET;
            String restoreLabel;
            if (value == reset) {
                composer2.startReplaceGroup(1716970476);
                restoreLabel = LocalizedStrings.stringResource("\u6b63\u5728\u6062\u590d\u9ed8\u8ba4\u2026",
                        "Restoring defaults\u2026", composer2);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(1716972599);
                restoreLabel = LocalizedStrings.stringResource("\u6062\u590d\u9ed8\u8ba4\u5f39\u5e55\u6e90",
                        "Restore default comment source", composer2);
                composer2.endGroup(false);
            }
            // Built once in the same way as the add handler. It captures the restore state and the
            // restore dialog holder.
            Object restoreAction = composer2.rememberedValue();
            if (restoreAction == empty) {
                restoreAction = new RestoreDefaultsAction(restoreState, restoreDialog, 2);
                composer2.updateRememberedValue(restoreAction);
            }
            UiComponents.showActionButton(restoreLabel, (Supplier2) restoreAction,
                    RememberIconPainter.focusTag(fillWidth, "danmaku-default", null, composer2, 54, 2), false, false,
                    null, null, composer2, 48, 120);
            // Reads the state again for the progress row. The row and the label above follow the
            // same RESET test, so they appear together.
            if ((DanmakuUiState) restoreState.getValue() == reset) {
                composer2.startReplaceGroup(1716980742);
                ProgressViews.progressRow(LocalizedStrings.stringResource(
                        "\u6b63\u5728\u6062\u590d\u9ed8\u8ba4\u5f39\u5e55\u6e90\u2026",
                        "Restoring default comment source\u2026", composer2), fillWidth, null, composer2, 48, 4);
            } else {
                composer2.startReplaceGroup(1686885786);
            }
            composer2.endGroup(false);
            // A non-null error string is drawn in the theme's error color, and null leaves an
            // empty group with its own key.
            String errorText = (String) error.getValue();
            if (errorText == null) {
                composer2.startReplaceGroup(1686916723);
            } else {
                composer2.startReplaceGroup(1686916724);
                TextStyle style = ((Typography) composer2.consume(CacheHolder.cache)).body;
                NoteTextKt.text(errorText, null,
                        ((ColorScheme) composer2.consume(ThemeColorResolver.LocalThemeColors)).errorText(), 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
            }
            composer2.endGroup(false);
            // Group 1716989161 encloses the whole loop. Each source gets a movable group keyed by
            // its id, so a reordered list moves each row's cached handler with its source rather
            // than by position.
            composer2.startReplaceGroup(1716989161);
            for (DanmakuSource source : (List<DanmakuSource>) sources) {
                composer2.startMovableGroup(204095528, source.id);
                String name = source.name;
                String chinese;
                String english;
                // The status word is resolved inside a short replace group whose key differs
                // between enabled and disabled, so a toggle replaces just that part.
                if (source.enabled) {
                    composer2.startReplaceGroup(204098639);
                    chinese = "\u5df2\u542f\u7528";
                    english = "Enabled";
                } else {
                    composer2.startReplaceGroup(204099472);
                    chinese = "\u5df2\u505c\u7528";
                    english = "Disabled";
                }
                String status = LocalizedStrings.stringResource(chinese, english, composer2);
                composer2.endGroup(false);
                // The summary joins the status word, a middle dot with spaces, and the source's
                // base URL, in that order.
                String summary = JsonMapUtils.concat3(status, " \u00b7 ", source.baseUrl);
                // Only the source instance is compared. The four holders it also captures are not
                // checked, so replacing one of them does not rebuild the handler while the source
                // stays the same.
                boolean invalid = composer2.changedInstance(source);
                Object action = composer2.rememberedValue();
                if (invalid || action == empty) {
                    action = new StateActionRunner(source, restoreState, error, editTarget, editDialog, 4);
                    composer2.updateRememberedValue(action);
                }
                SettingsItemKt.select(name, summary, (Supplier2) action,
                        RememberIconPainter.focusTag(SizeModifiers.fillWidth, Concat.concat2("danmaku:", source.id),
                                null, composer2, 6, 2),
                        false, false, composer2, 0, 48);
                composer2.endGroup(false);
            }
            composer2.endGroup(false);
            // Checked after the loop, so an empty list shows the hint under the add and restore
            // controls and the error line.
            if (sources.isEmpty()) {
                composer2.startReplaceGroup(1717003648);
                NoteTextKt.text(LocalizedStrings.stringResource(
                        "\u5c1a\u672a\u914d\u7f6e\u5f39\u5e55\u6e90\uff0c\u53ef\u6dfb\u52a0\u6765\u6e90\u6216\u6062\u590d\u9ed8\u8ba4\u3002",
                        "No comment sources. Add one or restore defaults.", composer2), null, 0L, 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, ((Typography) composer2.consume(CacheHolder.cache)).body, composer2,
                        0, 0, 65534);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(1687651610);
                composer2.endGroup(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 10 body. It shows a submit control whose label follows the submitting flag, a refresh
     * control only while there are submissions, and a close control.
     */
    private final Object renderFeedbackActions(Object scope, Object composer, Object changed) {
        FeedbackViewModel viewModel = (FeedbackViewModel) this.primary;
        MutableValueHolder draft = (MutableValueHolder) this.secondary;
        MutableValueHolder attachments = (MutableValueHolder) this.tertiary;
        Supplier2 onClose = (Supplier2) this.quaternary;
        FlowSource state = (FlowSource) this.quinary;
        FlowSource submissions = (FlowSource) this.senary;
        SettingsScope settingsScope = (SettingsScope) scope;
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) changed;
        settingsScope.getClass();
        if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            String chinese;
            String english;
            // While `submitting` is true the label reads "Submitting…", otherwise "Submit". Only
            // the string pair is chosen inside the group, and the lookup happens right after it.
            if (((FeedbackSubmitState) state.getValue()).submitting) {
                composer2.startReplaceGroup(-1716665789);
                LocalKey locale = ContentHelper.defaultOptions;
                chinese = "\u6b63\u5728\u63d0\u4ea4\u2026";
                english = "Submitting\u2026";
            } else {
                composer2.startReplaceGroup(-1716664773);
                LocalKey locale = ContentHelper.defaultOptions;
                chinese = "\u63d0\u4ea4";
                english = "Submit";
            }
            // The label lookup runs before the group is closed, so it belongs to whichever branch
            // group is open.
            String submitLabel = LocalizedStrings.stringResource(chinese, english, composer2);
            composer2.endGroup(false);
            // The submit handler captures the view model, draft and attachments, and a change in
            // any of the three rebuilds it.
            boolean invalid = composer2.changedInstance(viewModel) | composer2.changed(draft)
                    | composer2.changed(attachments);
            Object submitAction = composer2.rememberedValue();
            ComposerEmptyValue empty = ComposerEmpty.EMPTY;
            if (invalid || submitAction == empty) {
                submitAction = new SubmitAction(viewModel, draft, attachments, 0);
                composer2.updateRememberedValue(submitAction);
            }
            Supplier2 supplier2 = (Supplier2) submitAction;
            DefaultModifier modifier = DefaultModifier.instance;
            // Submit is enabled while the build has a feedback service (viewModel.isConfigured).
            UiComponents.showActionLabel(submitLabel, supplier2,
                    RememberIconPainter.focusTag(modifier, "feedback-submit", null, composer2, 54, 2),
                    viewModel.isConfigured, true, null, null, composer2, 24576, 96);
            // The refresh control exists only while the submissions list is non-empty. An empty
            // list leaves an empty group instead.
            if (!((List) submissions.getValue()).isEmpty()) {
                composer2.startReplaceGroup(-1716656988);
                String refreshLabel = LocalizedStrings.stringResource("\u5237\u65b0\u8fdb\u5ea6", "Refresh", composer2);
                boolean invalidRefresh = composer2.changedInstance(viewModel);
                Object refreshAction = composer2.rememberedValue();
                if (invalidRefresh || refreshAction == empty) {
                    // A bound reference to the view model's `refresh`, with the JVM descriptor
                    // "refresh()V" of a no-argument void method. It is rebuilt only when the view
                    // model instance changes.
                    MethodCallReference reference = new MethodCallReference(0, viewModel, FeedbackViewModel.class, "refresh",
                            "refresh()V", 0, 0, 13);
                    composer2.updateRememberedValue(reference);
                    refreshAction = reference;
                }
                UiComponents.showActionButton(refreshLabel, (Supplier2) refreshAction,
                        RememberIconPainter.focusTag(modifier, "feedback-refresh", null, composer2, 54, 2), false,
                        false, null, null, composer2, 0, 120);
            } else {
                composer2.startReplaceGroup(-1676671623);
            }
            composer2.endGroup(false);
            // The close callback is passed as captured, with no cached wrapper, and this control
            // is emitted on every non-skipped pass.
            UiComponents.showActionButton(LocalizedStrings.stringResource("\u5173\u95ed", "Close", composer2), onClose,
                    RememberIconPainter.focusTag(modifier, "feedback-close", null, composer2, 54, 2), false, false,
                    null, null, composer2, 0, 120);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 11 body. This is not a composable despite the shared signature: the arguments are the
     * home row (HomeRow), its item (a TrackSource) and a flag, the form a row's onItemFocused has
     * (RowFocusCallback).
     */
    private final Object onEpisodeSelected(Object scope, Object composer, Object changed) {
        // Reads six slots set by the kind 11 constructor. The focus object stored there is used
        // here through the FocusRegistry cast.
        HomeViewModel channelViewModel = (HomeViewModel) this.primary;
        FocusRegistry focus = (FocusRegistry) this.quinary;
        MutableValueHolder selection = (MutableValueHolder) this.secondary;
        FlowSource onOpen = (MutableValueHolder) this.tertiary;
        MutableValueHolder pending = (MutableValueHolder) this.quaternary;
        FlowSource onPlay = (MutableValueHolder) this.senary;
        HomeRow mediaRow = (HomeRow) scope;
        TrackSource row = (TrackSource) composer;
        boolean selected = (Boolean) changed;
        // Null checks on both arguments: either null throws before any state is written.
        mediaRow.getClass();
        row.getClass();
        // The focus key is the row's section id, a colon, then the item's key (as
        // HomeScreenContent.rowKey builds it). For example, section "h1" and key "t3" give "h1:t3".
        String key = mediaRow.section.sectionId + ":" + MediaKeys.keyOf(row.getTrack());
        LoadState resolved = null;
        // The selection is cleared first, and focus moves to the item's key whether or not the
        // item was selected. A deselect therefore leaves selection null with focus on the item.
        selection.setValue(null);
        focus.setFocusedKey(key);
        // Finds the item's position in the row by comparing tracks with null-safe equality. For
        // example, tracks [a, b, c] and the row's track b give index 1, while a track not in the
        // list gives -1. Each miss adds one to the counter, and a match breaks out with the
        // current count.
        if (selected) {
            MediaIdentity track = row.getTrack();
            Iterator iterator = mediaRow.items.iterator();
            int i = 0;
            while (true) {
                if (iterator.hasNext()) {
                    if (!Intrinsics.areEqual(((TrackSource) iterator.next()).getTrack(), row.getTrack())) {
                        i++;
                        continue;
                    }
                } else {
                    i = -1;
                }
                selection.setValue(new TrackPosition(track, i));
                break;
            }
        }
        // A playback intent is built only for a selected item whose item data is non-null. In all
        // other cases `resolved` stays null.
        if (selected) {
            MediaItem mediaItem = AppUtils2.getItemData(row);
            if (mediaItem != null) {
                resolved = channelViewModel.buildPlaybackIntent(mediaItem);
            }
        }
        // With an intent, the current open callback receives a DispatchTask2 carrying the intent
        // and the pending holder. Otherwise the current play callback receives the row, which also
        // happens on deselect or when no item data exists. Both callbacks are read from their
        // holders at call time.
        if (resolved != null) {
            ((Callback) onOpen.getValue()).invoke(new DispatchTask2(2, resolved, pending));
        } else {
            ((Callback) onPlay.getValue()).invoke(row);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 5 body. It renders the log screen: refresh, share and clear controls, loading and empty
     * notes, one row per log file with time, size and an active marker, and optional error and
     * message lines.
     */
    private final Object renderLogs(Object scope, Object composer, Object changed) {
        MutableValueHolder state = (MutableValueHolder) this.secondary;
        PlayerViewModel2 liveViewModel = (PlayerViewModel2) this.primary;
        String pluginKey = (String) this.quinary;
        MutableValueHolder shareDialog = (MutableValueHolder) this.tertiary;
        MutableValueHolder clearDialog = (MutableValueHolder) this.quaternary;
        DateFormat timeFormat = (DateFormat) this.senary;
        ComposeScope lm = (ComposeScope) scope;
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) changed;
        lm.getClass();
        if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            String chinese;
            String english;
            // The refresh label reads "Loading logs…" while loading and "Refresh logs" otherwise.
            if (((LogsState) state.getValue()).loading) {
                composer2.startReplaceGroup(1383732798);
                LocalKey locale = ContentHelper.defaultOptions;
                chinese = "\u6b63\u5728\u8bfb\u53d6\u65e5\u5fd7\u2026";
                english = "Loading logs\u2026";
            } else {
                composer2.startReplaceGroup(1383733914);
                LocalKey locale = ContentHelper.defaultOptions;
                chinese = "\u5237\u65b0\u65e5\u5fd7";
                english = "Refresh logs";
            }
            String refreshLabel = LocalizedStrings.stringResource(chinese, english, composer2);
            composer2.endGroup(false);
            // The refresh handler captures the view model, the plugin key and the state holder,
            // and any change among the three rebuilds it.
            boolean invalid = composer2.changed(state) | composer2.changedInstance(liveViewModel)
                    | composer2.changed(pluginKey);
            Object refreshAction = composer2.rememberedValue();
            ComposerEmptyValue empty = ComposerEmpty.EMPTY;
            if (invalid || refreshAction == empty) {
                refreshAction = new KeyedViewModelAction(liveViewModel, pluginKey, state, 0);
                composer2.updateRememberedValue(refreshAction);
            }
            Supplier2 supplier2 = (Supplier2) refreshAction;
            Modifier2 fillWidth = SizeModifiers.fillWidth;
            UiComponents.showActionButton(refreshLabel, supplier2,
                    RememberIconPainter.focusTag(fillWidth, "refresh", null, composer2, 54, 2), false, false, null,
                    null, composer2, 0, 120);
            // The share handler is keyed on its dialog holder only. ActionStarter variant 22 opens
            // it.
            String shareLabel = LocalizedStrings.stringResource("\u626b\u7801\u83b7\u53d6", "Scan to download", composer2);
            boolean invalidShare = composer2.changed(shareDialog);
            Object shareAction = composer2.rememberedValue();
            if (invalidShare || shareAction == empty) {
                shareAction = new ActionStarter(shareDialog, 22);
                composer2.updateRememberedValue(shareAction);
            }
            // Share and clear are both enabled only when there is at least one file and neither
            // loading nor working is set. For example, one file with working set disables both.
            UiComponents.showActionLabel(shareLabel, (Supplier2) shareAction,
                    RememberIconPainter.focusTag(fillWidth, "share-list", null, composer2, 54, 2),
                    !((LogsState) state.getValue()).files.isEmpty() && !((LogsState) state.getValue()).loading
                            && !((LogsState) state.getValue()).working,
                    false, null, null, composer2, 0, 112);
            String clearLabel = LocalizedStrings.stringResource("\u6e05\u7406\u65e5\u5fd7", "Clear logs", composer2);
            // The clear handler compares no inputs: it is built once and then reused while this
            // slot lives.
            Object clearAction = composer2.rememberedValue();
            if (clearAction == empty) {
                clearAction = new ActionStarter(clearDialog, 23);
                composer2.updateRememberedValue(clearAction);
            }
            UiComponents.showActionLabel(clearLabel, (Supplier2) clearAction,
                    RememberIconPainter.focusTag(fillWidth, "clear", null, composer2, 54, 2),
                    !((LogsState) state.getValue()).files.isEmpty() && !((LogsState) state.getValue()).loading
                            && !((LogsState) state.getValue()).working,
                    false, null, null, composer2, 48, 112);
            // A plain "Loading…" note appears under the controls while loading, and an empty group
            // takes its place otherwise.
            if (((LogsState) state.getValue()).loading) {
                composer2.startReplaceGroup(1383753511);
                NoteTextKt.text(LocalizedStrings.stringResource("\u6b63\u5728\u8bfb\u53d6\u2026", "Loading\u2026",
                        composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer2.consume(CacheHolder.cache)).body, composer2, 0, 0, 65534);
            } else {
                composer2.startReplaceGroup(-53246847);
            }
            composer2.endGroup(false);
            // The "No logs yet" note requires loading to be finished, so an empty list during
            // loading shows only the loading note.
            if (!((LogsState) state.getValue()).loading && ((LogsState) state.getValue()).files.isEmpty()) {
                composer2.startReplaceGroup(1383757961);
                NoteTextKt.text(LocalizedStrings.stringResource("\u6682\u65e0\u65e5\u5fd7", "No logs yet", composer2),
                        null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer2.consume(CacheHolder.cache)).body, composer2, 0, 0, 65534);
            } else {
                composer2.startReplaceGroup(-53106975);
            }
            composer2.endGroup(false);
            composer2.startReplaceGroup(1383761797);
            // The file list is read from the current state for the loop. Each file's movable group
            // is keyed by its name, so rows follow their names when the list reorders.
            for (LogFile logFile : (List<LogFile>) ((LogsState) state.getValue()).files) {
                String groupKey = logFile.name;
                String name = logFile.name;
                composer2.startMovableGroup(-861636646, groupKey);
                // `modifiedAt` is taken as epoch milliseconds by `new Date(long)` and formatted
                // with the captured DateFormat.
                String modified = timeFormat.format(new Date(logFile.modifiedAt));
                // Integer division truncates: for example, 1536 bytes show as 1 KB, and any file
                // under 1024 bytes shows as 0 KB.
                long kilobytes = logFile.bytes / 1024L;
                String activeSuffix;
                if (logFile.active) {
                    composer2.startReplaceGroup(-861630749);
                    activeSuffix = LocalizedStrings.stringResource(" \u00b7 \u6b63\u5728\u5199\u5165", " \u00b7 Active",
                            composer2);
                    composer2.endGroup(false);
                } else {
                    // The inactive branch opens and closes an empty group and then uses an empty
                    // suffix, so both branches leave the same group depth.
                    composer2.startReplaceGroup(-940719404);
                    composer2.endGroup(false);
                    activeSuffix = "";
                }
                // The summary is time, middle dot, size in KB, then the optional active suffix.
                // For example, an active 2048-byte file reads "<time> · 2 KB · Active".
                String summary = modified + " \u00b7 " + kilobytes + " KB" + activeSuffix;
                // The open handler is a DispatchTask2 of variant 13 over the view model and the
                // file, rebuilt when either instance changes.
                boolean invalidFile = composer2.changedInstance(liveViewModel) | composer2.changedInstance(logFile);
                Object openAction = composer2.rememberedValue();
                if (invalidFile || openAction == empty) {
                    openAction = new DispatchTask2(13, liveViewModel, logFile);
                    composer2.updateRememberedValue(openAction);
                }
                SettingsItemKt.select(name, summary, (Supplier2) openAction,
                        RememberIconPainter.focusTag(SizeModifiers.fillWidth, "file:".concat(name), null, composer2, 6,
                                2),
                        false, !((LogsState) state.getValue()).working, composer2, 0, 16);
                composer2.endGroup(false);
            }
            composer2.endGroup(false);
            // The error string is drawn in the error color and the message string in the default
            // color. Each absent one leaves an empty group with its own key.
            String error = ((LogsState) state.getValue()).error;
            if (error == null) {
                composer2.startReplaceGroup(-52612960);
            } else {
                composer2.startReplaceGroup(-52612959);
                TextStyle style = ((Typography) composer2.consume(CacheHolder.cache)).body;
                NoteTextKt.text(error, null,
                        ((ColorScheme) composer2.consume(ThemeColorResolver.LocalThemeColors)).errorText(), 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
            }
            composer2.endGroup(false);
            String message = ((LogsState) state.getValue()).message;
            if (message == null) {
                composer2.startReplaceGroup(-52479226);
            } else {
                composer2.startReplaceGroup(-52479225);
                NoteTextKt.text(message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer2.consume(CacheHolder.cache)).body, composer2, 0, 0, 65534);
            }
            composer2.endGroup(false);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 12 body. It draws one of three display-settings sections chosen by the selector's
     * ordinal, and then an optional settings error line that appears under every section.
     */
    private final Object renderDisplaySettings(Object scope, Object composer, Object changed) {
        ItemSelector section = (ItemSelector) this.secondary;
        SettingsState display = (SettingsState) this.tertiary;
        FocusHandle focusHandle = (FocusHandle) this.quaternary;
        PlayerViewModel2 liveViewModel = (PlayerViewModel2) this.primary;
        PlayerState settings = (PlayerState) this.senary;
        FlowSource settingsError = (FlowSource) this.quinary;
        ComposeScope lm = (ComposeScope) scope;
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) changed;
        lm.getClass();
        // Adds change bits for the scope when the caller left them unknown: 4 if the scope
        // changed, 2 if not. For example, 16 becomes 18 for an unchanged scope, which masks to 18
        // with 0x13 and allows a skip, while 20 masks to 16 and forces the body to run.
        if ((intValue & 6) == 0) {
            intValue |= composer2.changed(lm) ? 4 : 2;
        }
        if (composer2.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            // Ordinal 0 gives list display, card size and sort defaults, ordinal 1 gives cover
            // badges (watched, count, rating), and ordinal 2 gives detail sources and visible
            // detail content. Any other ordinal throws through `Formatter.invalidBranch`.
            int ordinal = section.ordinal();
            ComposerEmptyValue empty = ComposerEmpty.EMPTY;
            if (ordinal != 0) {
                DefaultModifier modifier = DefaultModifier.instance;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw Formatter.invalidBranch(-1261028577, composer2, false);
                    }
                    composer2.startReplaceGroup(-434498628);
                    LocalKey locale = ContentHelper.defaultOptions;
                    SettingsWidgets.sectionHeader(LocalizedStrings.stringResource("\u5185\u5bb9\u6765\u6e90", "Content sources",
                            composer2), true, composer2, 48, 0);
                    // Both detail source pickers share the same two options, "resource" with a
                    // resolved label and "tmdb" with a fixed label. The stored `detailImageSource`
                    // and `detailDataSource` strings are passed as the current value.
                    Pair2[] options = new Pair2[2];
                    String resourceLabel = MediaUiUtils2.sourceLabel("resource", composer2);
                    options[0] = new Pair2("resource", resourceLabel);
                    options[1] = new Pair2("tmdb", "TMDB");
                    List sourceOptions = ListUtils2.listOfItems(options);
                    String imageLabel = LocalizedStrings.stringResource("\u8be6\u60c5\u56fe\u7247\u6765\u6e90",
                            "Detail image source", composer2);
                    DisplayInfo prefs = settings.displayInfo;
                    String imageSource = prefs.detailImageSource;
                    boolean invalidImage = composer2.changedInstance(liveViewModel);
                    Object imageAction = composer2.rememberedValue();
                    if (invalidImage || imageAction == empty) {
                        // Each setting gets its own ActionHandler2 variant number over the view
                        // model, keyed only on the view model instance. Changing a variant number
                        // changes which setting the control writes.
                        imageAction = new ActionHandler2(liveViewModel, 17);
                        composer2.updateRememberedValue(imageAction);
                    }
                    MediaUtils.selectField(imageLabel, imageSource, sourceOptions, focusHandle, "detail-image-source",
                            (Callback) imageAction, null, false, null, composer2, 28672, 448);
                    String dataLabel = LocalizedStrings.stringResource("\u8be6\u60c5\u6570\u636e\u6765\u6e90",
                            "Detail data source", composer2);
                    String dataSource = prefs.detailDataSource;
                    boolean invalidData = composer2.changedInstance(liveViewModel);
                    Object dataAction = composer2.rememberedValue();
                    if (invalidData || dataAction == empty) {
                        dataAction = new ActionHandler2(liveViewModel, 18);
                        composer2.updateRememberedValue(dataAction);
                    }
                    MediaUtils.selectField(dataLabel, dataSource, sourceOptions, focusHandle, "detail-data-source",
                            (Callback) dataAction, null, false, null, composer2, 28672, 448);
                    String note = LocalizedStrings.stringResource(
                            "\u56fe\u7247\u6765\u6e90\u7528\u4e8e\u5b63\u5c01\u9762\u548c\u5355\u96c6\u56fe\uff0c\u6570\u636e\u6765\u6e90\u7528\u4e8e\u8be6\u60c5\u6587\u5b57\uff1bTMDB \u4e0d\u53ef\u7528\u65f6\u4fdd\u7559\u8d44\u6e90\u5185\u5bb9\u3002",
                            "The image source applies to season covers and episode images; the data source applies to detail text. Resource content is retained when TMDB is unavailable.",
                            composer2);
                    TextStyle style = ((Typography) composer2.consume(CacheHolder.cache)).body;
                    NoteTextKt.text(note, null,
                            ((ColorScheme) composer2.consume(ThemeColorResolver.LocalThemeColors)).secondaryText(), 0L,
                            0L, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
                    // The second header is passed false and a different mask than the first, which
                    // is passed true.
                    SettingsWidgets.sectionHeader(LocalizedStrings.stringResource("\u663e\u793a\u5185\u5bb9", "Visible content",
                            composer2), false, composer2, 0, 2);
                    String seasonLabel = LocalizedStrings.stringResource("\u663e\u793a\u5b63\u5c01\u9762",
                            "Show season covers", composer2);
                    boolean showSeasons = prefs.showSeasonCoversInDetail;
                    boolean invalidSeasons = composer2.changedInstance(liveViewModel);
                    Object seasonAction = composer2.rememberedValue();
                    if (invalidSeasons || seasonAction == empty) {
                        seasonAction = new ActionHandler2(liveViewModel, 19);
                        composer2.updateRememberedValue(seasonAction);
                    }
                    SettingsItemKt.row(seasonLabel, showSeasons, (Callback) seasonAction,
                            RememberIconPainter.focusTag(modifier, "display:season", null, composer2, 54, 2), null,
                            false, false, composer2, 0, 112);
                    String genresLabel = LocalizedStrings.stringResource("\u663e\u793a\u5206\u7c7b", "Show genres",
                            composer2);
                    boolean showGenres = prefs.showGenresInDetail;
                    boolean invalidGenres = composer2.changedInstance(liveViewModel);
                    Object genresAction = composer2.rememberedValue();
                    if (invalidGenres || genresAction == empty) {
                        genresAction = new ActionHandler2(liveViewModel, 9);
                        composer2.updateRememberedValue(genresAction);
                    }
                    SettingsItemKt.row(genresLabel, showGenres, (Callback) genresAction,
                            RememberIconPainter.focusTag(modifier, "display:genres", null, composer2, 54, 2), null,
                            false, false, composer2, 0, 112);
                    String collectionLabel = LocalizedStrings.stringResource("\u663e\u793a\u63a8\u8350\u5408\u96c6",
                            "Show recommended collections", composer2);
                    boolean showCollections = prefs.showCollectionsInDetailRecommendations;
                    boolean invalidCollections = composer2.changedInstance(liveViewModel);
                    Object collectionAction = composer2.rememberedValue();
                    if (invalidCollections || collectionAction == empty) {
                        collectionAction = new ActionHandler2(liveViewModel, 10);
                        composer2.updateRememberedValue(collectionAction);
                    }
                    SettingsItemKt.row(collectionLabel, showCollections, (Callback) collectionAction,
                            RememberIconPainter.focusTag(modifier, "display:collection", null, composer2, 54, 2), null,
                            false, false, composer2, 0, 112);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceGroup(-435629973);
                    LocalKey locale = ContentHelper.defaultOptions;
                    String watchedLabel = LocalizedStrings.stringResource("\u663e\u793a\u5df2\u89c2\u770b\u6807\u8bb0",
                            "Show watched indicator", composer2);
                    DisplayInfo prefs = settings.displayInfo;
                    // The switches show the negation of the stored hide flags. For example,
                    // `hideCoverWatchedBadge` true displays the watched switch as off.
                    boolean showWatched = !prefs.hideCoverWatchedBadge;
                    boolean invalidWatched = composer2.changedInstance(liveViewModel);
                    Object watchedAction = composer2.rememberedValue();
                    if (invalidWatched || watchedAction == empty) {
                        watchedAction = new ActionHandler2(liveViewModel, 14);
                        composer2.updateRememberedValue(watchedAction);
                    }
                    SettingsItemKt.row(watchedLabel, showWatched, (Callback) watchedAction,
                            RememberIconPainter.focusTag(modifier, "display:watched", null, composer2, 54, 2), null,
                            false, false, composer2, 0, 112);
                    String countLabel = LocalizedStrings.stringResource("\u663e\u793a\u96c6\u6570", "Show episode count",
                            composer2);
                    boolean showCount = !prefs.hideCoverEpisodeCount;
                    boolean invalidCount = composer2.changedInstance(liveViewModel);
                    Object countAction = composer2.rememberedValue();
                    if (invalidCount || countAction == empty) {
                        countAction = new ActionHandler2(liveViewModel, 15);
                        composer2.updateRememberedValue(countAction);
                    }
                    SettingsItemKt.row(countLabel, showCount, (Callback) countAction,
                            RememberIconPainter.focusTag(modifier, "display:count", null, composer2, 54, 2), null,
                            false, false, composer2, 0, 112);
                    String ratingLabel = LocalizedStrings.stringResource("\u663e\u793a\u8bc4\u5206", "Show rating",
                            composer2);
                    boolean showRating = !prefs.hideCoverRating;
                    boolean invalidRating = composer2.changedInstance(liveViewModel);
                    Object ratingAction = composer2.rememberedValue();
                    if (invalidRating || ratingAction == empty) {
                        ratingAction = new ActionHandler2(liveViewModel, 16);
                        composer2.updateRememberedValue(ratingAction);
                    }
                    SettingsItemKt.row(ratingLabel, showRating, (Callback) ratingAction,
                            RememberIconPainter.focusTag(modifier, "display:rating", null, composer2, 54, 2), null,
                            false, false, composer2, 0, 112);
                    composer2.endGroup(false);
                }
            } else {
                composer2.startReplaceGroup(-437216150);
                LocalKey locale = ContentHelper.defaultOptions;
                String layoutLabel = LocalizedStrings.stringResource("\u5217\u8868\u5c55\u793a\u65b9\u5f0f", "List display",
                        composer2);
                // The current list display value is passed as the picker's value, and the options
                // are built from every DisplayMode2 entry in declaration order, each paired with
                // its resolved label.
                DisplayMode2 layout = display.listDisplay;
                composer2.startReplaceGroup(-1261026807);
                List layoutModes = DisplayMode2.ENTRIES;
                // The initial capacity is the collection's size when known, otherwise 10, which
                // only affects allocation.
                ArrayList layoutOptions = new ArrayList<>(ListUtils.collectionSizeOrDefault(layoutModes, 10));
                for (DisplayMode2 mode : (Iterable<DisplayMode2>) layoutModes) {
                    String label = MediaUiUtils2.layoutLabel(mode, composer2);
                    layoutOptions.add(new Pair2(mode, label));
                }
                composer2.endGroup(false);
                boolean invalidLayout = composer2.changedInstance(liveViewModel);
                Object layoutAction = composer2.rememberedValue();
                if (invalidLayout || layoutAction == empty) {
                    layoutAction = new ActionHandler2(liveViewModel, 8);
                    composer2.updateRememberedValue(layoutAction);
                }
                MediaUtils.selectField(layoutLabel, layout, layoutOptions, focusHandle, "layout", (Callback) layoutAction,
                        null, false, null, composer2, 28672, 448);
                String scaleLabel = LocalizedStrings.stringResource("\u5361\u7247\u5927\u5c0f", "Card size", composer2);
                List scaleList = CardScales.SCALES;
                // The shown value is the SCALES entry nearest to the stored scale, so a stored
                // value that is not in the list still maps to an option.
                Integer scale = CardScales.nearest(display.cardScale);
                Iterable scales = CardScales.SCALES;
                ArrayList scaleOptions = new ArrayList<>(ListUtils.collectionSizeOrDefault(scales, 10));
                // Each percent in SCALES becomes a pair of the boxed value and a label built by
                // `Formatter.concatInt` from "%" and the number.
                for (Number number : (Iterable<Number>) scales) {
                    int percent = number.intValue();
                    Integer boxed = percent;
                    String label = Formatter.concatInt("%", percent);
                    scaleOptions.add(new Pair2(boxed, label));
                }
                boolean invalidScale = composer2.changedInstance(liveViewModel);
                Object scaleAction = composer2.rememberedValue();
                if (invalidScale || scaleAction == empty) {
                    scaleAction = new ActionHandler2(liveViewModel, 11);
                    composer2.updateRememberedValue(scaleAction);
                }
                MediaUtils.selectField(scaleLabel, scale, scaleOptions, focusHandle, "card-scale", (Callback) scaleAction,
                        null, false, null, composer2, 28672, 448);
                String sortLabel = LocalizedStrings.stringResource("\u9ed8\u8ba4\u6392\u5e8f", "Default sort", composer2);
                SortBy currentField = settings.sort.sortBy;
                composer2.startReplaceGroup(-1261006755);
                EnumEntriesList sortFields = SortBy.entries;
                ArrayList supportedFields = new ArrayList<>();
                // Keeps only sort fields that have an entry in SortCodes.sortByCodes. A lookup that throws
                // is turned into a Failure, and that field is left out.
                for (Object entry : sortFields) {
                    SortBy field = (SortBy) entry;
                    Object result;
                    try {
                        Map keys = SortCodes.sortByCodes;
                        field.getClass();
                        // The looked-up code itself is discarded. Only whether the lookup
                        // succeeded decides whether the field is kept.
                        result = ((Number) MapLookup.getValue(field, SortCodes.sortByCodes)).intValue();
                    } catch (Throwable e) {
                        result = new Result.Failure(e);
                    }
                    if (!(result instanceof Result.Failure)) {
                        supportedFields.add(entry);
                    }
                }
                // Labels are built in a second pass over the supported fields, in the same order
                // as SortBy.entries.
                ArrayList sortOptions = new ArrayList<>(ListUtils.collectionSizeOrDefault(supportedFields, 10));
                // The count is read once before the loop, and the index is incremented before the
                // entry is used.
                int size = supportedFields.size();
                int i = 0;
                while (i < size) {
                    Object entry = supportedFields.get(i);
                    i++;
                    SortBy field = (SortBy) entry;
                    String label = PagedListUi.sortLabel(field, composer2);
                    sortOptions.add(new Pair2(field, label));
                }
                composer2.endGroup(false);
                boolean invalidSort = composer2.changedInstance(liveViewModel);
                Object sortAction = composer2.rememberedValue();
                if (invalidSort || sortAction == empty) {
                    sortAction = new ActionHandler2(liveViewModel, 12);
                    composer2.updateRememberedValue(sortAction);
                }
                MediaUtils.selectField(sortLabel, currentField, sortOptions, focusHandle, "sort-field",
                        (Callback) sortAction, null, false, null, composer2, 28672, 448);
                String directionLabel = LocalizedStrings.stringResource("\u9ed8\u8ba4\u6392\u5e8f\u65b9\u5411",
                        "Default sort direction", composer2);
                SortOrder direction = settings.sort.sortOrder;
                composer2.startReplaceGroup(-1260996186);
                // Directions appear in the SortOrder constants' declaration order, each paired
                // with its label.
                List directions = java.util.Arrays.asList(SortOrder.values());
                ArrayList directionOptions = new ArrayList<>(ListUtils.collectionSizeOrDefault(directions, 10));
                for (SortOrder entry : (Iterable<SortOrder>) directions) {
                    String label = MediaUiUtils2.sortDirectionLabel(entry, composer2);
                    directionOptions.add(new Pair2(entry, label));
                }
                composer2.endGroup(false);
                boolean invalidDirection = composer2.changedInstance(liveViewModel);
                Object directionAction = composer2.rememberedValue();
                if (invalidDirection || directionAction == empty) {
                    directionAction = new ActionHandler2(liveViewModel, 13);
                    composer2.updateRememberedValue(directionAction);
                }
                MediaUtils.selectField(directionLabel, direction, directionOptions, focusHandle, "sort-direction",
                        (Callback) directionAction, null, false, null, composer2, 28672, 448);
                String note = LocalizedStrings.stringResource(
                        "\u9ed8\u8ba4\u6392\u5e8f\u7528\u4e8e\u5c1a\u672a\u5355\u72ec\u4fdd\u5b58\u6392\u5e8f\u7684\u5a92\u4f53\u5e93\u3002",
                        "Default sorting applies to libraries without saved sorting preferences.", composer2);
                TextStyle style = ((Typography) composer2.consume(CacheHolder.cache)).body;
                NoteTextKt.text(note, null,
                        ((ColorScheme) composer2.consume(ThemeColorResolver.LocalThemeColors)).secondaryText(), 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
                composer2.endGroup(false);
            }
            // Read after every section branch, so a settings error appears under whichever section
            // is shown.
            String value = (String) settingsError.getValue();
            if (value == null) {
                composer2.startReplaceGroup(-432298280);
            } else {
                composer2.startReplaceGroup(-432298279);
                TextStyle style = ((Typography) composer2.consume(CacheHolder.cache)).body;
                NoteTextKt.text(value, null,
                        ((ColorScheme) composer2.consume(ThemeColorResolver.LocalThemeColors)).errorText(), 0L, 0L,
                        null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
            }
            composer2.endGroup(false);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 13 body. It opens a focus group named after the player type, with the choice list as
     * content and the initial focus on the current preference, or on the first available player
     * when there is no preference.
     */
    private final Object renderPlayerChoice(Object scope, Object composer, Object changed) {
        String type = (String) this.primary;
        Pair2 preference = (Pair2) this.tertiary;
        ArrayList availablePlayers = (ArrayList) this.quaternary;
        Callback onSetPlayerChoice = (Callback) this.senary;
        MutableValueHolder playerChoice = (MutableValueHolder) this.secondary;
        ComposeScope lm = (ComposeScope) scope;
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) changed;
        lm.getClass();
        // Same change-bit completion for the scope as in the other scoped bodies, with the 0x13
        // mask below.
        if ((intValue & 6) == 0) {
            intValue |= composer2.changed(lm) ? 4 : 2;
        }
        if (composer2.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            // The panel's window overlay goes before the focus group, as in the player's panels.
            PlayerOverlayUi.prepare(0, composer2);
            // When the slot holds the empty marker the handle comes from
            // `JsonMapUtils.rememberFocus`, otherwise the stored object is cast and used.
            Object remembered = composer2.rememberedValue();
            FocusHandle focusHandle = (FocusHandle) (remembered == ComposerEmpty.EMPTY
                    ? JsonMapUtils.rememberFocus(composer2) : remembered);
            // The initial focus key is "choice:" plus the preference key. When preference is null
            // it uses the first available player, so availablePlayers needs at least one entry in
            // that case. Kind 10 (the choice list) reads the dialog holder from scope, the choices
            // from handler, the current key from owner and onSetPlayerChoice from callback.
            RememberIconPainter.focusGroup("player-choice:".concat(type), focusHandle,
                    "choice:" + (preference == null ? (Pair2) ListUtils.first(availablePlayers) : preference).first,
                    false,
                    CommonUtilsKt.rememberFlowState(1952103787,
                            new ComposeBlock2(10, playerChoice, lm, availablePlayers, this.quinary, onSetPlayerChoice),
                            composer2),
                    composer2, 24640, 8);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 14 body. It shows a scrolling column scoped to the receiving scope, using the captured
     * index, whose content is ComposeBlock2 variant 3 over four holders and the header controller.
     */
    private final Object renderScaffold(Object scope, Object composer, Object changed) {
        aw5 index = (aw5) this.primary;
        HeaderController controller = (HeaderController) this.senary;
        MutableValueHolder first = (MutableValueHolder) this.secondary;
        MutableValueHolder second = (MutableValueHolder) this.tertiary;
        FlowSource third = (FlowSource) this.quinary;
        MutableValueHolder fourth = (MutableValueHolder) this.quaternary;
        ComposeScope lm = (ComposeScope) scope;
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) changed;
        lm.getClass();
        if ((intValue & 6) == 0) {
            intValue |= composer2.changed(lm) ? 4 : 2;
        }
        if (composer2.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            // The container modifier is scoped to the receiving scope, so it follows that scope's
            // layout rules. Kind 3 (the icon library) reads the typed address from scope, the
            // pending install from handler, the installed packs from owner and the opened pack
            // from callback.
            CommonViews.scrollColumn(ComposeScope.scoped(lm, DefaultModifier.instance), index,
                    CommonUtilsKt.rememberFlowState(1080646185,
                            new ComposeBlock2(3, first, controller, second, third, fourth), composer2),
                    composer2, 384, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 15 body. It shows an update-or-cancel control and a remove control for an icon library,
     * both following the busy and syncing flags.
     */
    private final Object renderLibraryActions(Object scope, Object composer, Object changed) {
        FlowSource libraryState = (FlowSource) this.quinary;
        HeaderController controller = (HeaderController) this.primary;
        Callback onSync = (Callback) this.quaternary;
        IconPack iconPack = (IconPack) this.senary;
        FlowSource syncing = (MutableValueHolder) this.secondary;
        MutableValueHolder removeDialog = (MutableValueHolder) this.tertiary;
        SettingsScope settingsScope = (SettingsScope) scope;
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) changed;
        settingsScope.getClass();
        if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            String chinese;
            String english;
            // The label is "Cancel update" only while the library is busy and not syncing. For
            // example, busy and syncing together still read "Update library", and that button is
            // disabled while syncing.
            if (((TextFieldState) libraryState.getValue()).busy && !(Boolean) syncing.getValue()) {
                composer2.startReplaceGroup(-1087239328);
                LocalKey locale = ContentHelper.defaultOptions;
                chinese = "\u53d6\u6d88\u66f4\u65b0";
                english = "Cancel update";
            } else {
                composer2.startReplaceGroup(-1087238270);
                LocalKey locale = ContentHelper.defaultOptions;
                chinese = "\u66f4\u65b0\u56fe\u6807\u5e93";
                english = "Update library";
            }
            String updateLabel = LocalizedStrings.stringResource(chinese, english, composer2);
            composer2.endGroup(false);
            // The update handler is rebuilt when the library state holder, controller, sync
            // callback or icon pack changes.
            boolean invalid = composer2.changed(libraryState) | composer2.changedInstance(controller)
                    | composer2.changed(onSync) | composer2.changedInstance(iconPack);
            Object updateAction = composer2.rememberedValue();
            ComposerEmptyValue empty = ComposerEmpty.EMPTY;
            if (invalid || updateAction == empty) {
                updateAction = new ActionTask2(controller, onSync, libraryState, iconPack);
                composer2.updateRememberedValue(updateAction);
            }
            Supplier2 supplier2 = (Supplier2) updateAction;
            DefaultModifier modifier = DefaultModifier.instance;
            // The update control is enabled whenever syncing is false, including while busy, which
            // is when it reads "Cancel update".
            UiComponents.showActionButton(updateLabel, supplier2,
                    RememberIconPainter.focusTag(modifier, "refresh", null, composer2, 54, 2),
                    !(Boolean) syncing.getValue(), false, null, null, composer2, 0, 112);
            String removeLabel = LocalizedStrings.stringResource("\u79fb\u9664\u56fe\u6807\u5e93", "Remove library",
                    composer2);
            // The remove handler is built once with DeleteAction variant 24 over the dialog
            // holder, and no inputs are compared.
            Object removeAction = composer2.rememberedValue();
            if (removeAction == empty) {
                removeAction = new DeleteAction((d94) removeDialog, 24);
                composer2.updateRememberedValue(removeAction);
            }
            // Remove is enabled only when neither busy nor syncing is set.
            UiComponents.showActionLabel(removeLabel, (Supplier2) removeAction,
                    RememberIconPainter.focusTag(modifier, "delete", null, composer2, 54, 2),
                    !((TextFieldState) libraryState.getValue()).busy && !(Boolean) syncing.getValue(), false, null,
                    null, composer2, 48, 112);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 16 body. It shows an add-route control, a route-discovery control for Emby servers
     * only, and a done control.
     */
    private final Object renderRouteActions(Object scope, Object composer, Object changed) {
        MutableValueHolder addRouteDialog = (MutableValueHolder) this.secondary;
        MediaServerResource source = (MediaServerResource) this.primary;
        Callback update = (Callback) this.quaternary;
        ConnectionViewModel viewModel = (ConnectionViewModel) this.quinary;
        Supplier2 done = (Supplier2) this.senary;
        FlowSource formState = (MutableValueHolder) this.tertiary;
        SettingsScope settingsScope = (SettingsScope) scope;
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) changed;
        settingsScope.getClass();
        if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            LocalKey locale = ContentHelper.defaultOptions;
            String addLabel = LocalizedStrings.stringResource("\u6dfb\u52a0\u5907\u7528\u7ebf\u8def", "Add backup route",
                    composer2);
            // The add handler opens the add-route dialog through DeleteAction variant 25 and is
            // rebuilt when that holder changes.
            boolean invalid = composer2.changed(addRouteDialog);
            Object addAction = composer2.rememberedValue();
            ComposerEmptyValue empty = ComposerEmpty.EMPTY;
            if (invalid || addAction == empty) {
                addAction = new DeleteAction((d94) addRouteDialog, 25);
                composer2.updateRememberedValue(addAction);
            }
            Supplier2 supplier2 = (Supplier2) addAction;
            DefaultModifier modifier = DefaultModifier.instance;
            UiComponents.showActionButton(addLabel, supplier2,
                    RememberIconPainter.focusTag(modifier, "add-route", null, composer2, 54, 2), false, true,
                    MaterialIcon.ADD, null, composer2, 221184, 72);
            // Any other server type gets an empty group with its own key instead of the discovery
            // control.
            if (source.type == ServerType.EMBY) {
                composer2.startReplaceGroup(-1487850268);
                String discoverLabel = LocalizedStrings.stringResource("\u62c9\u53d6\u670d\u52a1\u5668\u7ebf\u8def",
                        "Discover server routes", composer2);
                // The discovery handler captures the update callback and the view model, and the
                // control is enabled while `discovering` is false in the form state.
                boolean invalidDiscover = composer2.changed(update) | composer2.changedInstance(viewModel);
                Object discoverAction = composer2.rememberedValue();
                if (invalidDiscover || discoverAction == empty) {
                    discoverAction = new ScopedActionHolder(update, viewModel, 2);
                    composer2.updateRememberedValue(discoverAction);
                }
                UiComponents.showActionLabel(discoverLabel, (Supplier2) discoverAction,
                        RememberIconPainter.focusTag(modifier, "discover", null, composer2, 54, 2),
                        !((ResourceFormState) formState.getValue()).discovering, false, MaterialIcon.NETWORK, null,
                        composer2, 196608, 80);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1487622511);
                composer2.endGroup(false);
            }
            // The done callback is passed directly, without a cached wrapper.
            UiComponents.showActionButton(LocalizedStrings.stringResource("\u5b8c\u6210", "Done", composer2), done,
                    RememberIconPainter.focusTag(modifier, "done", null, composer2, 54, 2), false, false, null, null,
                    composer2, 0, 120);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 17 body. It shows a padded box holding either a clear-history control, when there is
     * search history, or a "No search history yet" note.
     */
    private final Object renderSearchHistory(Object scope, Object composer, Object changed) {
        SearchState search = (SearchState) this.primary;
        g11 taskScope = (g11) this.secondary;
        SearchHistoryStore historyStore = (SearchHistoryStore) this.tertiary;
        FocusRequester input = (FocusRequester) this.quaternary;
        FocusRegistry focus = (FocusRegistry) this.quinary;
        ContentViewModel searchViewModel = (ContentViewModel) this.senary;
        ColumnScope columnReceiver = (ColumnScope) scope;
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) changed;
        columnReceiver.getClass();
        if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            float base = Dimens.base;
            DefaultModifier modifier = DefaultModifier.instance;
            // Horizontal padding of 58 and top padding from `Dimens.topPadding`, applied to the
            // default modifier before the box node materializes it.
            Modifier2 padded = MediaUtils.paddingOnly(MediaUtils.paddingHorizontal(modifier, 58.0F, 0.0F, 2), 0.0F,
                    Dimens.topPadding, 0.0F, 0.0F, 13);
            // Box measure policy with top-start alignment. The node setup below follows the same
            // order as in the other layout nodes of this class.
            LayoutPolicy policy = BoxLayouts.measurePolicy(ua.TopStart, false);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            PersistentSetMap localMap = composer2.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer2, padded);
            TimeoutDefaults.companion.getClass();
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(NodeFactories.constructor);
            } else {
                composer2.useNode();
            }
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyHome, composer2, policy);
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyMove, composer2, localMap);
            Integer integer = hashCode;
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyEnd, composer2, integer);
            ComposeHelpers2.applyInitialValue(composer2);
            ComposeHelpers2.rememberIfChanged(WindowBoundsProvider.KeyPageDown, composer2, materialized);
            if (!search.history.isEmpty()) {
                composer2.startReplaceGroup(-1003219076);
                LocalKey locale = ContentHelper.defaultOptions;
                String clearLabel = LocalizedStrings.stringResource("\u6e05\u9664\u5386\u53f2", "Clear history",
                        composer2);
                // The clear handler captures five inputs (task scope, history store, input
                // requester, focus registry and view model), and a change in any of them rebuilds
                // it.
                boolean invalid = composer2.changedInstance(taskScope) | composer2.changedInstance(historyStore)
                        | composer2.changed(input) | composer2.changedInstance(focus)
                        | composer2.changedInstance(searchViewModel);
                Object clearAction = composer2.rememberedValue();
                if (invalid || clearAction == ComposerEmpty.EMPTY) {
                    SearchHistoryClear runner = new SearchHistoryClear(taskScope, historyStore, input, focus,
                            searchViewModel);
                    composer2.updateRememberedValue(runner);
                    clearAction = runner;
                }
                UiComponents.showActionButton(clearLabel, (Supplier2) clearAction,
                        RememberIconPainter.focusTag(modifier, "clear-history", null, composer2, 54, 2), false, false,
                        null, null, composer2, 0, 120);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1034414232);
                LocalKey locale = ContentHelper.defaultOptions;
                String emptyLabel = LocalizedStrings.stringResource("\u6682\u65e0\u641c\u7d22\u5386\u53f2",
                        "No search history yet", composer2);
                TextStyle style = ((Typography) composer2.consume(CacheHolder.cache)).body;
                NoteTextKt.text(emptyLabel, null,
                        ((ColorScheme) composer2.consume(ThemeColorResolver.LocalThemeColors)).secondaryText(), 0L,
                        0L, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
                composer2.endGroup(false);
            }
            // Closes the box node opened with `startReusableNode`. Both branches close their own
            // replace groups first.
            composer2.endGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 18 body. It opens the "search-type" focus group, whose initial key is "people" when the
     * search state has `people` set and "media" otherwise, with a SettingsPanelContent as its
     * content.
     */
    private final Object renderSearchType(Object scope, Object composer, Object changed) {
        SearchState search = (SearchState) this.primary;
        th2 onSearchTypeChange = (th2) this.tertiary;
        g11 taskScope = (g11) this.quaternary;
        d94 query = (d94) this.secondary;
        FocusRegistry focus = (FocusRegistry) this.quinary;
        ContentViewModel searchViewModel = (ContentViewModel) this.senary;
        lm0 lm = (lm0) scope;
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) changed;
        lm.getClass();
        // Completes the scope's change bits as in the other scoped bodies, so the 0x13 mask below
        // sees a known state for the scope.
        if ((intValue & 6) == 0) {
            intValue |= composer2.changed(lm) ? 4 : 2;
        }
        if (composer2.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            Object remembered = composer2.rememberedValue();
            RememberIconPainter.focusGroup("search-type",
                    (FocusHandle) (remembered == ComposerEmpty.EMPTY ? JsonMapUtils.rememberFocus(composer2)
                            : remembered),
                    search.people ? "people" : "media", false,
                    CommonUtilsKt.rememberFlowState(379675112,
                            new SettingsPanelContent(lm, onSearchTypeChange, taskScope, query, focus, search,
                                    searchViewModel),
                            composer2),
                    composer2, 24646, 8);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 19 body, with two modes. The key "subtitle-service" edits three fields read from the
     * `subtitle_search` object in the settings extras and adds a test action. Any other key edits
     * one text value from the settings map. Both modes finish with the same action bar.
     */
    private final Object renderSubtitleService(Object scope, Object composer, Object changed) {
        String key = (String) this.secondary;
        PlayerState settings = (PlayerState) this.tertiary;
        PlayerViewModel2 liveViewModel = (PlayerViewModel2) this.primary;
        ComposeScope columnScope = (ComposeScope) this.quaternary;
        FlowSource error = (FlowSource) this.quinary;
        Supplier2 onDone = (Supplier2) this.senary;
        FocusRegistry focus = (FocusRegistry) scope;
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) changed;
        focus.getClass();
        if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            boolean isSubtitleService = key.equals("subtitle-service");
            DefaultModifier modifier = DefaultModifier.instance;
            Object blank = "";
            ComposerEmptyValue empty = ComposerEmpty.EMPTY;
            Object secondaryAction = null;
            Supplier2 saveAction;
            if (isSubtitleService) {
                composer2.startReplaceGroup(-1858068040);
                // A missing or non-object entry falls back to an empty map, so each field lookup
                // below returns null and takes its default.
                Object section = settings.extras.get("subtitle_search");
                Map map;
                if (section instanceof JsonObject) {
                    map = (JsonObject) section;
                } else {
                    map = null;
                }
                if (map == null) {
                    map = EmptyMaps.EMPTY;
                }
                // Each field state is remembered once with no keys, so later changes to the stored
                // settings do not reset text the user is editing while this group stays composed.
                Object baseUrlState = composer2.rememberedValue();
                if (baseUrlState == empty) {
                    Object value = map.get("baseUrl");
                    JsonPrimitive scalar;
                    if (value instanceof JsonPrimitive) {
                        scalar = (JsonPrimitive) value;
                    } else {
                        scalar = null;
                    }
                    String baseUrl;
                    // A missing value, a value that is not a JSON primitive, or a null content
                    // string makes the field start from the fixed default.
                    if (scalar == null || (baseUrl = scalar.getContent()) == null) {
                        baseUrl = "https://subtitle.example";
                    }
                    baseUrlState = ComposeHelpers2.rememberMutableState(baseUrl);
                    composer2.updateRememberedValue(baseUrlState);
                }
                MutableValueHolder baseUrlField = (MutableValueHolder) baseUrlState;
                Object appIdState = composer2.rememberedValue();
                if (appIdState == empty) {
                    Object value = map.get("appId");
                    JsonPrimitive scalar;
                    if (value instanceof JsonPrimitive) {
                        scalar = (JsonPrimitive) value;
                    } else {
                        scalar = null;
                    }
                    String appId;
                    if (scalar != null) {
                        appId = scalar.getContent();
                    } else {
                        appId = null;
                    }
                    // The app id starts empty when it is absent or null.
                    appIdState = ComposeHelpers2.rememberMutableState(appId == null ? "" : appId);
                    composer2.updateRememberedValue(appIdState);
                }
                MutableValueHolder appIdField = (MutableValueHolder) appIdState;
                Object secretState = composer2.rememberedValue();
                if (secretState == empty) {
                    Object value = map.get("secret");
                    JsonPrimitive scalar;
                    if (value instanceof JsonPrimitive) {
                        scalar = (JsonPrimitive) value;
                    } else {
                        scalar = null;
                    }
                    Object secret = null;
                    if (scalar != null) {
                        secret = scalar.getContent();
                    }
                    // The secret starts from the shared empty string when it is absent.
                    secretState = ComposeHelpers2.rememberMutableState(secret != null ? secret : blank);
                    composer2.updateRememberedValue(secretState);
                }
                MutableValueHolder secretField = (MutableValueHolder) secretState;
                Object fieldsState = composer2.rememberedValue();
                if (fieldsState == empty) {
                    // The field bundle is built once over the three field states and shared by the
                    // save and test handlers below.
                    fieldsState = new SubtitleSearchFields(baseUrlField, appIdField, secretField, 3);
                    composer2.updateRememberedValue(fieldsState);
                }
                Supplier2 fields = (Supplier2) fieldsState;
                boolean invalidSave = composer2.changedInstance(liveViewModel);
                Object save = composer2.rememberedValue();
                if (invalidSave || save == empty) {
                    // The save handler is StateActionRunner variant 20 over the view model, the
                    // bundle and the three fields, rebuilt only when the view model instance
                    // changes.
                    save = new StateActionRunner(liveViewModel, fields, baseUrlField, appIdField, secretField, 20);
                    composer2.updateRememberedValue(save);
                }
                saveAction = (Supplier2) save;
                boolean invalidTest = composer2.changedInstance(liveViewModel);
                Object test = composer2.rememberedValue();
                if (invalidTest || test == empty) {
                    // The test handler is DispatchTask3 variant 21 over the view model and the
                    // field bundle.
                    test = new DispatchTask3(21, liveViewModel, fields);
                    composer2.updateRememberedValue(test);
                }
                Supplier2 testAction = (Supplier2) test;
                // The card is scoped to the column scope captured at construction, not to this
                // call's scope argument.
                MediaUtils.card(ComposeScope.scoped(columnScope, modifier), null,
                        CommonUtilsKt.rememberFlowState(-257978284,
                                new ApiSettingsFields(baseUrlField, appIdField, secretField, error, 0), composer2),
                        composer2, 384, 2);
                composer2.endGroup(false);
                // Only this mode sets a second action, so in the generic mode the bar receives
                // null there.
                secondaryAction = testAction;
            } else {
                composer2.startReplaceGroup(-1856939144);
                // Keyed on the setting key: a new key reads its stored value again, while the same
                // key keeps the edited text.
                boolean invalidKey = composer2.changed(key);
                Object textState = composer2.rememberedValue();
                if (invalidKey || textState == empty) {
                    List defaults = PlayerSettings.settingDefinitions;
                    Object value = PlayerSettings.getSettingsMap(settings).get(key);
                    JsonPrimitive scalar;
                    if (value instanceof JsonPrimitive) {
                        scalar = (JsonPrimitive) value;
                    } else {
                        scalar = null;
                    }
                    String text;
                    if (scalar != null) {
                        text = scalar.getContent();
                    } else {
                        text = null;
                    }
                    // A missing or non-primitive stored value starts the field empty.
                    textState = ComposeHelpers2.rememberMutableState(text != null ? text : blank);
                    composer2.updateRememberedValue(textState);
                }
                MutableValueHolder textField = (MutableValueHolder) textState;
                // Save rebuilds when the view model, the key or the text state holder changes.
                boolean invalid = composer2.changedInstance(liveViewModel) | composer2.changed(key)
                        | composer2.changed(textField);
                Object save = composer2.rememberedValue();
                if (invalid || save == empty) {
                    save = new KeyedViewModelAction(liveViewModel, key, textField, 1);
                    composer2.updateRememberedValue(save);
                }
                saveAction = (Supplier2) save;
                MediaUtils.card(ComposeScope.scoped(columnScope, modifier), null,
                        CommonUtilsKt.rememberFlowState(1945654315, new GroupContent(key, textField, error, 25),
                                composer2),
                        composer2, 384, 2);
                composer2.endGroup(false);
            }
            // The action bar content is GroupContent variant 26 over save, the optional second
            // action and the done callback.
            MediaUtils.actionBar(CommonUtilsKt.rememberFlowState(-33114046,
                    new GroupContent(saveAction, secondaryAction, onDone, 26), composer2), composer2, 6);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 20 body. It opens a focus group named "text-setting:" plus the key, with initial focus
     * "input", whose content is a kind 19 instance of this class. For example, key "speed" gives
     * the group "text-setting:speed".
     */
    private final Object renderTextSetting(Object scope, Object composer, Object changed) {
        String key = (String) this.secondary;
        FocusHandle focusHandle = (FocusHandle) this.tertiary;
        PlayerState settings = (PlayerState) this.quaternary;
        PlayerViewModel2 liveViewModel = (PlayerViewModel2) this.primary;
        FlowSource error = (FlowSource) this.quinary;
        Supplier2 onDone = (Supplier2) this.senary;
        ComposeScope lm = (ComposeScope) scope;
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) changed;
        lm.getClass();
        if ((intValue & 6) == 0) {
            intValue |= composer2.changed(lm) ? 4 : 2;
        }
        if (composer2.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            // The nested instance is built through the kind 19 constructor, whose parameter types
            // select it, and it receives this call's scope as its column scope. The kind 19 body
            // therefore scopes its cards to the scope of this focus group's caller.
            RememberIconPainter.focusGroup("text-setting:".concat(key), focusHandle, "input", false,
                    CommonUtilsKt.rememberFlowState(1556108180,
                            new ScreenLambda2(key, settings, liveViewModel, lm, error, onDone), composer2),
                    composer2, 25024, 8);
        } else {
            composer2.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on `kind`. Kinds 0 to 3, 6 and 7 and the default have inline bodies, and the rest
     * call private methods with the same three arguments. Every body returns Unit, except that the
     * kind 3 body returns null after `Errors.noSuchElement` when a listed setting key has no
     * definition.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DefaultModifier modifier = DefaultModifier.instance;
        ComposerEmptyValue empty = ComposerEmpty.EMPTY;
        Unit unit = UnitValue.INSTANCE;
        // Loop index for the kind 2 body, and otherwise 0, which makes the `i != 0` alternatives
        // in kinds 6 and 7 false.
        int i = 0;
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 body: badge settings. It shows import and enable controls, three
                    // badge toggles, the pack list with select and delete, hints, a preview of the
                    // selected pack, up to three recent matches and deduplicated error lines.
                    PlayerViewModel2 viewModel = (PlayerViewModel2) this.primary;
                    MutableValueHolder importDialog = (MutableValueHolder) this.secondary;
                    FlowSource badgeState = (MutableValueHolder) this.tertiary;
                    MutableValueHolder deleteTarget = (MutableValueHolder) this.quaternary;
                    FlowSource previewState = (FlowSource) this.quinary;
                    FlowSource message = (FlowSource) this.senary;
                    ComposeScope lm = (ComposeScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    lm.getClass();
                    if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        LocalKey locale = ContentHelper.defaultOptions;
                        String importLabel = LocalizedStrings.stringResource("\u5bfc\u5165\u5fbd\u7ae0\u5305",
                                "Import badge pack", composer2);
                        Object importAction = composer2.rememberedValue();
                        // The import handler is built once with DeleteAction variant 8 over the
                        // import dialog holder, and no inputs are compared.
                        if (importAction == empty) {
                            importAction = new DeleteAction((d94) importDialog, 8);
                            composer2.updateRememberedValue(importAction);
                        }
                        SettingsItemKt.button(importLabel, (Supplier2) importAction,
                                RememberIconPainter.focusTag(SizeModifiers.fillWidth, "badge-import", null, composer2,
                                        54, 2),
                                null, false, false, null, composer2, 48, 120);
                        // The preferences are read once here and reused for all toggles and the
                        // selection test. The pack list and the other fields are read again from
                        // the state each time they are used.
                        PackSettings badgeSettings = ((BadgeState) badgeState.getValue()).preferences;
                        String enableLabel = LocalizedStrings.stringResource("\u542f\u7528\u5fbd\u7ae0", "Enable badges",
                                composer2);
                        boolean enabled = badgeSettings.enabled;
                        boolean invalidEnable = composer2.changedInstance(viewModel);
                        Object enableAction = composer2.rememberedValue();
                        if (invalidEnable || enableAction == empty) {
                            enableAction = new ActionHandler2(viewModel, 4);
                            composer2.updateRememberedValue(enableAction);
                        }
                        Callback enableCallback = (Callback) enableAction;
                        DefaultModifier modifier2 = DefaultModifier.instance;
                        // The seventh argument is whether any pack exists, so the enable row's
                        // state follows the pack count.
                        SettingsItemKt.row(enableLabel, enabled, enableCallback,
                                RememberIconPainter.focusTag(modifier2, "badge-enable", null, composer2, 54, 2), null,
                                false, !((BadgeState) badgeState.getValue()).packs.isEmpty(), composer2, 0, 48);
                        // With no packs this hint explains that a pack must be imported first.
                        // Otherwise an empty group takes its place.
                        if (((BadgeState) badgeState.getValue()).packs.isEmpty()) {
                            composer2.startReplaceGroup(-1769681432);
                            String hint = LocalizedStrings.stringResource(
                                    "\u5c1a\u672a\u5bfc\u5165\u5fbd\u7ae0\u5305\uff0c\u5bfc\u5165\u540e\u53ef\u542f\u7528\u3002",
                                    "Import a badge pack to enable badges.", composer2);
                            TextStyle style = ((Typography) composer2.consume(CacheHolder.cache)).body;
                            NoteTextKt.text(hint, null,
                                    ((ColorScheme) composer2.consume(ThemeColorResolver.LocalThemeColors))
                                            .secondaryText(),
                                    0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceGroup(-1769431572);
                            composer2.endGroup(false);
                        }
                        String resourcesLabel = LocalizedStrings.stringResource("\u8d44\u6e90\u4e0e\u7248\u672c\u5fbd\u7ae0",
                                "Source and version badges", composer2);
                        boolean sourceBadges = badgeSettings.sourceBadges;
                        boolean invalidResources = composer2.changedInstance(viewModel);
                        Object resourcesAction = composer2.rememberedValue();
                        if (invalidResources || resourcesAction == empty) {
                            resourcesAction = new ActionHandler2(viewModel, 5);
                            composer2.updateRememberedValue(resourcesAction);
                        }
                        SettingsItemKt.row(resourcesLabel, sourceBadges, (Callback) resourcesAction,
                                RememberIconPainter.focusTag(modifier2, "badge-resources", null, composer2, 54, 2),
                                null, false, false, composer2, 0, 112);
                        String playbackLabel = LocalizedStrings.stringResource("\u64ad\u653e\u5fbd\u7ae0",
                                "Playback badges", composer2);
                        boolean playbackBadges = badgeSettings.playbackBadges;
                        boolean invalidPlayback = composer2.changedInstance(viewModel);
                        Object playbackAction = composer2.rememberedValue();
                        if (invalidPlayback || playbackAction == empty) {
                            playbackAction = new ActionHandler2(viewModel, 2);
                            composer2.updateRememberedValue(playbackAction);
                        }
                        SettingsItemKt.row(playbackLabel, playbackBadges, (Callback) playbackAction,
                                RememberIconPainter.focusTag(modifier2, "badge-playback", null, composer2, 54, 2),
                                null, false, false, composer2, 0, 112);
                        String controlsLabel = LocalizedStrings.stringResource(
                                "\u5fbd\u7ae0\u8ddf\u968f\u63a7\u5236\u5c42", "Badges follow controls", composer2);
                        boolean followControls = badgeSettings.followControls;
                        boolean invalidControls = composer2.changedInstance(viewModel);
                        Object controlsAction = composer2.rememberedValue();
                        if (invalidControls || controlsAction == empty) {
                            controlsAction = new ActionHandler2(viewModel, 3);
                            composer2.updateRememberedValue(controlsAction);
                        }
                        SettingsItemKt.row(controlsLabel, followControls, (Callback) controlsAction,
                                RememberIconPainter.focusTag(modifier2, "badge-controls", null, composer2, 54, 2),
                                null, false, false, composer2, 0, 112);
                        composer2.startReplaceGroup(-195603957);
                        // Each pack's movable group is keyed by its record URL, which also serves
                        // as its displayed name and its focus-tag suffix.
                        for (BadgePack pack : (List<BadgePack>) ((BadgeState) badgeState.getValue()).packs) {
                            BadgePackRecord record = pack.record;
                            composer2.startMovableGroup(523713682, record.url);
                            String packId = record.url;
                            // Null-safe equality: with no selected URL stored, no pack shows as
                            // selected.
                            boolean selected = Intrinsics.areEqual(badgeSettings.selectedPackUrl, packId);
                            boolean invalidSelect = composer2.changedInstance(viewModel) | composer2.changedInstance(pack);
                            Object selectAction = composer2.rememberedValue();
                            if (invalidSelect || selectAction == empty) {
                                // The select handler is TaskLambda variant 14 over the view model
                                // and pack. The delete handler below is variant 15 over the pack
                                // and the delete-target holder, keyed only on the pack.
                                selectAction = new TaskLambda(14, viewModel, pack);
                                composer2.updateRememberedValue(selectAction);
                            }
                            Supplier2 supplier2 = (Supplier2) selectAction;
                            Modifier2 fillWidth = SizeModifiers.fillWidth;
                            SettingsItemKt.selectableItem(packId, selected, supplier2,
                                    RememberIconPainter.focusTag(fillWidth, Concat.concat2("badge:", packId), null,
                                            composer2, 6, 2),
                                    null, false, false, null, composer2, 0, 240);
                            String deleteLabel = LocalizedStrings.stringResource("\u5220\u9664\u5fbd\u7ae0\u5305",
                                    "Delete badge pack", composer2);
                            boolean invalidDelete = composer2.changedInstance(pack);
                            Object deleteAction = composer2.rememberedValue();
                            if (invalidDelete || deleteAction == empty) {
                                deleteAction = new TaskLambda(15, pack, deleteTarget);
                                composer2.updateRememberedValue(deleteAction);
                            }
                            UiComponents.showActionButton(deleteLabel, (Supplier2) deleteAction,
                                    RememberIconPainter.focusTag(fillWidth, "badge-delete:".concat(packId), null,
                                            composer2, 6, 2),
                                    false, false, null, null, composer2, 0, 120);
                            composer2.endGroup(false);
                        }
                        composer2.endGroup(false);
                        // This hint appears only when packs exist but `findSelectedPack` returns
                        // null, for example when the stored URL belongs to a deleted pack.
                        if (!((BadgeState) badgeState.getValue()).packs.isEmpty()
                                && ((BadgeState) badgeState.getValue()).findSelectedPack() == null) {
                            composer2.startReplaceGroup(-1768163610);
                            String hint = LocalizedStrings.stringResource(
                                    "\u8bf7\u9009\u62e9\u4e00\u4e2a\u5fbd\u7ae0\u5305\u540e\u663e\u793a\u5fbd\u7ae0\u3002",
                                    "Select a badge pack to display badges.", composer2);
                            TextStyle style = ((Typography) composer2.consume(CacheHolder.cache)).body;
                            NoteTextKt.text(hint, null,
                                    ((ColorScheme) composer2.consume(ThemeColorResolver.LocalThemeColors)).errorText(),
                                    0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceGroup(-1767973332);
                            composer2.endGroup(false);
                        }
                        // The preview block requires a selected pack. Without one, an empty group
                        // with its own key keeps the structure.
                        if (((BadgeState) badgeState.getValue()).findSelectedPack() == null) {
                            composer2.startReplaceGroup(-1767901258);
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceGroup(-1767901257);
                            String previewTitle = LocalizedStrings.stringResource(
                                    "\u6240\u9009\u5fbd\u7ae0\u5305\u9884\u89c8", "Selected pack preview", composer2);
                            LocalKey typography = CacheHolder.cache;
                            NoteTextKt.text(previewTitle, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((Typography) composer2.consume(typography)).title, composer2, 0, 0, 65534);
                            // The sample line is the localized "Preview sample: " prefix followed
                            // by the view model's default quality.
                            String sample = Formatter.concat(LocalizedStrings.stringResource(
                                    "\u9884\u89c8\u6837\u4f8b\uff1a", "Preview sample: ", composer2),
                                    viewModel.getDefaultQuality());
                            TextStyle caption = ((Typography) composer2.consume(typography)).caption;
                            LocalKey colors = ThemeColorResolver.LocalThemeColors;
                            NoteTextKt.text(sample, null, ((ColorScheme) composer2.consume(colors)).secondaryText(),
                                    0L, 0L, null, 0L, 0, false, 0, 0, null, caption, composer2, 0, 0, 65530);
                            // Preview status by precedence: loading shows a progress row, then a
                            // non-null error, then a finished run with no results shows the
                            // no-match note, then any results show the badge row, and otherwise
                            // nothing is shown. For example, finished with results skips the note
                            // and shows the row.
                            if (((PreviewState) previewState.getValue()).loading) {
                                composer2.startReplaceGroup(447957255);
                                ProgressViews.progressRow(LocalizedStrings.stringResource(
                                        "\u6b63\u5728\u5339\u914d\u9884\u89c8", "Matching preview", composer2),
                                        SizeModifiers.fillWidth, null, composer2, 48, 4);
                                composer2.endGroup(false);
                            } else if (((PreviewState) previewState.getValue()).error != null) {
                                composer2.startReplaceGroup(1001897174);
                                String previewError = ((PreviewState) previewState.getValue()).error;
                                String errorText = previewError == null ? "" : previewError;
                                TextStyle style = ((Typography) composer2.consume(typography)).body;
                                NoteTextKt.text(errorText, null, ((ColorScheme) composer2.consume(colors)).errorText(),
                                        0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
                                composer2.endGroup(false);
                            } else if (((PreviewState) previewState.getValue()).finished
                                    && ((PreviewState) previewState.getValue()).results.isEmpty()) {
                                composer2.startReplaceGroup(447967166);
                                NoteTextKt.text(LocalizedStrings.stringResource(
                                        "\u6837\u4f8b\u672a\u5339\u914d\u5230\u5fbd\u7ae0\u89c4\u5219",
                                        "No rules matched the sample", composer2), null, 0L, 0L, 0L, null, 0L, 0,
                                        false, 0, 0, null, ((Typography) composer2.consume(typography)).body,
                                        composer2, 0, 0, 65534);
                                composer2.endGroup(false);
                            } else if (!((PreviewState) previewState.getValue()).results.isEmpty()) {
                                composer2.startReplaceGroup(447972058);
                                BadgePreviewRow.show(((PreviewState) previewState.getValue()).results, null, composer2,
                                        0, 2);
                                composer2.endGroup(false);
                            } else {
                                composer2.startReplaceGroup(1002283651);
                                composer2.endGroup(false);
                            }
                            String retryLabel = LocalizedStrings.stringResource("\u91cd\u65b0\u5339\u914d\u9884\u89c8",
                                    "Retry preview", composer2);
                            boolean invalidRetry = composer2.changedInstance(viewModel);
                            Object retryAction = composer2.rememberedValue();
                            if (invalidRetry || retryAction == empty) {
                                // A bound reference to the view model's `previewSelectedBadge`,
                                // with the descriptor of a no-argument void method, rebuilt when
                                // the view model changes.
                                retryAction = new MethodCallReference(0, viewModel, PlayerViewModel2.class,
                                        "previewSelectedBadge", "previewSelectedBadge()V", 0, 0, 1);
                                composer2.updateRememberedValue(retryAction);
                            }
                            // The retry control is enabled whenever the preview is not loading.
                            UiComponents.showActionLabel(retryLabel, (Supplier2) retryAction,
                                    RememberIconPainter.focusTag(SizeModifiers.fillWidth, "badge-preview", null,
                                            composer2, 54, 2),
                                    !((PreviewState) previewState.getValue()).loading, false, null, null, composer2, 0,
                                    112);
                            composer2.endGroup(false);
                        }
                        if (!((BadgeState) badgeState.getValue()).recentMatches.isEmpty()) {
                            composer2.startReplaceGroup(-1766710826);
                            NoteTextKt.text(LocalizedStrings.stringResource("\u6700\u8fd1\u5339\u914d", "Recent matches",
                                    composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((Typography) composer2.consume(CacheHolder.cache)).title, composer2, 0, 0,
                                    65534);
                            // `take(3)` keeps at most the first three matches. The loop then steps
                            // through the reversed view's underlying ListIterator with
                            // `hasPrevious` and `previous` until it runs out.
                            List recent = ListUtils.take(3, ((BadgeState) badgeState.getValue()).recentMatches);
                            Iterator iterator = new ReversedListView(recent).iterator();
                            while (true) {
                                ListIterator delegate = (ListIterator) ((ReversedListIterator) iterator).delegate;
                                if (!delegate.hasPrevious()) {
                                    break;
                                }
                                BadgeMatch match = (BadgeMatch) delegate.previous();
                                boolean playback = match.playback;
                                int matchedCount = match.matchedCount;
                                String detail = match.message;
                                int readyCount = match.readyCount;
                                String kindLabel;
                                if (playback) {
                                    composer2.startReplaceGroup(1900908002);
                                    kindLabel = LocalizedStrings.stringResource("\u64ad\u653e", "Playback", composer2);
                                } else {
                                    composer2.startReplaceGroup(1900908832);
                                    kindLabel = LocalizedStrings.stringResource("\u8d44\u6e90", "Source", composer2);
                                }
                                composer2.endGroup(false);
                                // Detail text by precedence: the match's own message, then the
                                // no-rules note when nothing matched, then a matched-and-ready
                                // count when some images are missing, and otherwise the ready
                                // count. For example, 4 matched with 2 ready gives "4 badges
                                // matched; 2 images ready".
                                if (detail != null) {
                                    composer2.startReplaceGroup(1900912883);
                                    composer2.endGroup(false);
                                } else if (matchedCount == 0) {
                                    composer2.startReplaceGroup(1900914826);
                                    detail = LocalizedStrings.stringResource(
                                            "\u5a92\u4f53\u4fe1\u606f\u672a\u5339\u914d\u5230\u5fbd\u7ae0\u89c4\u5219",
                                            "No rules matched the media information", composer2);
                                    composer2.endGroup(false);
                                } else if (readyCount < matchedCount) {
                                    composer2.startReplaceGroup(1900918962);
                                    detail = LocalizedStrings.formattedStringResource(
                                            "\u5339\u914d {0} \u4e2a\u5fbd\u7ae0\uff0c{1} \u5f20\u56fe\u7247\u5c31\u7eea",
                                            "{0} badges matched; {1} images ready",
                                            Arrays.copyOf(new Object[]{Integer.valueOf(matchedCount),
                                                    Integer.valueOf(readyCount)}, 2),
                                            composer2);
                                    composer2.endGroup(false);
                                } else {
                                    composer2.startReplaceGroup(1900923428);
                                    detail = LocalizedStrings.formattedStringResource(
                                            "{0} \u4e2a\u5fbd\u7ae0\u5df2\u5c31\u7eea", "{0} badges ready",
                                            Arrays.copyOf(new Object[]{Integer.valueOf(readyCount)}, 1), composer2);
                                    composer2.endGroup(false);
                                }
                                // Each match shows "Playback" or "Source", a middle dot and the
                                // detail, with the match title below it in secondary color.
                                String line = JsonMapUtils.concat3(kindLabel, " \u00b7 ", detail);
                                LocalKey typography = CacheHolder.cache;
                                NoteTextKt.text(line, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                                        ((Typography) composer2.consume(typography)).body, composer2, 0, 0,
                                        65534);
                                String title = match.title;
                                TextStyle caption = ((Typography) composer2.consume(typography)).caption;
                                NoteTextKt.text(title, null,
                                        ((ColorScheme) composer2.consume(ThemeColorResolver.LocalThemeColors))
                                                .secondaryText(),
                                        0L, 0L, null, 0L, 2, false, 2, 0, null, caption, composer2, 0, 3120, 55290);
                            }
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceGroup(-1765582612);
                            composer2.endGroup(false);
                        }
                        // The badge error and the extra message are joined with nulls dropped,
                        // then passed through a set, so two identical strings print once and two
                        // nulls print nothing.
                        Iterator messages = ListUtils.toList(ListUtils.toSet(ArrayUtils.filterNotNull(new String[]{
                                ((BadgeState) badgeState.getValue()).error, (String) message.getValue()}))).iterator();
                        while (messages.hasNext()) {
                            NoteTextKt.text((String) messages.next(), null,
                                    ((ColorScheme) composer2.consume(ThemeColorResolver.LocalThemeColors)).errorText(),
                                    0L, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((Typography) composer2.consume(CacheHolder.cache)).body, composer2, 0, 0,
                                    65530);
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 body: a full-width clipped box styled with the click style. It holds
                    // a padded, vertically centered row with a leading spacer, a gap and a
                    // weighted center box that shows the icon if one was captured or else the
                    // text. An event badge is drawn in the outer box after the row.
                    ClickStyle clickStyle = (ClickStyle) this.primary;
                    EventEmitter events = (EventEmitter) this.secondary;
                    Modifier2 leading = (Modifier2) this.tertiary;
                    TriFunction icon = (TriFunction) this.quaternary;
                    String text = (String) this.quinary;
                    aq6 textStyle = (aq6) this.senary;
                    ComposeScope lm = (ComposeScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    lm.getClass();
                    if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The outer modifier fills the width, clips to bounds and then applies the
                        // click style, in that order.
                        Modifier2 outer = ObjectUtils.styled(ModifierExtensions.clipToBounds(SizeModifiers.fillMaxWidth(modifier, 1.0F)),
                                clickStyle);
                        LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(WindowBoundsProvider.TopStart, false);
                        int hashCode = Long.hashCode(composer2.compoundKeyHash);
                        PersistentSetMap localMap = composer2.currentCompositionLocalMap();
                        Modifier2 materialized = ModifierMaterializer.materialize(composer2, outer);
                        TimeoutDefaults.companion.getClass();
                        composer2.startReusableNode();
                        boolean inserting = composer2.inserting;
                        // One node factory and one set of setters are shared by all four nested
                        // nodes below, which are each opened and closed in strict nesting.
                        kotlin.jvm.functions.Function0 factory = NodeFactories.constructor;
                        if (inserting) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        NodeSetter setPolicy = WindowBoundsProvider.KeyHome;
                        ComposeHelpers2.rememberIfChanged(setPolicy, composer2, boxPolicy);
                        NodeSetter setLocals = WindowBoundsProvider.KeyMove;
                        ComposeHelpers2.rememberIfChanged(setLocals, composer2, localMap);
                        Integer integer = hashCode;
                        NodeSetter setKey = WindowBoundsProvider.KeyEnd;
                        ComposeHelpers2.rememberIfChanged(setKey, composer2, integer);
                        ComposeHelpers2.applyInitialValue(composer2);
                        NodeSetter setModifier = WindowBoundsProvider.KeyPageDown;
                        ComposeHelpers2.rememberIfChanged(setModifier, composer2, materialized);
                        Modifier2 rowWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        float horizontal = Dimens.horizontalPadding;
                        Modifier2 rowModifier = MediaUtils.paddingHorizontal(rowWidth, horizontal, 0.0F, 2);
                        VerticalAlignment centerVertically = WindowBoundsProvider.CenterVertically;
                        RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.rowArrangement,
                                centerVertically, composer2, 48);
                        int rowHash = Long.hashCode(composer2.compoundKeyHash);
                        PersistentSetMap rowLocals = composer2.currentCompositionLocalMap();
                        Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer2, rowModifier);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeHelpers2.rememberIfChanged(setPolicy, composer2, rowPolicy);
                        ComposeHelpers2.rememberIfChanged(setLocals, composer2, rowLocals);
                        // For the inner nodes the key hash is stored through
                        // `Formatter.setCompositeKey` with the same key setter, instead of boxing
                        // it first as the outer node does.
                        Formatter.setCompositeKey(rowHash, composer2, setKey, composer2);
                        ComposeHelpers2.rememberIfChanged(setModifier, composer2, rowMaterialized);
                        Spacers.spacer(composer2, leading);
                        Spacers.spacer(composer2, SizeModifiers.width(modifier, horizontal));
                        // The weight of 1 with fill gives the center box all the row width left
                        // after the spacers, and it fills the row's height.
                        Modifier2 weighted = SizeModifiers.fillMaxHeight(new LayoutWeight(1.0F, true), 1.0F);
                        BoxAlignment center = WindowBoundsProvider.Center;
                        LayoutPolicy weightedPolicy = BoxLayouts.measurePolicy(center, false);
                        int weightedHash = Long.hashCode(composer2.compoundKeyHash);
                        PersistentSetMap weightedLocals = composer2.currentCompositionLocalMap();
                        Modifier2 weightedMaterialized = ModifierMaterializer.materialize(composer2, weighted);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeHelpers2.rememberIfChanged(setPolicy, composer2, weightedPolicy);
                        ComposeHelpers2.rememberIfChanged(setLocals, composer2, weightedLocals);
                        Formatter.setCompositeKey(weightedHash, composer2, setKey, composer2);
                        ComposeHelpers2.rememberIfChanged(setModifier, composer2, weightedMaterialized);
                        // A captured icon replaces the text entirely. It is drawn in a box sized
                        // from the icon width and height dimensions.
                        if (icon != null) {
                            composer2.startReplaceGroup(509767057);
                            Modifier2 iconSize = SizeModifiers.size(DimensRes.resolve(Dimens.iconWidth, composer2),
                                    DimensRes.resolve(Dimens.iconHeight, composer2));
                            LayoutPolicy iconPolicy = BoxLayouts.measurePolicy(center, false);
                            int iconHash = Long.hashCode(composer2.compoundKeyHash);
                            PersistentSetMap iconLocals = composer2.currentCompositionLocalMap();
                            Modifier2 iconMaterialized = ModifierMaterializer.materialize(composer2, iconSize);
                            composer2.startReusableNode();
                            if (composer2.inserting) {
                                composer2.createNode(factory);
                            } else {
                                composer2.useNode();
                            }
                            ComposeHelpers2.rememberIfChanged(setPolicy, composer2, iconPolicy);
                            ComposeHelpers2.rememberIfChanged(setLocals, composer2, iconLocals);
                            Formatter.setCompositeKey(iconHash, composer2, setKey, composer2);
                            ComposeHelpers2.rememberIfChanged(setModifier, composer2, iconMaterialized);
                            Integer changedFlags = 6;
                            // The icon receives the box scope instance and changed flags of 6.
                            icon.invoke(BoxScopeImpl.INSTANCE, composer2, changedFlags);
                            composer2.endGroup(true);
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceGroup(510238288);
                            Modifier2 fillWidth = SizeModifiers.fillWidth;
                            fillWidth.getClass();
                            // The text's modifier adds a semantics block built from ModifierAction
                            // variant 27. The two arguments of 2 around `false` go to the label
                            // helper as passed.
                            SettingsWidgets.labelText(text, ModifierUtils.semantics(fillWidth, false, new ModifierAction(27)),
                                    textStyle, null, 2, false, 2, 0, composer2, 1597440, 936);
                            composer2.endGroup(false);
                        }
                        // Closes the center box and then the row. The badge is then emitted into
                        // the outer box, which the last `endGroup(true)` closes.
                        composer2.endGroup(true);
                        composer2.endGroup(true);
                        PlayerOverlays.eventBadge(events, null, composer2, 54, 2);
                        composer2.endGroup(true);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 body. It shows one selectable row per catalog entry (the source editor's pick).
                    SourceCatalog catalog = (SourceCatalog) this.primary;
                    // The editor's id marks the selected entry. The holder, dialog, task scope and
                    // focus state are captured by each row's handler.
                    SourceEditor editor = (SourceEditor) this.tertiary;
                    SourceViewModel holder = (SourceViewModel) this.quaternary;
                    MutableValueHolder dialog = (MutableValueHolder) this.secondary;
                    TaskScope taskScope = (TaskScope) this.quinary;
                    FocusState focus = (FocusState) this.senary;
                    ComposeScope lm = (ComposeScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    lm.getClass();
                    if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The size is read once before the loop, so the rows cover the entries
                        // present at the start of the pass.
                        List list = catalog.entries;
                        int size = list.size();
                        // Iterates by index over the catalog's entries.
                        while (i < size) {
                            Object item = list.get(i);
                            i++;
                            SourceEntry entry = (SourceEntry) item;
                            // A source without a title shows its id (the rows' text is never null).
                            String name = entry.title != null ? entry.title : entry.id;
                            String entryKey = entry.id;
                            // An entry shows as selected when its id is the one the editor uses.
                            boolean selected = entryKey.equals(editor.id);
                            // The handler for each entry is rebuilt when any of its five captured
                            // values changes. With bitwise `|`, all five are compared on every
                            // pass.
                            boolean invalid = composer2.changedInstance(holder) | composer2.changedInstance(entry)
                                    | composer2.changed(dialog) | composer2.changedInstance(taskScope)
                                    | composer2.changedInstance(focus);
                            Object action = composer2.rememberedValue();
                            if (invalid || action == empty) {
                                action = new StateActionRunner(holder, entry, dialog, taskScope, focus, 3);
                                composer2.updateRememberedValue(action);
                            }
                            Supplier2 supplier2 = (Supplier2) action;
                            Modifier2 tagged = RememberIconPainter.focusTag(SizeModifiers.fillWidth, entryKey, null,
                                    composer2, 6, 2);
                            // The line under a source's title is its format (m3u8, mp4...).
                            String description = entry.format;
                            SettingsItemKt.selectableItem(name, selected, supplier2, tagged,
                                    description != null && !StringUtil.isBlank(description) ? description : null, false,
                                    false, null, composer2, 0, 224);
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 body: comment display settings for one section. Section 0 adds a bold
                    // toggle, section 2 adds conversion, blocked words and three toggles, and
                    // other ordinals add nothing there. The section then adds its listed numeric
                    // settings and an optional player error line.
                    DanmakuSection section = (DanmakuSection) this.tertiary;
                    PlayerState settings = (PlayerState) this.quaternary;
                    PlayerViewModel2 viewModel = (PlayerViewModel2) this.primary;
                    FocusHandle focusHandle = (FocusHandle) this.senary;
                    MutableValueHolder filterDialog = (MutableValueHolder) this.secondary;
                    FlowSource playerError = (FlowSource) this.quinary;
                    ComposeScope lm = (ComposeScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    lm.getClass();
                    if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        int ordinal = section.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 2) {
                                composer2.startReplaceGroup(-1341217585);
                                composer2.endGroup(false);
                            } else {
                                composer2.startReplaceGroup(1370972407);
                                LocalKey locale = ContentHelper.defaultOptions;
                                String conversionLabel = LocalizedStrings.stringResource("\u7b80\u7e41\u8f6c\u6362",
                                        "Chinese conversion", composer2);
                                // The stored conversion value is matched against three options: 0
                                // for none, 1 for simplified and 2 for traditional.
                                Integer conversion = PlayerSettingsParser.parseChineseConversion(settings);
                                Pair2[] options = new Pair2[3];
                                Integer none = 0;
                                String noneLabel = LocalizedStrings.stringResource("\u4e0d\u8f6c\u6362", "None", composer2);
                                options[0] = new Pair2(none, noneLabel);
                                Integer simplified = 1;
                                String simplifiedLabel = LocalizedStrings.stringResource("\u8f6c\u4e3a\u7b80\u4f53",
                                        "Simplified Chinese", composer2);
                                options[1] = new Pair2(simplified, simplifiedLabel);
                                Integer traditional = 2;
                                String traditionalLabel = LocalizedStrings.stringResource("\u8f6c\u4e3a\u7e41\u4f53",
                                        "Traditional Chinese", composer2);
                                options[2] = new Pair2(traditional, traditionalLabel);
                                List conversionOptions = ListUtils2.listOfItems(options);
                                boolean invalidConversion = composer2.changedInstance(viewModel);
                                Object conversionAction = composer2.rememberedValue();
                                if (invalidConversion || conversionAction == empty) {
                                    conversionAction = new ActionHandler2(viewModel, 6);
                                    composer2.updateRememberedValue(conversionAction);
                                }
                                MediaUtils.selectField(conversionLabel, conversion, conversionOptions, focusHandle,
                                        "danmaku-conversion", (Callback) conversionAction, null, false, null, composer2,
                                        28672, 448);
                                String blockedLabel = LocalizedStrings.stringResource("\u5c4f\u853d\u8bcd", "Blocked words",
                                        composer2);
                                String blockedSummary = LocalizedStrings.stringResource(
                                        "\u7f16\u8f91\u5c4f\u853d\u8bcd\u5217\u8868", "Edit blocked words", composer2);
                                // The blocked-words row opens its dialog through DialogToggle
                                // variant 19, rebuilt when the dialog holder changes.
                                boolean invalidFilter = composer2.changed(filterDialog);
                                Object filterAction = composer2.rememberedValue();
                                if (invalidFilter || filterAction == empty) {
                                    filterAction = new DialogToggle(filterDialog, 19);
                                    composer2.updateRememberedValue(filterAction);
                                }
                                SettingsItemKt.select(blockedLabel, blockedSummary, (Supplier2) filterAction,
                                        RememberIconPainter.focusTag(SizeModifiers.fillWidth, "comment-filter", null,
                                                composer2, 54, 2),
                                        false, false, composer2, 0, 48);
                                // Each toggle row takes the setting key, the two label strings,
                                // the settings and the view model, with the same mask of 33206.
                                CommentOptionDefaults.toggleRow("mergeDuplicates", "\u5408\u5e76\u91cd\u590d\u5f39\u5e55",
                                        "Merge duplicates", settings, viewModel, composer2, 33206);
                                CommentOptionDefaults.toggleRow("preventOverlap", "\u9632\u6b62\u91cd\u53e0",
                                        "Prevent overlap", settings, viewModel, composer2, 33206);
                                CommentOptionDefaults.toggleRow("showHeatmap", "\u5bc6\u5ea6\u70ed\u529b\u56fe",
                                        "Density heatmap", settings, viewModel, composer2, 33206);
                                composer2.endGroup(false);
                            }
                        } else {
                            composer2.startReplaceGroup(-1341253112);
                            CommentOptionDefaults.toggleRow("bold", "\u5f39\u5e55\u7c97\u4f53", "Bold comments", settings,
                                    viewModel, composer2, 33206);
                            composer2.endGroup(false);
                        }
                        int sectionOrdinal = section.ordinal();
                        // Section 0 lists four keys (font size, opacity, speed and delay), section
                        // 1 lists five line and offset keys, and any other section lists none, so
                        // its loop emits nothing.
                        Iterable keys = sectionOrdinal != 0
                                ? sectionOrdinal != 1 ? EmptyLists.EMPTY
                                : ListUtils2.listOfItems(new String[]{"topOffset", "lineHeight", "maxScrollLines",
                                "maxTopLines", "maxBottomLines"})
                                : ListUtils2.listOfItems(new String[]{"fontSize", "opacity", "speed", "delay"});
                        composer2.startReplaceGroup(-1341204039);
                        keys: for (String settingKey : (Iterable<String>) keys) {
                            // Looks up the definition for each listed key in
                            // CommentOptionDefaults.settings, and stops at the first match.
                            for (PlayerSetting setting : (List<PlayerSetting>) CommentOptionDefaults.settings) {
                                if (setting.key.equals(settingKey)) {
                                    List defaults = CommentOptionDefaults.settings;
                                    settings.getClass();
                                    // Values come from the "nativeDanmakuDisplay" object in the
                                    // settings map. A missing object or key, or a value that is
                                    // not a primitive, falls back to the definition's default
                                    // value.
                                    Object displaySection = PlayerSettings.getSettingsMap(settings).get("nativeDanmakuDisplay");
                                    Map map;
                                    if (displaySection instanceof JsonObject) {
                                        map = (JsonObject) displaySection;
                                    } else {
                                        map = null;
                                    }
                                    if (map == null) {
                                        map = EmptyMaps.EMPTY;
                                    }
                                    Object stored = map.get(settingKey);
                                    JsonPrimitive value;
                                    if (stored instanceof JsonPrimitive) {
                                        value = (JsonPrimitive) stored;
                                    } else {
                                        value = null;
                                    }
                                    if (value == null) {
                                        value = setting.defaultValue;
                                    }
                                    // The focus tag is "danmaku-display:" plus the key, for
                                    // example "danmaku-display:speed".
                                    String tag = Concat.concat2("danmaku-display:", settingKey);
                                    // The change handler is DisplayOptionAction variant 1 over the
                                    // view model and the key, rebuilt when either changes.
                                    boolean invalid = composer2.changedInstance(viewModel) | composer2.changed(settingKey);
                                    Object action = composer2.rememberedValue();
                                    if (invalid || action == empty) {
                                        action = new DisplayOptionAction(viewModel, settingKey, 1);
                                        composer2.updateRememberedValue(action);
                                    }
                                    PlayerUiUtils.settingControl(setting, settings, viewModel, focusHandle, false, value,
                                            tag, (Callback1) action, composer2, 4608, 16);
                                    // Moves on to the next listed key after the first matching
                                    // definition, so each key yields exactly one control.
                                    continue keys;
                                }
                            }
                            // Reached only when no definition in `CommentOptionDefaults.settings`
                            // has this key, which makes adding a key to the lists above without a
                            // definition fail at this point.
                            Errors.noSuchElement("Collection contains no element matching the predicate.");
                            return null;
                        }
                        composer2.endGroup(false);
                        String value = (String) playerError.getValue();
                        if (value == null) {
                            composer2.startReplaceGroup(1372791920);
                        } else {
                            composer2.startReplaceGroup(1372791921);
                            TextStyle style = ((Typography) composer2.consume(CacheHolder.cache)).body;
                            NoteTextKt.text(value, null,
                                    ((ColorScheme) composer2.consume(ThemeColorResolver.LocalThemeColors)).errorText(),
                                    0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65530);
                        }
                        composer2.endGroup(false);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                return renderCommentSources(obj, obj2, obj3);
            case 5:
                return renderLogs(obj, obj2, obj3);
            case 6:
                {
                    // Kind 6 body: the AI services focus group. Its initial key is "ai-provider:"
                    // plus the first provider's id, or "ai-add" when there are no providers.
                    FocusRegistry focusHandle = (FocusRegistry) this.quaternary;
                    FlowSource aiState = (FlowSource) this.quinary;
                    MutableValueHolder progress = (MutableValueHolder) this.secondary;
                    PlayerViewModel2 liveViewModel = (PlayerViewModel2) this.primary;
                    MutableValueHolder aiError = (MutableValueHolder) this.tertiary;
                    Supplier2 onRoute = (Supplier2) this.senary;
                    ComposeScope lm = (ComposeScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    lm.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= composer2.changed(lm) ? 4 : 2;
                    }
                    // With `i` still 0, the alternative is false, so this reduces to the usual
                    // 0x13 mask test after the scope bits are filled in.
                    if (composer2.shouldExecute(intValue & 1, (intValue & 0x13) != 18 ? true : i != 0)) {
                        AiProvider provider = (AiProvider) ListUtils.firstOrNull(((AiServicesSettings) aiState.getValue()).providers);
                        // The content is SettingsPanelContent variant 5 over the settings state,
                        // scope, progress holder, focus registry, view model, error holder and
                        // route callback.
                        RememberIconPainter.focusGroup("ai-services", focusHandle,
                                provider != null ? Concat.concat2("ai-provider:", provider.id) : "ai-add", false,
                                CommonUtilsKt.rememberFlowState(1331678657,
                                        new SettingsPanelContent(aiState, lm, (d94) progress, focusHandle, liveViewModel,
                                                (d94) aiError, (di2) onRoute, 5),
                                        composer2),
                                composer2, 24646, 8);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Kind 7 body: the "View all" card at the end of a media row.
                    CardSize cardSize = (CardSize) this.primary;
                    Supplier2 onViewAllClick = (Supplier2) this.secondary;
                    FlingState flingState = (FlingState) this.tertiary;
                    String rowKey = (String) this.quaternary;
                    List mediaItems = (List) this.quinary;
                    FocusRequester firstItemRequester = (FocusRequester) this.senary;
                    ColumnScope columnReceiver = (ColumnScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    columnReceiver.getClass();
                    // As in kind 6, `i` is 0, so this is the plain 0x11 mask test.
                    if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : i != 0)) {
                        LocalKey locale = ContentHelper.defaultOptions;
                        // The card's focus tag is "all:" plus rowKey, and it reports its bounds to
                        // the row's bring-into-view state. When the row has no media items the
                        // card is its first item and takes the row's first-item requester.
                        PosterCardRenderer.viewAllCard(cardSize,
                                LocalizedStrings.stringResource("\u67e5\u770b\u5168\u90e8", "View all", composer2),
                                onViewAllClick, null,
                                RememberIconPainter.focusTag(SettingsItemKt.scrollAnchor(flingState),
                                        Concat.concat2("all:", rowKey), rowKey, composer2, 0, 0)
                                        .then(mediaItems.isEmpty() ? CommentOptionDefaults.withRestorer(modifier,
                                                firstItemRequester) : modifier),
                                composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                // Kinds 8 to 20 each call the private method of the same body, which reads the
                // slots its constructor filled.
                return renderRetryState(obj, obj2, obj3);
            case 9:
                return renderAddComponent(obj, obj2, obj3);
            case 10:
                return renderFeedbackActions(obj, obj2, obj3);
            case 11:
                return onEpisodeSelected(obj, obj2, obj3);
            case 12:
                return renderDisplaySettings(obj, obj2, obj3);
            case 13:
                return renderPlayerChoice(obj, obj2, obj3);
            case 14:
                return renderScaffold(obj, obj2, obj3);
            case 15:
                return renderLibraryActions(obj, obj2, obj3);
            case 16:
                return renderRouteActions(obj, obj2, obj3);
            case 17:
                return renderSearchHistory(obj, obj2, obj3);
            case 18:
                return renderSearchType(obj, obj2, obj3);
            case 19:
                return renderSubtitleService(obj, obj2, obj3);
            case 20:
                return renderTextSetting(obj, obj2, obj3);
            default:
                {
                    // Default body, for any kind outside 0 to 20: the content of a subcompose
                    // image (Coil's SubcomposeAsyncImage) inside its BoxWithConstraints. The
                    // request's size resolver is the constraints resolver (LayoutHostImpl), and
                    // content is the caller's composable lambda on the image scope.
                    SizeResolver host = (SizeResolver) this.primary;
                    TriFunction content = (TriFunction) this.secondary;
                    PainterSource painter = (PainterSource) this.tertiary;
                    String key = (String) this.quaternary;
                    TimeResolver alignment = (TimeResolver) this.quinary;
                    ScaleMode scaleSpec = (ScaleMode) this.senary;
                    BoxConstraintsScope itemScope = (BoxConstraintsScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Completes the change bits for the image scope: 4 when it changed, 2 when
                    // not. The scope is not null-checked here, unlike the other bodies.
                    if ((intValue & 6) == 0) {
                        intValue |= composer2.changed(itemScope) ? 4 : 2;
                    }
                    // The resolver gets the box's constraints before the content runs, so the
                    // image loads at the size the box offers.
                    if (composer2.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                        ((LayoutHostImpl) host).setBounds(itemScope.constraints);
                        // A new image scope wrapping the box scope, painter, key, alignment and
                        // scale is built on each executed pass and handed to the content with
                        // flags 0.
                        content.invoke(new RealSubcomposeAsyncImageScope(itemScope, painter, key, alignment, scaleSpec), composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 6 constructor. The focus registry goes to `quaternary`, the settings state to
     * `quinary`, progress to `secondary`, the view model to `primary`, the error holder to
     * `tertiary` and the route callback to `senary`, matching the casts in the kind 6 body.
     */
    public ScreenLambda2(FocusRegistry focusHandle, MutableValueHolder aiState, MutableValueHolder progress,
            PlayerViewModel2 viewModel, MutableValueHolder aiError, Supplier2 onRoute) {
        kind = 6;
        this.quaternary = focusHandle;
        this.quinary = aiState;
        this.secondary = progress;
        this.primary = viewModel;
        this.tertiary = aiError;
        this.senary = onRoute;
    }

    /**
     * Kind 3 constructor. The section goes to `tertiary` and the settings to `quaternary`, with
     * the focus handle in `senary` and the player error in `quinary`, as the kind 3 body reads
     * them.
     */
    public ScreenLambda2(DanmakuSection section, PlayerState settings, PlayerViewModel2 viewModel,
            FocusHandle focusHandle, MutableValueHolder filterDialog, FlowSource playerError) {
        kind = 3;
        this.tertiary = section;
        this.quaternary = settings;
        this.primary = viewModel;
        this.senary = focusHandle;
        this.secondary = filterDialog;
        this.quinary = playerError;
    }

    /**
     * Kind 11 constructor for the focus callback. The holders are read through `getValue` at call
     * time, so replacing their values changes which callbacks run without rebuilding this
     * instance.
     */
    public ScreenLambda2(HomeViewModel viewModel, FocusState focus, MutableValueHolder selection,
            MutableValueHolder onOpen, MutableValueHolder pending, MutableValueHolder onPlay) {
        kind = 11;
        this.primary = viewModel;
        this.quinary = focus;
        this.secondary = selection;
        this.tertiary = onOpen;
        this.quaternary = pending;
        this.senary = onPlay;
    }

    /**
     * Kind 12 constructor. The section selector goes to `secondary`, the display state to
     * `tertiary` and the player settings to `senary`, where `renderDisplaySettings` casts them.
     */
    public ScreenLambda2(ItemSelector section, SettingsState display, FocusHandle focusHandle,
            PlayerViewModel2 viewModel, PlayerState settings, FlowSource settingsError) {
        kind = 12;
        this.secondary = section;
        this.tertiary = display;
        this.quaternary = focusHandle;
        this.primary = viewModel;
        this.senary = settings;
        this.quinary = settingsError;
    }

    /**
     * Kind 16 constructor for the route actions. The server resource goes to `primary`, and its
     * `type` decides whether discovery appears.
     */
    public ScreenLambda2(MutableValueHolder addRouteDialog, MediaServerResource source, Callback update,
            ConnectionViewModel viewModel, Supplier2 done, MutableValueHolder formState) {
        kind = 16;
        this.secondary = addRouteDialog;
        this.primary = source;
        this.quaternary = update;
        this.quinary = viewModel;
        this.senary = done;
        this.tertiary = formState;
    }

    /**
     * Kind 5 constructor for the log screen. The DateFormat goes to `senary` and is used on every
     * pass to format each file's time.
     */
    public ScreenLambda2(MutableValueHolder state, PlayerViewModel2 viewModel, String pluginKey,
            MutableValueHolder shareDialog, MutableValueHolder clearDialog, DateFormat timeFormat) {
        kind = 5;
        this.secondary = state;
        this.primary = viewModel;
        this.quinary = pluginKey;
        this.tertiary = shareDialog;
        this.quaternary = clearDialog;
        this.senary = timeFormat;
    }

    /**
     * Kind 14 constructor. The index goes to `primary` and the controller to `senary`, and the
     * four holders are forwarded to ComposeBlock2 variant 3 in the order `secondary`, controller,
     * `tertiary`, `quinary`, `quaternary`.
     */
    public ScreenLambda2(aw5 index, HeaderController controller, MutableValueHolder first,
            MutableValueHolder second, FlowSource third, MutableValueHolder fourth) {
        kind = 14;
        this.primary = index;
        this.senary = controller;
        this.secondary = first;
        this.tertiary = second;
        this.quinary = third;
        this.quaternary = fourth;
    }

    /**
     * Kind 15 constructor for the icon library actions. The library state goes to `quinary` and
     * the syncing flag to `secondary`.
     */
    public ScreenLambda2(FlowSource libraryState, HeaderController controller, Callback onSync, IconPack iconPack,
            MutableValueHolder syncing, MutableValueHolder removeDialog) {
        kind = 15;
        this.quinary = libraryState;
        this.primary = controller;
        this.quaternary = onSync;
        this.senary = iconPack;
        this.secondary = syncing;
        this.tertiary = removeDialog;
    }

    /**
     * Generic constructor that puts the holder in `secondary` and shifts the second and third
     * arguments to `tertiary` and `quaternary`. Since MutableValueHolder is more specific than
     * Object, Java picks this overload over the next one whenever the fourth argument has that
     * static type. The two then lay out the slots differently.
     */
    public ScreenLambda2(Object first, Object second, Object third, MutableValueHolder state, Object fourth,
            Object fifth, int kind) {
        this.kind = kind;
        primary = first;
        tertiary = second;
        quaternary = third;
        secondary = state;
        quinary = fourth;
        senary = fifth;
    }

    /**
     * Generic constructor that stores the six values in slot order, from `primary` to `senary`,
     * with the kind supplied by the caller.
     */
    public ScreenLambda2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            int kind) {
        this.kind = kind;
        primary = first;
        secondary = second;
        tertiary = third;
        quaternary = fourth;
        quinary = fifth;
        senary = sixth;
    }

    /**
     * Kind 19 constructor. Its second parameter type, PlayerState, tells it apart from the kind 20
     * one, and `renderTextSetting` relies on that to build its nested content.
     */
    public ScreenLambda2(String key, PlayerState settings, PlayerViewModel2 viewModel, ComposeScope columnScope,
            FlowSource error, Supplier2 onDone) {
        kind = 19;
        this.secondary = key;
        this.tertiary = settings;
        this.primary = viewModel;
        this.quaternary = columnScope;
        this.quinary = error;
        this.senary = onDone;
    }

    /**
     * Kind 20 constructor. The focus handle is in second position, which makes the overload
     * distinct from kind 19. The settings go to `quaternary` and the error to `quinary`.
     */
    public ScreenLambda2(String key, FocusHandle focusHandle, PlayerState settings, PlayerViewModel2 viewModel,
            MutableValueHolder error, Supplier2 onDone) {
        kind = 20;
        this.secondary = key;
        this.tertiary = focusHandle;
        this.quaternary = settings;
        this.primary = viewModel;
        this.quinary = error;
        this.senary = onDone;
    }

    /**
     * Kind 13 constructor. The extra object goes to `quinary` untyped and is forwarded as is to
     * ComposeBlock2 variant 10 by `renderPlayerChoice`.
     */
    public ScreenLambda2(String type, Pair2 preference, ArrayList availablePlayers, Object extra,
            Callback onSetPlayerChoice, MutableValueHolder playerChoice) {
        kind = 13;
        this.primary = type;
        this.tertiary = preference;
        this.quaternary = availablePlayers;
        this.quinary = extra;
        this.senary = onSetPlayerChoice;
        this.secondary = playerChoice;
    }
}
