/*
 * Holds the inputs for one of two screen bodies and, when invoked with a composer and a flag int,
 * emits either a secondary or a primary control list. The branch field, fixed by whichever
 * constructor ran, picks the body. Both bodies reuse the untyped fields, and invoke casts them to
 * that branch's own types. Each body builds a modifier, padding and a spaced arrangement, and
 * remembers the callbacks it needs, rebuilding them only when one of their inputs changes. It then
 * passes the remembered list-content callback to ComposeHelpers4. Both bodies share the same flag
 * check through composer.U, and a false result skips the group.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ScreenContentLambda2 implements SuspendFunction2 {
    /**
     * Set to 0 by the constructor that takes a Modifier2 first and to 1 by the one that takes a
     * Scheduler first; invoke runs case 0 for 0 and the default body for every other value.
     */
    public final int branch;
    /**
     * Used by both bodies: each watches it with changedInstance and passes it into its remembered
     * list-content callback.
     */
    public final List items;
    public final boolean enabled;
    public final boolean expanded;
    public final MutableValueHolder contentColor;
    public final MediaIdentity pagerState;
    /**
     * The Object fields carry different types per branch, for example onClose is a
     * ScreenController in branch 0 and a MutableValueHolder in branch 1; invoke casts by branch,
     * so a value of the wrong type throws ClassCastException.
     */
    public final Object headerContent;
    public final Object bodyContent;
    /**
     * Passed unchanged as the second argument of SecondaryControls or PrimaryControls, depending
     * on the branch.
     */
    public final Scheduler modifier;
    public final Object errorTransform;
    public final Object onAction;
    public final Object onSelect;
    public final Object onDismiss;
    public final Object onClose;
    public final Object onCancel;
    public final Object errorHandlerFactory;
    public final Object dataSource;
    /**
     * The constructors store a Supplier2 (branch 0) or a Callback (branch 1) here, so both types
     * must be assignable to SuspendFunction1; invoke casts the value back to the branch's type.
     */
    public final SuspendFunction1 slotContent;
    public final Object viewModelClass;
    /**
     * Like the other MutableValueHolder fields, this is passed into the branch's remembered
     * callbacks and checked with composer.changed, so a change to it rebuilds them.
     */
    public final MutableValueHolder textColor;
    public final MutableValueHolder iconColor;
    public final boolean visible;
    public final MutableValueHolder borderColor;
    public final boolean dismissible;
    public final MutableValueHolder elevation;
    public final MutableValueHolder tint;

    /**
     * Branch 1 constructor. headerContent holds a FlowSource, bodyContent a CoroutineScope2,
     * viewModelClass a ServerListViewModel, errorTransform and errorHandlerFactory ErrorDetails
     * values, dataSource a ListViewModel, and onClose a MutableValueHolder.
     */
    public ScreenContentLambda2(final Scheduler modifier, final boolean enabled, final boolean expanded, final MutableValueHolder contentColor, final MediaIdentity pagerState, final FlowSource headerContent, final CoroutineScope2 bodyContent, final Callback slotContent, final MutableValueHolder textColor, final MutableValueHolder iconColor, final boolean visible, final MutableValueHolder borderColor, final ServerListViewModel viewModelClass, final ErrorDetails errorTransform, final MutableValueHolder elevation, final MutableValueHolder tint, final ErrorDetails errorHandlerFactory, final ListViewModel dataSource, final List items, final boolean dismissible, final SuspendFunction2 onAction, final FetchPolicy onDismiss, final SuspendFunction2 onSelect, final Scheduler onCancel, final MutableValueHolder onClose) {
        // Branch 1 sends invoke to the default body, which builds PrimaryControls.
        this.branch = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.expanded = expanded;
        this.contentColor = contentColor;
        this.pagerState = pagerState;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.slotContent = slotContent;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.visible = visible;
        this.borderColor = borderColor;
        this.viewModelClass = viewModelClass;
        this.errorTransform = errorTransform;
        this.elevation = elevation;
        this.tint = tint;
        this.errorHandlerFactory = errorHandlerFactory;
        this.dataSource = dataSource;
        this.items = items;
        this.dismissible = dismissible;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int branch = this.branch;
        final Unit instance = Unit.INSTANCE;
        // EMPTY is the marker compared against rememberedValue to detect a slot that has never
        // been filled.
        final ArrangementStrategy empty = ComposerDefaults.EMPTY;
        // Every field is read into a local before the switch, so both cases work from one set of
        // reads and cast them independently.
        final Object onClose = this.onClose;
        final Object onCancel = this.onCancel;
        final Object onSelect = this.onSelect;
        final Object onDismiss = this.onDismiss;
        final Object onAction = this.onAction;
        final Object dataSource = this.dataSource;
        final Object errorHandlerFactory = this.errorHandlerFactory;
        final Object errorTransform = this.errorTransform;
        final Object viewModelClass = this.viewModelClass;
        final SuspendFunction1 slotContent = this.slotContent;
        final Object bodyContent = this.bodyContent;
        final Object headerContent = this.headerContent;
        // Only branch 0 matches case 0; branch 1, and any other value, runs the default body.
        switch (branch) {
            case 0: {
                final Modifier2 baseModifier = (Modifier2)headerContent;
                final FlingState flingState = (FlingState)bodyContent;
                final Supplier2 supplier2 = (Supplier2)slotContent;
                final CancelableSlot cancelableSlot = (CancelableSlot)viewModelClass;
                final PersistentValueState persistentValueState = (PersistentValueState)errorTransform;
                final String s = (String)errorHandlerFactory;
                final ScreenActions screenActions = (ScreenActions)dataSource;
                final MediaItem mediaItem = (MediaItem)onAction;
                final Season season = (Season)onDismiss;
                final MediaIdentity mediaIdentity = (MediaIdentity)onSelect;
                final ScreenEvents screenEvents = (ScreenEvents)onCancel;
                final ScreenController screenController = (ScreenController)onClose;
                final Composer composer = (Composer)o;
                final int intValue = (int)o2;
                // The low flag bit, and whether the low two bits differ from 2, go to composer.U;
                // flags 0x2 pass 0 and false, and flags 0x3 pass 1 and true. When U returns false,
                // the body is skipped with skipToGroupEnd and no callback is rebuilt.
                if (composer.U(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // The base modifier first gets empty semantics, then IconSet.DEFAULT and the
                    // fling state's onChanged modifier are chained on, and the default inset wraps
                    // the whole chain.
                    final Modifier2 withDefaultInset = MediaDetailsKt.withDefaultInset(ComposeHelpers2.withEmptySemantics(baseModifier).then(IconSet.DEFAULT).then(flingState.onChanged));
                    final boolean enabled = this.enabled;
                    final boolean b = composer.changed(enabled);
                    final MutableValueHolder contentColor = this.contentColor;
                    // The click callback depends on seven inputs; the | operators keep every
                    // changed and changedInstance check running on each pass, even after one
                    // reports a change.
                    final boolean b2 = b | composer.changed(contentColor) | composer.changed(supplier2) | composer.changedInstance(cancelableSlot) | composer.changedInstance(persistentValueState) | composer.changed(s) | composer.changed(screenActions);
                    Object rememberedValue = composer.rememberedValue();
                    if (b2 || rememberedValue == empty) {
                        // ItemClickCallback captures enabled, the supplier, slot, persistent
                        // state, string, actions and content color; rebuilding it only on change
                        // keeps the same instance across unchanged passes.
                        rememberedValue = new ItemClickCallback(enabled, supplier2, cancelableSlot, persistentValueState, s, screenActions, contentColor);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered click callback goes on top of the inset chain, and the result
                    // is the first argument of SecondaryControls.
                    final Modifier2 withClickHandler = SettingsItemKt.withClickHandler(withDefaultInset, (Callback)rememberedValue);
                    final float resolveDimen = DimensRes.resolveDimen(Dimens.itemSpacing, composer);
                    // Item spacing is resolved from Dimens.itemSpacing through the composer on
                    // every pass rather than being remembered with the callbacks.
                    final SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(resolveDimen, true, new ExitInfoCast(27));
                    // The summed padTop and padBottom fill the second and fourth padding sides,
                    // and the first and third get 58; padTop 8 and padBottom 12 give 58, 20, 58,
                    // 20.
                    final float n = Dimens.padTop + Dimens.padBottom;
                    final PaddingValuesImpl padding = new PaddingValuesImpl(58.0f, n, 58.0f, n);
                    final List items = this.items;
                    // The list-content factory depends on twenty inputs; contentColor, supplier2,
                    // cancelableSlot and screenActions are checked again even though the click
                    // callback already checked them, so this slot's rebuild decision rests only on
                    // its own result.
                    final boolean b3 = composer.changedInstance(items) | composer.changedInstance(mediaItem) | composer.changedInstance(season);
                    final boolean expanded = this.expanded;
                    final boolean b4 = b3 | composer.changed(expanded);
                    final MediaIdentity pagerState = this.pagerState;
                    final boolean b5 = b4 | composer.changedInstance(pagerState);
                    final boolean visible = this.visible;
                    final boolean b6 = b5 | composer.changed(visible);
                    final boolean dismissible = this.dismissible;
                    final boolean b7 = b6 | composer.changed(dismissible) | composer.changed(contentColor) | composer.changed(supplier2);
                    final MutableValueHolder textColor = this.textColor;
                    final boolean b8 = b7 | composer.changed(textColor);
                    final MutableValueHolder iconColor = this.iconColor;
                    final boolean b9 = b8 | composer.changed(iconColor) | composer.changedInstance(mediaIdentity) | composer.changed(flingState);
                    final MutableValueHolder borderColor = this.borderColor;
                    final boolean b10 = b9 | composer.changed(borderColor) | composer.changedInstance(cancelableSlot) | composer.changed(screenActions) | composer.changedInstance(screenEvents) | composer.changedInstance(screenController);
                    final MutableValueHolder elevation = this.elevation;
                    final boolean b11 = b10 | composer.changed(elevation);
                    final MutableValueHolder tint = this.tint;
                    final boolean b12 = b11 | composer.changed(tint);
                    // This second rememberedValue call reads the slot after the click callback's,
                    // so the two remember steps must keep their order on every pass.
                    Object rememberedValue2 = composer.rememberedValue();
                    if (b12 || rememberedValue2 == empty) {
                        // The factory receives the branch-0 casts of onAction, onDismiss,
                        // onSelect, onCancel and onClose as media item, season, identity, events
                        // and controller.
                        rememberedValue2 = new ListContentFactory(items, mediaItem, season, expanded, pagerState, visible, dismissible, contentColor, supplier2, textColor, iconColor, mediaIdentity, flingState, borderColor, cancelableSlot, screenActions, screenEvents, screenController, elevation, tint);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // SecondaryControls gets the click modifier, this.modifier, padding,
                    // arrangement and the remembered factory as its content callback; the nulls,
                    // false and trailing ints are fixed values.
                    ComposeHelpers4.SecondaryControls(withClickHandler, this.modifier, padding, arrangement, null, null, false, null, (Callback)rememberedValue2, composer, 0, 488);
                }
                else {
                    // Skipping leaves both remembered callbacks exactly as the last full pass
                    // stored them.
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            default: {
                // In the default body the same fields are cast to the branch-1 types, matching the
                // parameters of the branch-1 constructor.
                final FlowSource flowSource = (FlowSource)headerContent;
                final CoroutineScope2 coroutineScope = (CoroutineScope2)bodyContent;
                final Callback callback = (Callback)slotContent;
                final ServerListViewModel viewModel = (ServerListViewModel)viewModelClass;
                final ErrorDetails errorBody = (ErrorDetails)errorTransform;
                final ErrorDetails errorBody2 = (ErrorDetails)errorHandlerFactory;
                final ListViewModel repository = (ListViewModel)dataSource;
                final SuspendFunction2 actionHandler = (SuspendFunction2)onAction;
                final FetchPolicy fetchPolicy = (FetchPolicy)onDismiss;
                final SuspendFunction2 selectHandler = (SuspendFunction2)onSelect;
                final Scheduler scheduler = (Scheduler)onCancel;
                final MutableValueHolder closeState = (MutableValueHolder)onClose;
                final Composer composer2 = (Composer)o;
                final int intValue2 = (int)o2;
                if (composer2.U(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    // The background fills the full width (fraction 1.0), takes its color from
                    // ThemeColors read through ThemeLocals.COLORS on each pass, and uses
                    // BACKGROUND_SHAPE.
                    final Modifier2 background = MediaDetailsKt.withBackground(IconSet.fillMaxWidth(BaseModifiers.DEFAULT, 1.0f), ((ThemeColors)composer2.consume(ThemeLocals.COLORS)).background(), MediaDetailsKt.BACKGROUND_SHAPE);
                    final float baseSpacing = Dimens.baseSpacing;
                    // Padding comes from MediaUtils.paddingValues with 24 and 1, not from the
                    // fixed 58 and summed vertical values used in case 0.
                    final PaddingValuesImpl padding2 = MediaUtils.paddingValues(24.0f, 1);
                    final float listSpacing = Dimens.listSpacing;
                    // Spacing here uses the static Dimens.listSpacing directly, whereas case 0
                    // resolves itemSpacing through the composer.
                    final SpacedAlignedArrangement arrangement2 = new SpacedAlignedArrangement(listSpacing, true, new ExitInfoCast(27));
                    final boolean enabled2 = this.enabled;
                    // All twenty-four inputs of ScreenListContent are checked before deciding
                    // whether to rebuild it; the | operators make every check run on each pass, in
                    // the same order.
                    final boolean b13 = composer2.changed(enabled2);
                    final boolean expanded2 = this.expanded;
                    final boolean b14 = b13 | composer2.changed(expanded2);
                    final MutableValueHolder contentColor2 = this.contentColor;
                    final boolean b15 = b14 | composer2.changed(contentColor2);
                    final MediaIdentity pagerState2 = this.pagerState;
                    final boolean b16 = b15 | composer2.changedInstance(pagerState2) | composer2.changed(flowSource) | composer2.changedInstance(coroutineScope) | composer2.changed(callback);
                    final MutableValueHolder textColor2 = this.textColor;
                    final boolean b17 = b16 | composer2.changed(textColor2);
                    final MutableValueHolder iconColor2 = this.iconColor;
                    final boolean b18 = b17 | composer2.changed(iconColor2);
                    final boolean visible2 = this.visible;
                    final boolean b19 = b18 | composer2.changed(visible2);
                    final MutableValueHolder borderColor2 = this.borderColor;
                    final boolean b20 = b19 | composer2.changed(borderColor2) | composer2.changedInstance(viewModel) | composer2.changedInstance(errorBody);
                    final MutableValueHolder elevation2 = this.elevation;
                    final boolean b21 = b20 | composer2.changed(elevation2);
                    final MutableValueHolder tint2 = this.tint;
                    final boolean b22 = b21 | composer2.changed(tint2) | composer2.changedInstance(errorBody2) | composer2.changedInstance(repository);
                    final List items2 = this.items;
                    final boolean b23 = b22 | composer2.changedInstance(items2);
                    final boolean dismissible2 = this.dismissible;
                    final boolean b24 = b23 | composer2.changed(dismissible2) | composer2.changed(actionHandler) | composer2.changedInstance(fetchPolicy) | composer2.changed(selectHandler) | composer2.changed(scheduler) | composer2.changed(closeState);
                    Object rememberedValue3 = composer2.rememberedValue();
                    // This body uses a single remembered slot; the first pass always builds
                    // ScreenListContent because the slot still holds EMPTY.
                    if (b24 || rememberedValue3 == empty) {
                        rememberedValue3 = new ScreenListContent(enabled2, visible2, borderColor2, pagerState2, callback, viewModel, errorBody, expanded2, coroutineScope, textColor2, contentColor2, flowSource, closeState, iconColor2, elevation2, tint2, errorBody2, repository, items2, dismissible2, actionHandler, fetchPolicy, selectHandler, scheduler);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    // PrimaryControls takes the background modifier first and the remembered
                    // ScreenListContent as its content callback.
                    ComposeHelpers4.PrimaryControls(background, this.modifier, padding2, arrangement2, null, null, false, null, (Callback)rememberedValue3, composer2, 0, 488);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return instance;
            }
        }
    }

    /**
     * Branch 0 constructor: headerContent holds a Modifier2, bodyContent a FlingState, slotContent
     * a Supplier2, viewModelClass a CancelableSlot, errorTransform a PersistentValueState,
     * errorHandlerFactory a String, dataSource ScreenActions, onAction a MediaItem, onDismiss a
     * Season, onSelect a MediaIdentity, onCancel ScreenEvents and onClose a ScreenController.
     */
    public ScreenContentLambda2(final Modifier2 headerContent, final FlingState bodyContent, final boolean enabled, final MutableValueHolder contentColor, final Supplier2 slotContent, final CancelableSlot viewModelClass, final PersistentValueState errorTransform, final String errorHandlerFactory, final ScreenActions dataSource, final Scheduler modifier, final List items, final MediaItem onAction, final Season onDismiss, final boolean expanded, final MediaIdentity pagerState, final boolean visible, final boolean dismissible, final MutableValueHolder textColor, final MutableValueHolder iconColor, final MediaIdentity onSelect, final MutableValueHolder borderColor, final ScreenEvents onCancel, final ScreenController onClose, final MutableValueHolder elevation, final MutableValueHolder tint) {
        // Branch 0 makes invoke run case 0, which casts the fields back to exactly these parameter
        // types.
        this.branch = 0;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.slotContent = slotContent;
        this.viewModelClass = viewModelClass;
        this.errorTransform = errorTransform;
        this.errorHandlerFactory = errorHandlerFactory;
        this.dataSource = dataSource;
        this.modifier = modifier;
        this.items = items;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.pagerState = pagerState;
        this.visible = visible;
        this.dismissible = dismissible;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.onSelect = onSelect;
        this.borderColor = borderColor;
        this.onCancel = onCancel;
        this.onClose = onClose;
        this.elevation = elevation;
        this.tint = tint;
    }
}
