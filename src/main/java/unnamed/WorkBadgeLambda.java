/*
 * Renders one of two Compose screens from a single invoke method, choosing by the variant that
 * each constructor fixes and casting the shared Object fields back to the types that constructor
 * took. Variant 0 lays out a full-width column whose back-key handler controls a Boolean state:
 * when true it shows the badge-pack import editor, otherwise the titled packs list. After that
 * column, it shows a delete confirmation dialog whenever a pack name is selected. Variant 1 lays
 * out a spaced column with a works row or a plain title, an empty-state text and an error row with
 * a retry button. Both variants check changed flags, remember callbacks keyed on their inputs,
 * emit a layout node and open and close matching groups.
 */
package unnamed;

import android.view.KeyEvent;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Composable body with two variants: 0 renders the custom badge screen,
 * 1 renders the works section of a person page.
 */
public final class WorkBadgeLambda implements TriFunction {
    /**
     * Set only by the constructors, to 0 or 1; invoke runs the badge screen for 0 and the works
     * section for any other value.
     */
    public final int variant;
    /**
     * The fields are typed Object so one class can carry both variants' arguments. Each
     * constructor stores different types in them and invoke casts them back per variant, so a
     * field's meaning depends on variant; for example, handler is a FetchPolicy in variant 1 but a
     * MutableValueHolder in variant 0.
     */
    public final Object items;
    /**
     * In variant 0, while true the back handler consumes the key but changes nothing. In variant 1
     * it drives the row's loading state and the retry button label.
     */
    public final boolean loading;
    public final Object controller;
    public final Object navigation;
    public final Object handler;
    public final Object selection;
    public final Object status;
    public final Object scope;
    public final Object input;
    /**
     * Variant 0 reads this as a Boolean: true shows the import editor, and a back press resets it
     * to false. Variant 1 only passes it to RetryAction and includes it in that action's keys.
     */
    public final MutableValueHolder state;
    public final Object source;

    /**
     * Builds the works-section variant. The parameter order differs from the badge constructor, so
     * callers must match the argument types exactly.
     */
    public WorkBadgeLambda(List items, boolean loading, FetchPolicy controller, NavigationController navigation, FetchPolicy handler,
            Scheduler selection, ErrorDetails status, MediaIdentity scope, Callback input, MutableValueHolder state,
            ListViewModel source) {
        variant = 1;
        this.items = items;
        this.loading = loading;
        this.controller = controller;
        this.navigation = navigation;
        this.handler = handler;
        this.selection = selection;
        this.status = status;
        this.scope = scope;
        this.input = input;
        this.state = state;
        this.source = source;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        Unit unit = Unit.INSTANCE;
        // Used by createNode only when the composer is inserting a new layout node rather than
        // reusing an existing one.
        kotlin.jvm.functions.Function0 nodeFactory = PlaybackNode.FACTORY;
        // rememberedValue returns this sentinel when a slot has nothing stored yet. Comparing
        // against it makes every remembered callback get built on first composition.
        EmptyMarker emptySlot = ComposerEmptyValue.EMPTY;
        switch (variant) {
            case 0:
                {
                    BadgeState badges = (BadgeState) items;
                    PlayerViewModel2 badgeController = (PlayerViewModel2) controller;
                    Supplier2 onBack = (Supplier2) navigation;
                    SettingsSections.SettingsFocus uiContext = (SettingsSections.SettingsFocus) status;
                    FocusRegistry pageState = (FocusRegistry) scope;
                    MutableValueHolder listValue = (MutableValueHolder) handler;
                    MutableValueHolder selectedPack = (MutableValueHolder) selection;
                    MutableValueHolder firstInput = (MutableValueHolder) input;
                    MutableValueHolder secondInput = (MutableValueHolder) source;
                    ComposeScope contentScope = (ComposeScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) flags;
                    // A zero under mask 6 means the receiver's change state is unknown, so it is
                    // compared now and stored as 4 (changed) or 2 (same). Bit 8 selects instance
                    // comparison over equality.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((changedFlags & 8) == 0
                                ? composer.changed(contentScope)
                                : composer.changedInstance(contentScope)) ? 4 : 2;
                    }
                    // The second argument is false only when the masked flags equal 18, meaning
                    // bit 16 is set, the receiver is known to be the same, and bit 1 is clear.
                    // Example: flags 0 become 4 or 2 above, and neither masks to 18, so the body
                    // runs.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
                        boolean loading = this.loading;
                        boolean changed = composer.changedFlag(loading) | composer.changedInstance(badges)
                                | composer.changedInstance(badgeController);
                        // Below, scopeFlags == 4 means the receiver is already known to have
                        // changed. Otherwise the receiver counts as changed only when bit 8 is set
                        // and changedInstance reports a difference.
                        int scopeFlags = changedFlags & 0xe;
                        boolean clickChanged = changed
                                | (scopeFlags == 4 || (changedFlags & 8) != 0 && composer.changedInstance(contentScope))
                                | composer.changed(onBack);
                        // The key handler is rebuilt only when loading, badges, the controller,
                        // the receiver or onBack change. Otherwise the stored instance is reused,
                        // which keeps the modifier stable across recompositions.
                        Object clickAction = composer.rememberedValue();
                        MutableValueHolder state = this.state;
                        if (clickChanged || clickAction == emptySlot) {
                            // Back closes the editor, else leaves the page; while loading it is held.
                            clickAction = (Callback) event -> {
                                // Events may arrive wrapped in KeyEventHolder, so the native
                                // KeyEvent is unwrapped before its code and action are read.
                                KeyEvent key = event instanceof KeyEventHolder ? ((KeyEventHolder) event).nativeKeyEvent : (KeyEvent) event;
                                // Other keys and back key-up events return false, so they are not
                                // consumed here.
                                if (key.getKeyCode() != KeyEvent.KEYCODE_BACK || key.getAction() != KeyEvent.ACTION_DOWN) {
                                    return Boolean.FALSE;
                                }
                                if (!loading) {
                                    if ((Boolean) state.getValue()) {
                                        state.setValue(Boolean.FALSE);
                                    } else {
                                        onBack.invoke();
                                    }
                                }
                                return Boolean.TRUE;
                            };
                            composer.updateRememberedValue(clickAction);
                        }
                        Modifier2 modifier = KeyModifiers.onKeyEvent(fullWidth, (Callback) clickAction);
                        km0 measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, UiConstants.START,
                                composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        // Emits the column node. When inserting it is created through the factory;
                        // otherwise the existing node is reused. The measure policy, locals, key
                        // hash and modifier are then set. The node stays open until endGroup(true)
                        // below.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, measurePolicy);
                        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, boxedKeyHash);
                        ComposeHelpers2.applyInitialValue(composer);
                        NodeUpdater.set(PlaybackNode.SetModifier, composer, materialized);
                        // The two replace groups have distinct keys, so the composer keeps the
                        // editor's and the list's slots separate when state flips.
                        if ((Boolean) state.getValue()) {
                            composer.startReplaceGroup(-1894468490);
                            // The editor's dismiss action is rebuilt only when badges, the
                            // controller or the receiver change.
                            boolean editorChanged = composer.changedInstance(badges)
                                    | composer.changedInstance(badgeController)
                                    | (scopeFlags == 4 || (changedFlags & 8) != 0 && composer.changedInstance(contentScope));
                            Object editorAction = composer.rememberedValue();
                            if (editorChanged || editorAction == emptySlot) {
                                editorAction = SettingsSections.dismiss(new PageActionFunction(badgeController, state, uiContext, uiContext));
                                composer.updateRememberedValue(editorAction);
                            }
                            MediaUiHelper.importBadgePack(badgeController, uiContext, (rh2) editorAction, (bj2) composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1308030191);
                            LocalKey locale = ContentHelper.defaultOptions;
                            String title = LocalizedStrings.stringResource("\u81ea\u5b9a\u4e49\u5fbd\u7ae0", "Custom badges", composer);
                            // The packs list (ScreenLambda2 kind 0), a focus group of the page's registry.
                            ScreenLambda2 list = new ScreenLambda2(badgeController, listValue, selectedPack, state, firstInput,
                                    secondInput, 0);
                            // Places the list inside a focus section of pageState, invoking the
                            // list with the fixed lm0.a receiver and flags 0.
                            TriFunction content = (s, c, f) -> {
                                FocusRegistry.renderFocusSection("badges", pageState, "badge-import", true,
                                        (Function3) (group, inner, innerFlags) -> list.invoke(lm0.a, inner, 0), (Composer) c, 0, 0);
                                return unit;
                            };
                            // The content lambda is remembered under a fixed key, so the same
                            // instance survives recompositions. rc5.h receives the title, onBack
                            // and that content.
                            rc5.h(title, onBack, ComposableLambdas.rememberLambda(-218415941, content, composer), composer, 384);
                            composer.endGroup(false);
                        }
                        // Closes the column node opened by startNode. The delete dialog below is
                        // composed after it, outside the column.
                        composer.endGroup(true);
                        // A non-null selected pack name opens the delete confirmation. When it is
                        // null, an empty group under the neighbouring key keeps slot positions
                        // aligned between the two cases.
                        String packName = (String) selectedPack.getValue();
                        if (packName == null) {
                            composer.startReplaceGroup(1178998464);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1178998465);
                            LocalKey locale = ContentHelper.defaultOptions;
                            String title = LocalizedStrings.stringResource("\u5220\u9664\u5fbd\u7ae0\u5305", "Delete badge pack", composer);
                            boolean dismissChanged = composer.changedInstance(badgeController)
                                    | (scopeFlags == 4 || (changedFlags & 8) != 0 && composer.changedInstance(contentScope))
                                    | composer.changed(packName);
                            Object dismissAction = composer.rememberedValue();
                            if (dismissChanged || dismissAction == emptySlot) {
                                // Dismissing clears the selection, so the dialog is not composed
                                // on the next pass.
                                dismissAction = (Supplier2) () -> {
                                    selectedPack.setValue(null);
                                    return unit;
                                };
                                composer.updateRememberedValue(dismissAction);
                            }
                            Supplier2 onDismiss = (Supplier2) dismissAction;
                            boolean confirmChanged = composer.changedInstance(badges) | composer.changed(packName)
                                    | composer.changedInstance(badgeController)
                                    | (scopeFlags == 4 || (changedFlags & 8) != 0 && composer.changedInstance(contentScope));
                            Object confirmAction = composer.rememberedValue();
                            if (confirmChanged || confirmAction == emptySlot) {
                                // The confirm action of kind 2 receives the controller, the pack
                                // name and the selection holder. It is keyed on packName, so it
                                // always targets the pack currently shown.
                                confirmAction = new StateActionRunner(badgeController, packName, (d94) selectedPack, uiContext, uiContext, 2);
                                composer.updateRememberedValue(confirmAction);
                            }
                            UiComponents.showConfirmDialog(title, packName, uiContext, "delete-badge", (Supplier2) onDismiss, (Supplier2) confirmAction,
                                    composer, 3584);
                            composer.endGroup(false);
                        }
                    } else {
                        // When the flags allow skipping, the whole body is skipped and the
                        // previous output is kept.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // The works section; the receiver is unused here, so there is no receiver-change check
            // like the one in variant 0.
            default:
                {
                    List works = (List) items;
                    FetchPolicy headerHandler = (FetchPolicy) controller;
                    NavigationController navigator = (NavigationController) navigation;
                    FetchPolicy itemHandler = (FetchPolicy) handler;
                    Scheduler listState = (Scheduler) selection;
                    ErrorDetails error = (ErrorDetails) status;
                    MediaIdentity taskScope = (MediaIdentity) scope;
                    Callback onRetry = (Callback) input;
                    ListViewModel refresher = (ListViewModel) source;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) flags;
                    // Same skip rule as in variant 0 but with mask 0x11: only flags whose masked
                    // value is 16 (bit 16 set, bit 1 clear) pass false.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        float spacing = Dimens.itemSpacing;
                        // Children are separated by Dimens.itemSpacing.
                        km0 measurePolicy = ColumnLayout.measurePolicy(
                                new SpacedArrangement(spacing, true, new ExitInfoCast(27)), UiConstants.START,
                                composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        // The same EmptyModifier is the base for the node and for every padded
                        // text below.
                        EmptyModifier modifierBase = EmptyModifier.INSTANCE;
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifierBase);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(PlaybackNode.SetMeasurePolicy, composer, measurePolicy);
                        NodeUpdater.set(PlaybackNode.SetCompositionLocalMap, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(PlaybackNode.SetCompositeKeyHash, composer, boxedKeyHash);
                        ComposeHelpers2.applyInitialValue(composer);
                        NodeUpdater.set(PlaybackNode.SetModifier, composer, materialized);
                        LocalKey locale = ContentHelper.defaultOptions;
                        String title = LocalizedStrings.stringResource("\u4f5c\u54c1", "Works", composer);
                        boolean worksEmpty = works.isEmpty();
                        boolean loading = this.loading;
                        // Only an empty list while idle shows the bare title. Example: works empty
                        // and loading true goes to the row with a null header action and showMore
                        // false; three works while idle go to the row with a header action and
                        // showMore false.
                        if (worksEmpty && !loading) {
                            composer.startReplaceGroup(1340613282);
                            Texts.text(title, Effects.withPadding(modifierBase, 58.0F, 0.0F, 2), 0L, 0L, 0L, null, 0L,
                                    0, false, 0, 0, null,
                                    ((Typography) composer.consume(TypographyLocal.KEY)).titleStyle, composer, 0, 0,
                                    65532);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1391079840);
                            Supplier2 headerAction;
                            // A header action exists only when there are works to open. The
                            // empty-list branch still opens and closes its own group so slot order
                            // stays consistent.
                            if (!works.isEmpty()) {
                                composer.startReplaceGroup(-1390962474);
                                boolean headerChanged = composer.changed(headerHandler) | composer.changedInstance(navigator)
                                        | composer.changed(title);
                                Object remembered = composer.rememberedValue();
                                if (headerChanged || remembered == emptySlot) {
                                    // ActionLambda kind 12 captures the navigator, the header
                                    // handler and the title. It is rebuilt when any of them
                                    // changes.
                                    remembered = new ActionLambda(navigator, headerHandler, title, 12);
                                    composer.updateRememberedValue(remembered);
                                }
                                headerAction = (Supplier2) remembered;
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1390932343);
                                composer.endGroup(false);
                                headerAction = null;
                            }
                            // Example: three works while loading gives true; loading with no works
                            // gives false.
                            boolean showMore = loading && !works.isEmpty();
                            boolean clickChanged = composer.changed(itemHandler) | composer.changedInstance(navigator);
                            Object remembered = composer.rememberedValue();
                            if (clickChanged || remembered == emptySlot) {
                                // Each click builds an ActionLambda of kind 10 for the tapped
                                // item, with the item handler and navigator, and runs it at once.
                                remembered = (Callback) item -> new ActionLambda(item, itemHandler, navigator, 10).invoke();
                                composer.updateRememberedValue(remembered);
                            }
                            Callback onItemClick = (Callback) remembered;
                            Object keySelector = composer.rememberedValue();
                            // Remembered with no keys, so one instance is created on first
                            // composition and reused afterwards.
                            if (keySelector == emptySlot) {
                                keySelector = new KeySelectorLambda(26);
                                composer.updateRememberedValue(keySelector);
                            }
                            MediaRows.mediaRow(title, works, (Callback) keySelector, headerAction, onItemClick,
                                    "person-works", loading, null, false, listState, 0.0F, 0.0F, null, null, null, null,
                                    showMore, false, composer, 100884480, 0, 392320);
                            composer.endGroup(false);
                        }
                        // This message needs loading finished, no error and no works. It therefore
                        // appears together with the title-only branch above, while any error
                        // suppresses it.
                        if (!loading && error == null && works.isEmpty()) {
                            composer.startReplaceGroup(-1390394771);
                            String emptyText = LocalizedStrings.stringResource("\u6682\u65e0\u4f5c\u54c1", "No works available", composer);
                            Modifier2 padded = Effects.withPadding(modifierBase, 58.0F, 0.0F, 2);
                            TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocal.KEY)).bodyStyle;
                            Texts.text(emptyText, padded, ((ColorScheme) composer.consume(ThemeColorResolver.LocalThemeColors)).mutedColor(),
                                    0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65528);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1390122002);
                            composer.endGroup(false);
                        }
                        // The error row appears whenever error is non-null, whether or not works
                        // exist. Its empty branch uses the neighbouring key to keep slots aligned.
                        if (error == null) {
                            composer.startReplaceGroup(-1390074356);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1390074355);
                            String message = error.message;
                            String chineseLabel;
                            String englishLabel;
                            // The label switches on loading. The group opened in each branch is
                            // closed after stringResource, so each label has its own slots.
                            if (loading) {
                                composer.startReplaceGroup(759158705);
                                chineseLabel = "\u6b63\u5728\u52a0\u8f7d\u2026";
                                englishLabel = "Loading\u2026";
                            } else {
                                composer.startReplaceGroup(759159627);
                                chineseLabel = "\u91cd\u8bd5";
                                englishLabel = "Retry";
                            }
                            String buttonLabel = LocalizedStrings.stringResource(chineseLabel, englishLabel, composer);
                            composer.endGroup(false);
                            // The two key checks combine loading, taskScope, onRetry, state, error
                            // and refresher. RetryAction is rebuilt when any of these changes, so
                            // it captures current values.
                            boolean changed = composer.changedFlag(loading) | composer.changedInstance(taskScope)
                                    | composer.changed(onRetry);
                            MutableValueHolder state = this.state;
                            boolean retryChanged = changed | composer.changed(state) | composer.changedInstance(error)
                                    | composer.changedInstance(refresher);
                            Object retryAction = composer.rememberedValue();
                            if (retryChanged || retryAction == emptySlot) {
                                retryAction = new RetryAction(loading, error, refresher, state, taskScope, onRetry);
                                composer.updateRememberedValue(retryAction);
                            }
                            // Uses the same padding as the other texts, and the row carries the
                            // works-retry test tag.
                            PlayerUiUtils.IconTextRow(message, buttonLabel, (Supplier2) retryAction,
                                    Effects.withPadding(modifierBase, 58.0F, 0.0F, 2),
                                    RememberIconPainter.testTag(modifierBase, "works-retry", null, composer, 54, 2), composer, 0, 0);
                            composer.endGroup(false);
                        }
                        // Closes the column node opened by startNode, after all three sections.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the badge-screen variant. Its four extra MutableValueHolders land in handler,
     * selection, input and source; invoke treats selection as the nullable selected pack name.
     */
    public WorkBadgeLambda(boolean loading, BadgeState items, PlayerViewModel2 controller, Supplier2 navigation,
            MutableValueHolder state, SettingsSections.SettingsFocus status, FocusRegistry scope, MutableValueHolder handler,
            MutableValueHolder selection, MutableValueHolder input, MutableValueHolder source) {
        variant = 0;
        this.loading = loading;
        this.items = items;
        this.controller = controller;
        this.navigation = navigation;
        this.state = state;
        this.status = status;
        this.scope = scope;
        this.handler = handler;
        this.selection = selection;
        this.input = input;
        this.source = source;
    }
}
