/*
 * Bundles up to four captured values with a case number so that one class can supply many
 * composable bodies: settings rows, save and cancel buttons, channel tabs, route lists, update
 * notices, a lazy layout with optional prefetching and a text cursor modifier. Each constructor
 * stores its arguments in captureA to captureD and fixes caseIndex. e then casts the captures and
 * its three call arguments (a receiver scope, the composer and an Integer of change bits) to the
 * types that case expects. Cases 0 to 8, 14 and the default body run inline in e, and the rest
 * delegate to private helpers. Some bodies create further instances of this class for nested
 * content, so the order of values passed to a constructor must match the casts of the case it
 * selects. Callbacks are read back with composer.P() and replaced through composer.n0 only when a
 * checked input changed or the read value is ComposerEmptyValue.EMPTY.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.renvorio.capyplayer.tv.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * The four capture fields have no fixed meaning of their own; each case in e casts them to the
 * types it needs, and e is the only entry point for running a body.
 */
public final class ComposeScreenLambda implements ii2 {
    /**
     * Fixed by the constructor. Values 0 to 28 select a numbered case in e, and any other value
     * falls through to the default body, which returns a modifier instead of Unit.
     */
    public final int caseIndex;
    /**
     * captureA to captureD are filled in constructor order. If a caller passes values in an order
     * that does not match the casts of its case, e throws ClassCastException when it runs, not
     * when the object is built.
     */
    public final Object captureA;
    public final Object captureC;
    public final Object captureB;
    public final Object captureD;

    /**
     * Builds case 25 (wrapInBox). Here scope2 goes into captureD and scope into captureC, which is
     * the reverse of the general constructor's third and fourth positions, and wrapInBox reads
     * them back the same way.
     */
    public ComposeScreenLambda(lm0 columnScope, PlayerViewModel2 viewModel, CoroutineScope2 scope2, g11 scope) {
        this.caseIndex = 25;
        this.captureA = columnScope;
        this.captureB = viewModel;
        this.captureD = scope2;
        this.captureC = scope;
    }

    /**
     * Case 26, built by wrapInBox with (viewModel, scope2, scope, state). Adds a settings section
     * for viewModel through SettingsItemKt.addSection, passing a SectionSelectAction of kind 2
     * over scope and state as the callback.
     */
    private final Object wrapPrefetchSection(Object receiver, Object composerArg, Object changedArg) {
        PlayerViewModel2 viewModel = (PlayerViewModel2) this.captureA;
        CoroutineScope2 scope2 = (CoroutineScope2) this.captureB;
        g11 scope = (g11) this.captureC;
        PersistentValueState state = (PersistentValueState) this.captureD;
        lm0 columnScope = (lm0) receiver;
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // getClass() is called only so that a null receiver throws NullPointerException at once;
        // the column scope is not used anywhere else in this method.
        columnScope.getClass();
        // The body below runs only when composer.U returns true for these bits of changed.
        // Otherwise the else branch calls composer.X() and nothing else is emitted on this pass.
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            // The non-short-circuit | makes both composer.j calls run on every pass, even when the
            // first one already returns true, so neither comparison is skipped.
            boolean invalid = composer.j(scope) | composer.j(state);
            Object onAction = composer.P();
            // A stored action is reused as it is. A new SectionSelectAction is built and handed to
            // composer.n0 only when an input compared different or the read value is the EMPTY
            // marker.
            if (invalid || onAction == ComposerEmptyValue.EMPTY) {
                onAction = new SectionSelectAction(scope, state, 2);
                composer.n0(onAction);
            }
            SettingsItemKt.addSection(viewModel, scope2, null, null, (Callback) onAction, composer, 72, 12);
        } else {
            composer.X();
        }
        return o57.a;
    }

    /**
     * Case 27. Emits a box node laid out with BoxLayouts.policyFor(ua.TopStart, false) whose
     * modifier is the value from state.getOffsetFlow(). The box holds one Recommendations header
     * keyed "recommendations" that gets a CallbackAction of kind 21 over onClick.
     */
    private final Object recommendationsSection(Object receiver, Object composerArg, Object changedArg) {
        FlingController state = (FlingController) this.captureA;
        String title = (String) this.captureB;
        String subtitle = (String) this.captureC;
        Callback onClick = (Callback) this.captureD;
        ItemScope bar = (ItemScope) receiver;
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        bar.getClass();
        boolean selected = false;
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            // The value from getOffsetFlow() is cast straight to Modifier2, so the FlingController
            // must return a Modifier2 here or this line throws ClassCastException.
            Modifier2 modifier = (Modifier2) state.getOffsetFlow();
            j20 policy = BoxLayouts.policyFor(ua.TopStart, false);
            // Starts the node sequence that recurs in several bodies: hash composer.T, read the
            // current locals, materialize the modifier, then after g0 call m(u93.d0) or q0
            // depending on composer.S. Policy, locals and key hash are set in that order, then
            // applyNodeChanges, and the modifier last.
            int hashCode = Long.hashCode(composer.T);
            vo4 locals = composer.n();
            Modifier2 materialized = CoroutinesKt.materializeModifier(composer, modifier);
            jt0.c.getClass();
            composer.g0();
            if (composer.S) {
                composer.m(u93.d0);
            } else {
                composer.q0();
            }
            ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setPolicy, composer, policy);
            ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setLocals, composer, locals);
            Integer integer = hashCode;
            ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setKeyHash, composer, integer);
            ComposeHelpers2.applyNodeChanges(composer);
            ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setModifier, composer, materialized);
            RatingCache language = ContentHelper.language;
            // Each visible label is given as a Chinese and English pair to
            // LocalizedStrings.stringResource. The unused language locals only come from reading
            // ContentHelper.language.
            String label = LocalizedStrings.stringResource("推荐", "Recommendations", composer);
            // The header's selected flag is true only when both title and subtitle are null. For
            // example, title "Movies" with subtitle null leaves it false.
            if (title == null && subtitle == null) {
                selected = true;
            }
            // Only onClick is compared, through composer.h. The resulting CallbackAction is cast
            // to Supplier2 for the header's click argument.
            boolean invalid = composer.h(onClick);
            Object action = composer.P();
            if (invalid || action == ComposerEmptyValue.EMPTY) {
                action = new CallbackAction(21, onClick);
                composer.n0(action);
            }
            SectionHeaders.header(label, "recommendations", selected, (Supplier2) action, null, PlayerUiUtils.defaultIcon, composer, 196656, 16);
            // composer.s(true) follows the header. In every node block in this class, this call
            // comes after the node's children.
            composer.s(true);
        } else {
            composer.X();
        }
        return o57.a;
    }

    /**
     * Case 28. Wraps IndexedContent of kind 12 over flag and body in a composable lambda, then
     * passes a ComposeBlock built from that lambda, content, state and flag to
     * MediaUtils.container.
     */
    private final Object contentSection(Object receiver, Object composerArg, Object changedArg) {
        hi2 content = (hi2) this.captureA;
        bs0 state = (bs0) this.captureB;
        MutableValueHolder flag = (MutableValueHolder) this.captureC;
        bs0 body = (bs0) this.captureD;
        SlotScope scope = (SlotScope) receiver;
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            bs0 lambda = CommonUtilsKt.composableLambda(-179066200, new IndexedContent(12, flag, body), composer);
            // Only content and state are compared. A new flag holder or body by itself does not
            // rebuild the stored ComposeBlock, so the block keeps the flag it was built with until
            // content or state changes.
            boolean invalid = composer.h(content) | composer.h(state);
            Object block = composer.P();
            if (invalid || block == ComposerEmptyValue.EMPTY) {
                ComposeBlock created = new ComposeBlock(lambda, content, state, flag, 24);
                composer.n0(created);
                block = created;
            }
            MediaUtils.container(null, (hi2) block, composer, 0, 1);
        } else {
            composer.X();
        }
        return o57.a;
    }

    /**
     * Case 10. The focus section key is "about-details:" followed by about.triggerId, so about must be
     * non-null and its key should be unique on the screen.
     */
    private final Object aboutDetailsSection(Object receiver, Object composerArg, Object changedArg) {
        AboutDetails about = (AboutDetails) this.captureA;
        CoroutineScope2 scope2 = (CoroutineScope2) this.captureB;
        String label = (String) this.captureC;
        Holder holder = (Holder) this.captureD;
        hi2 content = (hi2) receiver;
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        content.getClass();
        // When the bits under mask 6 are unset, they are filled from composer.j(content): 4 when
        // it returns true and 2 otherwise. The skip test that follows uses mask 0x13 against 18,
        // not the 0x11 and 16 used by bodies that skip this step.
        if ((changed & 6) == 0) {
            changed |= composer.j(content) ? 4 : 2;
        }
        if (composer.U(changed & 1, (changed & 0x13) != 18)) {
            // The section content is AboutDetailsContent of kind 2 over holder and the receiver
            // content, wrapped by CommonUtilsKt.composableLambda. scope2 and label go straight to
            // focusSection, with false as its fourth argument.
            RememberIconPainter.focusSection("about-details:".concat(about.triggerId), scope2, label, false, CommonUtilsKt.composableLambda(225911918, new AboutDetailsContent(2, holder, content), composer), composer, 24640, 8);
        } else {
            composer.X();
        }
        return o57.a;
    }

    /**
     * Case 11. Opens the focus section "all-continue-watching-view" and fills it with a nested
     * instance of this class in case 2. The nested instance gets (columnScope, viewModel, state,
     * flag), which case 2 reads as columnScope, viewModel, continueState and visible.
     */
    private final Object continueWatchingSection(Object receiver, Object composerArg, Object changedArg) {
        CoroutineScope2 scope2 = (CoroutineScope2) this.captureA;
        MutableValueHolder state = (MutableValueHolder) this.captureB;
        PlayerViewModel viewModel = (PlayerViewModel) this.captureC;
        MutableValueHolder flag = (MutableValueHolder) this.captureD;
        lm0 columnScope = (lm0) receiver;
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        columnScope.getClass();
        if ((changed & 6) == 0) {
            // The same fill of the low bits as in aboutDetailsSection, but here the receiver is
            // compared with composer.h instead of composer.j.
            changed |= composer.h(columnScope) ? 4 : 2;
        }
        if (composer.U(changed & 1, (changed & 0x13) != 18)) {
            // The label is "view:" followed by the current listDisplay. For example, a listDisplay
            // that prints as GRID gives "view:GRID". state must hold a SettingsState, because the
            // value is cast without a check on every pass.
            RememberIconPainter.focusSection("all-continue-watching-view", scope2, "view:" + ((SettingsState) state.getValue()).listDisplay, false, CommonUtilsKt.composableLambda(1419031778, new ComposeScreenLambda(columnScope, viewModel, state, flag, 2), composer), composer, 24646, 8);
        } else {
            composer.X();
        }
        return o57.a;
    }

    /**
     * Case 12. Turns a navigation entry into its PlayerRoute and gets a PlaybackSourceViewModel
     * for that entry, using app.viewModelFactory and the entry's creation extras. It passes the
     * view model to PlaybackSourceUi.content with the route's item and items list, the app scope
     * and five stored callbacks. This body has no skip test and emits its content on every call.
     */
    private final Object providerSection(Object receiver, Object composerArg, Object changedArg) {
        AppContainer app = (AppContainer) this.captureA;
        Callback callback = (Callback) this.captureB;
        ActionTask2 task = (ActionTask2) this.captureC;
        Context context = (Context) this.captureD;
        NavEntry target = (NavEntry) receiver;
        bj2 composer = (bj2) composerArg;
        ((Integer) changedArg).intValue();
        target.getClass();
        // The PlayerRoute resolved from target supplies both identity and extras below, so it
        // must not be null.
        PlayerRoute holder = (PlayerRoute) NavGraphHelpers.toRoute(target, ClassRefs.kotlinClass(PlayerRoute.class));
        ViewModelFactory qualifier = app.viewModelFactory;
        ExtrasBundle entry = target.creationExtras();
        PlaybackSourceViewModel sourceViewModel = (PlaybackSourceViewModel) ViewModels.viewModel(ClassRefs.kotlinClass(PlaybackSourceViewModel.class), target, null, qualifier, entry, composer);
        MediaIdentity identity = holder.item;
        kotlinx.coroutines.CoroutineScope scope = app.getScope();
        // The select, first and second callbacks use the same two keys (callback through h, task
        // through j) but are stored separately. A change in either key rebuilds all three on the
        // same pass.
        boolean selectChanged = composer.h(callback) | composer.j(task);
        Object selectAction = composer.P();
        Object empty = ComposerEmptyValue.EMPTY;
        if (selectChanged || selectAction == empty) {
            // SourceSelectAction of kind 0 is used as the hi2 onSelect. SourceCallback kinds 1 and
            // 2 give onFirst and onSecond, which both read the same callback and task.
            selectAction = new SourceSelectAction(callback, task, 0);
            composer.n0(selectAction);
        }
        hi2 onSelect = (hi2) selectAction;
        boolean firstChanged = composer.h(callback) | composer.j(task);
        Object firstAction = composer.P();
        if (firstChanged || firstAction == empty) {
            firstAction = new SourceCallback(callback, task, 1);
            composer.n0(firstAction);
        }
        Callback onFirst = (Callback) firstAction;
        boolean secondChanged = composer.h(callback) | composer.j(task);
        Object secondAction = composer.P();
        if (secondChanged || secondAction == empty) {
            secondAction = new SourceCallback(callback, task, 2);
            composer.n0(secondAction);
        }
        Callback onSecond = (Callback) secondAction;
        // The dismiss action depends only on task, so a new callback alone leaves the stored
        // SourceDismissAction in place.
        boolean taskChanged = composer.j(task);
        Object dismissAction = composer.P();
        if (taskChanged || dismissAction == empty) {
            dismissAction = new SourceDismissAction(task, 3);
            composer.n0(dismissAction);
        }
        Supplier2 onDismiss = (Supplier2) dismissAction;
        // The open action is keyed on app and context only. It takes no part in the callback or
        // task comparisons above.
        boolean openChanged = composer.j(app) | composer.j(context);
        Object openAction = composer.P();
        if (openChanged || openAction == empty) {
            openAction = new SourceOpenAction(app, context, 0);
            composer.n0(openAction);
        }
        PlaybackSourceUi.content(sourceViewModel, identity, scope, onSelect, onFirst, onSecond, onDismiss, (Callback) openAction, holder.items, composer, 520);
        return o57.a;
    }

    /**
     * Case 13. A list footer with three outcomes. When state.error is set, it shows the error
     * message with a Retry next page action. Otherwise, when state.cursor is non-null, it shows a
     * column with an optional progress indicator and a button. Otherwise it shows nothing. The
     * error is checked first, so a state holding both an error and a cursor shows only the retry
     * row.
     */
    private final Object loadMoreFooter(Object receiver, Object composerArg, Object changedArg) {
        ListState state = (ListState) this.captureA;
        // state.error is read before the skip test, so a null state throws even on a pass that
        // would otherwise be skipped.
        ErrorDetails error = state.error;
        FetchPolicy request = (FetchPolicy) this.captureB;
        Callback callback = (Callback) this.captureC;
        ListViewModel repository = (ListViewModel) this.captureD;
        ItemScope bar = (ItemScope) receiver;
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        bar.getClass();
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            boolean loading = state.loading;
            DefaultModifier modifier = DefaultModifier.instance;
            Object empty = ComposerEmptyValue.EMPTY;
            if (error != null) {
                composer.d0(161416050);
                String message = error.message;
                RatingCache language = ContentHelper.language;
                String retryLabel = LocalizedStrings.stringResource("重试下一页", "Retry next page", composer);
                // The retry action is rebuilt when request, callback or repository changes.
                // request and repository are compared with composer.j and callback with
                // composer.h.
                boolean invalid = composer.j(request) | composer.h(callback) | composer.j(repository);
                Object retryAction = composer.P();
                if (invalid || retryAction == empty) {
                    retryAction = new NextPageRetry(request, callback, repository);
                    composer.n0(retryAction);
                }
                // The retry row and the load button both carry the tag "member-more", so the tag
                // stays the same whether the error branch or the cursor branch is shown.
                PlayerUiUtils.errorRow(message, retryLabel, (Supplier2) (ti2) retryAction, null, RememberIconPainter.tagged(modifier, "member-more", null, composer, 54, 2), composer, 0, 8);
                composer.s(false);
            } else if (state.cursor != null) {
                composer.d0(161423852);
                float spacing = Dimens.listSpacing;
                // The column's children are spaced by Dimens.listSpacing through a
                // SpacedArrangement, and the column uses the same node sequence as the box in
                // recommendationsSection.
                ColumnPolicy columnPolicy = RememberHelpers.columnPolicy(new SpacedArrangement(spacing, true, new AlignmentLambda(27)), UiConstants.START, composer, 0);
                int hashCode = Long.hashCode(composer.T);
                vo4 locals = composer.n();
                Modifier2 materialized = CoroutinesKt.materializeModifier(composer, modifier);
                jt0.c.getClass();
                composer.g0();
                if (composer.S) {
                    composer.m(u93.d0);
                } else {
                    composer.q0();
                }
                ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setPolicy, composer, columnPolicy);
                ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setLocals, composer, locals);
                Integer integer = hashCode;
                ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setKeyHash, composer, integer);
                ComposeHelpers2.applyNodeChanges(composer);
                ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setModifier, composer, materialized);
                // The indicator is drawn only while loading. Both branches open a group with their
                // own key, so the composer.s(false) after them follows either one the same way.
                if (loading) {
                    composer.d0(577835945);
                    ProgressUi.indicator(ListUtils2.indicatorModifier(composer, modifier), composer, 0);
                } else {
                    composer.d0(733100851);
                }
                composer.s(false);
                String chineseLabel;
                String englishLabel;
                // The button label follows loading: "Loading" while a page is in flight and "Load
                // more" otherwise. The button itself is drawn in both states.
                if (loading) {
                    composer.d0(577840100);
                    RatingCache language = ContentHelper.language;
                    chineseLabel = "正在加载";
                    englishLabel = "Loading";
                } else {
                    composer.d0(577840966);
                    RatingCache language = ContentHelper.language;
                    chineseLabel = "加载更多";
                    englishLabel = "Load more";
                }
                String buttonLabel = LocalizedStrings.stringResource(chineseLabel, englishLabel, composer);
                composer.s(false);
                // Unlike the retry action, the load action also compares state itself. A new
                // ListState object therefore rebuilds LoadMoreAction of kind 2 even when the other
                // three inputs are unchanged.
                boolean invalid = composer.j(state) | composer.j(request) | composer.h(callback) | composer.j(repository);
                Object loadAction = composer.P();
                if (invalid || loadAction == empty) {
                    LoadMoreAction created = new LoadMoreAction(state, request, callback, repository, 2);
                    composer.n0(created);
                    loadAction = created;
                }
                UiComponents.button(buttonLabel, (Supplier2) loadAction, RememberIconPainter.tagged(modifier, "member-more", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
                // s(true) follows the column's children, and the s(false) after it follows the
                // cursor branch's group opened with d0(161423852).
                composer.s(true);
                composer.s(false);
            } else {
                // With neither an error nor a cursor, the footer draws nothing. Only an empty
                // group is recorded, so the structure stays in step with the other two branches.
                composer.d0(709703644);
                composer.s(false);
            }
        } else {
            composer.X();
        }
        return o57.a;
    }

    /**
     * Case 15. Emits Save and then Cancel in the receiver's settings scope. Cancel wraps onCancel
     * in a SwitchingCallable of kind 2, which is rebuilt only when onCancel compares different
     * through composer.h.
     */
    private final Object saveCancelButtons(Object receiver, Object composerArg, Object changedArg) {
        HomeSettingsViewModel assistant = (HomeSettingsViewModel) this.captureA;
        Callback onSaved = (Callback) this.captureB;
        ComponentEditor config = (ComponentEditor) this.captureC;
        Supplier2 onCancel = (Supplier2) this.captureD;
        SettingsScope scope = (SettingsScope) receiver;
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        scope.getClass();
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            RatingCache language = ContentHelper.language;
            String saveLabel = LocalizedStrings.stringResource("保存", "Save", composer);
            boolean invalid = composer.j(assistant) | composer.h(onSaved) | composer.j(config);
            Object saveAction = composer.P();
            Object empty = ComposerEmptyValue.EMPTY;
            if (invalid || saveAction == empty) {
                saveAction = new ContentUpdateAction(assistant, onSaved, config);
                composer.n0(saveAction);
            }
            Supplier2 onSave = (Supplier2) saveAction;
            DefaultModifier modifier = DefaultModifier.instance;
            // The fourth argument is true only when a data source is chosen (config.name). The Save handler
            // reads assistant, onSaved and config, and is rebuilt when any of them changes.
            UiComponents.button(saveLabel, onSave, RememberIconPainter.tagged(modifier, "save", null, composer, 54, 2), config.name != null, true, MaterialIcon.SAVE, null, composer, 221184, 64);
            String cancelLabel = LocalizedStrings.stringResource("取消", "Cancel", composer);
            boolean cancelChanged = composer.h(onCancel);
            Object cancelAction = composer.P();
            if (cancelChanged || cancelAction == empty) {
                cancelAction = new SwitchingCallable(2, onCancel);
                composer.n0(cancelAction);
            }
            // Cancel is tagged "cancel" and gets false for both boolean arguments and no icon,
            // whereas Save gets MaterialIcon.SAVE.
            UiComponents.button(cancelLabel, (Supplier2) cancelAction, RememberIconPainter.tagged(modifier, "cancel", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
        } else {
            composer.X();
        }
        return o57.a;
    }

    /**
     * Case 16. Save runs a PairAction of kind 27 over model and value. Cancel passes onCancel
     * directly, with no stored wrapper.
     */
    private final Object saveCancelActions(Object receiver, Object composerArg, Object changedArg) {
        EditorModel model = (EditorModel) this.captureA;
        String value = (String) this.captureB;
        Supplier2 onCancel = (Supplier2) this.captureC;
        MutableValueHolder busy = (MutableValueHolder) this.captureD;
        SettingsScope scope = (SettingsScope) receiver;
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        scope.getClass();
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            RatingCache language = ContentHelper.language;
            String saveLabel = LocalizedStrings.stringResource("保存", "Save", composer);
            // value is compared with composer.h, so each new text rebuilds the save action with
            // the current string. A stale value is never saved from an older PairAction.
            boolean invalid = composer.j(model) | composer.h(value);
            Object saveAction = composer.P();
            if (invalid || saveAction == ComposerEmptyValue.EMPTY) {
                saveAction = new PairAction(27, model, value);
                composer.n0(saveAction);
            }
            Supplier2 onSave = (Supplier2) saveAction;
            DefaultModifier modifier = DefaultModifier.instance;
            // busy must hold a Boolean: the value is cast and unboxed, so a null content throws
            // NullPointerException. Save gets false as its fourth argument while busy is true.
            UiComponents.button(saveLabel, onSave, RememberIconPainter.tagged(modifier, "save", null, composer, 54, 2), !((Boolean) busy.getValue()).booleanValue(), true, MaterialIcon.SAVE, null, composer, 221184, 64);
            UiComponents.button(LocalizedStrings.stringResource("取消", "Cancel", composer), onCancel, RememberIconPainter.tagged(modifier, "cancel", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
        } else {
            composer.X();
        }
        return o57.a;
    }

    /**
     * Case 17. When preview is null, only the Cancel button is drawn. Otherwise an Install or
     * Install all button comes before it, and Cancel always follows.
     */
    private final Object installActions(Object receiver, Object composerArg, Object changedArg) {
        ComponentPreview preview = (ComponentPreview) this.captureA;
        ComponentInstallHolder installer = (ComponentInstallHolder) this.captureB;
        Supplier2 onCancel = (Supplier2) this.captureC;
        MutableValueHolder installState = (MutableValueHolder) this.captureD;
        SettingsScope scope = (SettingsScope) receiver;
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        scope.getClass();
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            DefaultModifier modifier = DefaultModifier.instance;
            if (preview != null) {
                composer.d0(1504850821);
                String chineseLabel;
                String englishLabel;
                // A CatalogRef preview is labelled "Install all". Any other non-null preview is
                // labelled "Install".
                if (preview instanceof CatalogRef) {
                    composer.d0(1504852108);
                    RatingCache language = ContentHelper.language;
                    chineseLabel = "全部安装";
                    englishLabel = "Install all";
                } else {
                    composer.d0(1504853094);
                    RatingCache language = ContentHelper.language;
                    chineseLabel = "安装";
                    englishLabel = "Install";
                }
                String installLabel = LocalizedStrings.stringResource(chineseLabel, englishLabel, composer);
                composer.s(false);
                boolean invalid = composer.j(installer);
                Object installAction = composer.P();
                if (invalid || installAction == ComposerEmptyValue.EMPTY) {
                    // The install action is a MethodCallReference to installer.install(), rebuilt
                    // only when installer changes. installState is read only for the button's
                    // fourth argument.
                    MethodCallReference reference = new MethodCallReference(0, installer, ComponentInstallHolder.class, "install", "install()V", 0, 0, 3);
                    composer.n0(reference);
                    installAction = reference;
                }
                // The fourth argument is false while installState reports busy (installing).
                UiComponents.button(installLabel, (Supplier2) installAction, RememberIconPainter.tagged(modifier, "install", null, composer, 54, 2), !((ComponentInstallState) installState.getValue()).busy, true, MaterialIcon.DOWNLOAD, null, composer, 221184, 64);
                composer.s(false);
            } else {
                // A null preview records an empty group with its own key, so the following Cancel
                // button sits at the same place in both branches.
                composer.d0(-594032241);
                composer.s(false);
            }
            RatingCache language = ContentHelper.language;
            UiComponents.button(LocalizedStrings.stringResource("取消", "Cancel", composer), onCancel, RememberIconPainter.tagged(modifier, "cancel", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
        } else {
            composer.X();
        }
        return o57.a;
    }

    /**
     * Case 18. Two buttons over a log list: Scan to download runs DeleteAction kind 20 on qrState,
     * and Clear logs runs DeleteAction kind 21 on clearState. Both get !logs.isEmpty() as their
     * fourth argument, so an empty list gives false for both.
     */
    private final Object scanAndClearActions(Object receiver, Object composerArg, Object changedArg) {
        MutableValueHolder qrState = (MutableValueHolder) this.captureA;
        MutableValueHolder focusState = (MutableValueHolder) this.captureB;
        Collection logs = (List) this.captureC;
        MutableValueHolder clearState = (MutableValueHolder) this.captureD;
        SettingsScope scope = (SettingsScope) receiver;
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        scope.getClass();
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            RatingCache language = ContentHelper.language;
            String scanLabel = LocalizedStrings.stringResource("扫码获取", "Scan to download", composer);
            boolean qrChanged = composer.h(qrState);
            Object scanAction = composer.P();
            Object empty = ComposerEmptyValue.EMPTY;
            if (qrChanged || scanAction == empty) {
                // qrState and clearState are cast to d94 only when their actions are built, so a
                // holder of another type fails on the first pass that builds the action.
                scanAction = new DeleteAction((d94) qrState, 20);
                composer.n0(scanAction);
            }
            Supplier2 onScan = (Supplier2) scanAction;
            boolean focusChanged = composer.h(focusState);
            Object focusAction = composer.P();
            if (focusChanged || focusAction == empty) {
                focusAction = new FocusChangeAction(focusState, 22);
                composer.n0(focusAction);
            }
            Callback onFocus = (Callback) focusAction;
            DefaultModifier modifier = DefaultModifier.instance;
            // The scan button's modifier chains onFocusChanged with FocusChangeAction kind 22 on
            // focusState before tagging it "share". The clear button has no focus callback.
            UiComponents.button(scanLabel, onScan, RememberIconPainter.tagged(FocusModifiers.onFocusChanged(modifier, onFocus), "share", null, composer, 48, 2), !logs.isEmpty(), false, MaterialIcon.PAIR, null, composer, 196608, 80);
            String clearLabel = LocalizedStrings.stringResource("清除日志", "Clear logs", composer);
            boolean clearChanged = composer.h(clearState);
            Object clearAction = composer.P();
            if (clearChanged || clearAction == empty) {
                clearAction = new DeleteAction((d94) clearState, 21);
                composer.n0(clearAction);
            }
            UiComponents.button(clearLabel, (Supplier2) clearAction, RememberIconPainter.tagged(modifier, "clear", null, composer, 54, 2), !logs.isEmpty(), false, MaterialIcon.DELETE, null, composer, 196608, 80);
        } else {
            composer.X();
        }
        return o57.a;
    }

    /**
     * Case 19, built by the constructor taking a label provider, link, content and onClick. Reads
     * the label from labelProvider and rejects a blank label through Checks.throwIllegalArgument.
     * It then passes the label, Boolean.TRUE, the chip receiver, content and onClick on to zc.l.j.
     */
    private final Object addLabelTag(Object receiver, Object composerArg, Object changedArg) {
        hi2 labelProvider = (hi2) this.captureA;
        LinkState link = (LinkState) this.captureB;
        ii2 content = (ii2) this.captureC;
        Supplier2 onClick = (Supplier2) this.captureD;
        ChipState chip = (ChipState) receiver;
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The chip receiver's low bits are filled from composer.h(chip) when unset: 4 when it
        // returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.h(chip) ? 4 : 2;
        }
        if (composer.U(changed & 1, (changed & 0x13) != 18)) {
            String label = (String) labelProvider.l(composer, 0);
            if (StringUtil.isBlank(label)) {
                Checks.throwIllegalArgument("Label must not be blank");
            }
            link.getClass();
            // The last argument shifts changed left by 9 and keeps mask 0x1C00. For example,
            // changed 4 becomes 2048 (0x800), and changed 2 becomes 1024 (0x400).
            zc.l.j(label, Boolean.TRUE, chip, content, onClick, composer, (changed << 9) & 0x1C00);
        } else {
            composer.X();
        }
        return o57.a;
    }

    /**
     * Case 20. Column content for an update. It shows a headline of the localized "New version: "
     * prefix followed by update.version, then progressText (if non-null) in a muted or error
     * colour, then update.notes if not blank.
     */
    private final Object newVersionNotice(Object receiver, Object composerArg, Object changedArg) {
        UpdateInfo update = (UpdateInfo) this.captureA;
        String progressText = (String) this.captureB;
        MutableValueHolder error = (MutableValueHolder) this.captureC;
        MutableValueHolder uiState = (MutableValueHolder) this.captureD;
        lm0 columnScope = (lm0) receiver;
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        columnScope.getClass();
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            RatingCache language = ContentHelper.language;
            String prefix = LocalizedStrings.stringResource("新版本：", "New version: ", composer);
            String version = update.version;
            String notes = update.notes;
            String headline = prefix.concat(version);
            RatingCache typography = CacheHolder.cache;
            CommonUtilsKt2.text(headline, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.l(typography)).body, composer, 0, 0, 65534);
            if (progressText == null) {
                composer.d0(-1287167863);
                composer.s(false);
            } else {
                composer.d0(-1287167862);
                Object semantics = composer.P();
                if (semantics == ComposerEmptyValue.EMPTY) {
                    // LiveRegionSemantics is stored once with no keys and reused on every pass, so
                    // the progress text's semantics never depend on the captures.
                    semantics = new LiveRegionSemantics();
                    composer.n0(semantics);
                }
                Callback configure = (Callback) semantics;
                Modifier2 modifier = SemanticsModifiers.withSemantics(DefaultModifier.instance, false, configure);
                aq6 style = ((Typography) composer.l(typography)).body;
                long color;
                // The progress text uses the muted colour only when error holds null and either
                // the update state has a completion value or no message; every other combination
                // uses the error colour. For example, no error, complete null and message
                // "Download failed" gives the error colour, while a non-null complete gives the
                // muted colour even with a message.
                if (((String) error.getValue()) == null && (((UpdateState) uiState.getValue()).complete != null || ((UpdateState) uiState.getValue()).message == null)) {
                    composer.d0(102534406);
                    color = ((ThemeColors) composer.l(ThemeColorResolver.LocalThemeColors)).mutedColor();
                } else {
                    composer.d0(102533211);
                    color = ((ThemeColors) composer.l(ThemeColorResolver.LocalThemeColors)).error();
                }
                composer.s(false);
                CommonUtilsKt2.text(progressText, modifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
                composer.s(false);
            }
            // Notes are drawn only when not blank; an empty or whitespace-only string records an
            // empty group instead.
            if (!StringUtil.isBlank(notes)) {
                composer.d0(-41509000);
                CommonUtilsKt2.text(notes, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.l(typography)).body, composer, 0, 0, 65534);
            } else {
                composer.d0(-1286713650);
            }
            composer.s(false);
        } else {
            composer.X();
        }
        return o57.a;
    }

    /**
     * Case 21, built by the constructor taking (scope, state, visible, pending). A single Close
     * button whose SheetCloseReference of kind 2 gets scope, visible, state and pending, and is
     * rebuilt when any of the four compares different.
     */
    private final Object closeButton(Object receiver, Object composerArg, Object changedArg) {
        MutableValueHolder visible = (MutableValueHolder) this.captureA;
        g11 scope = (g11) this.captureC;
        MutableValueHolder pending = (MutableValueHolder) this.captureB;
        PersistentValueState state = (PersistentValueState) this.captureD;
        SettingsScope settingsScope = (SettingsScope) receiver;
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        settingsScope.getClass();
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            RatingCache language = ContentHelper.language;
            String closeLabel = LocalizedStrings.stringResource("关闭", "Close", composer);
            boolean invalid = composer.h(visible) | composer.j(scope) | composer.h(pending) | composer.j(state);
            Object closeAction = composer.P();
            if (invalid || closeAction == ComposerEmptyValue.EMPTY) {
                closeAction = new SheetCloseReference(scope, visible, state, pending, 2);
                composer.n0(closeAction);
            }
            UiComponents.button(closeLabel, (Supplier2) (ti2) closeAction, RememberIconPainter.tagged(DefaultModifier.instance, "close", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
        } else {
            composer.X();
        }
        return o57.a;
    }

    /**
     * Case 22. Puts the receiver content inside a focus section keyed by captureA with label
     * "close". The section content is GroupContent kind 14 over fontSource, the content and
     * visible.
     */
    private final Object closeSheet(Object receiver, Object composerArg, Object changedArg) {
        String key = (String) this.captureA;
        CoroutineScope2 scope2 = (CoroutineScope2) this.captureB;
        FontSourceHolder fontSource = (FontSourceHolder) this.captureC;
        MutableValueHolder visible = (MutableValueHolder) this.captureD;
        hi2 content = (hi2) receiver;
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        content.getClass();
        // The receiver's low bits are filled from composer.j(content) when unset, so the skip test
        // below sees whether the content lambda changed.
        if ((changed & 6) == 0) {
            changed |= composer.j(content) ? 4 : 2;
        }
        if (composer.U(changed & 1, (changed & 0x13) != 18)) {
            RememberIconPainter.focusSection(key, scope2, "close", false, CommonUtilsKt.composableLambda(-1063445902, new GroupContent(fontSource, content, visible, 14), composer), composer, 25024, 8);
        } else {
            composer.X();
        }
        return o57.a;
    }

    /**
     * Case 23. A LabeledSwitchRow titled Playback failed, with message as its fifth argument.
     * onDismiss is passed as the row's second argument and also into GroupContent kind 16 with
     * controller and visible. The receiver state is only null-checked.
     */
    private final Object playbackFailedSnackbar(Object receiver, Object composerArg, Object changedArg) {
        Supplier2 onDismiss = (Supplier2) this.captureA;
        String message = (String) this.captureB;
        PlaybackController controller = (PlaybackController) this.captureC;
        MutableValueHolder visible = (MutableValueHolder) this.captureD;
        PersistentValueState state = (PersistentValueState) receiver;
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        state.getClass();
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            ComposeHelpers4.LabeledSwitchRow(LocalizedStrings.stringResource("播放失败", "Playback failed", composer), onDismiss, CommonUtilsKt.composableLambda(545138327, new GroupContent(controller, visible, onDismiss, 16), composer), false, message, null, null, 0.0F, null, 0.0F, 0.0F, false, null, null, composer, 384, 0, 16360);
        } else {
            composer.X();
        }
        return o57.a;
    }

    /**
     * Case 9. New password and confirmation fields bound to their holders. A progress line is
     * shown while any write is busy. A result line is shown only for a finished password write
     * that carries a message.
     */
    private final Object passwordChangeFields(Object receiver, Object composerArg, Object changedArg) {
        ResourceWriteState writeState = (ResourceWriteState) this.captureA;
        String progressLabel = (String) this.captureB;
        MutableValueHolder password = (MutableValueHolder) this.captureC;
        MutableValueHolder confirmation = (MutableValueHolder) this.captureD;
        lm0 columnScope = (lm0) receiver;
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        columnScope.getClass();
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            RatingCache language = ContentHelper.language;
            String passwordLabel = LocalizedStrings.stringResource("新密码", "New password", composer);
            String passwordValue = (String) password.getValue();
            Object onPasswordChange = composer.P();
            Object empty = ComposerEmptyValue.EMPTY;
            // Both text setters are created once with no keys, so each stays bound to the holder
            // seen on the first pass. password and confirmation must remain the same objects for
            // this call site.
            if (onPasswordChange == empty) {
                onPasswordChange = new StateSetterAction(password, 22);
                composer.n0(onPasswordChange);
            }
            // Only the new-password field is tagged, as "new-password"; the confirmation field
            // gets a null modifier.
            UiComponents.textField(passwordLabel, passwordValue, (Callback) onPasswordChange, RememberIconPainter.tagged(DefaultModifier.instance, "new-password", null, composer, 54, 2), true, false, false, false, null, null, composer, 24960, 992);
            String confirmLabel = LocalizedStrings.stringResource("再次输入", "Confirm password", composer);
            String confirmValue = (String) confirmation.getValue();
            Object onConfirmChange = composer.P();
            if (onConfirmChange == empty) {
                onConfirmChange = new StateSetterAction(confirmation, 23);
                composer.n0(onConfirmChange);
            }
            UiComponents.textField(confirmLabel, confirmValue, (Callback) onConfirmChange, null, true, false, false, false, null, null, composer, 24960, 1000);
            // The progress line depends only on writeState.busy, so a busy write of any kind, not
            // only a password write, shows progressLabel here.
            if (writeState != null && writeState.busy) {
                composer.d0(-465152114);
                zc.o(progressLabel, IconSet.fillWidth, null, composer, 48, 4);
            } else {
                composer.d0(-1534761750);
            }
            composer.s(false);
            // writeState is kept only when it is a PASSWORD write with a message. For example, a
            // ROUTE write with message "Saved" shows nothing here, and a PASSWORD write with a
            // null message shows nothing either.
            if (writeState == null || writeState.kind != ResourceKind.PASSWORD || writeState.message == null) {
                writeState = null;
            }
            if (writeState == null) {
                composer.d0(-1534655607);
                composer.s(false);
            } else {
                String message = writeState.message;
                composer.d0(-1534655606);
                // The exact message "Password updated" is replaced by its localized form; every
                // other message is shown as it is.
                if (StringUtils3.equal(message, "Password updated")) {
                    composer.d0(299873478);
                    message = LocalizedStrings.stringResource("密码已更新", "Password updated", composer);
                    composer.s(false);
                } else {
                    composer.d0(299875088);
                    composer.s(false);
                    if (message == null) {
                        message = "";
                    }
                }
                aq6 style = ((Typography) composer.l(CacheHolder.cache)).body;
                long color;
                // An error result is coloured with the theme's error colour, and a success with
                // highlightColor().
                if (writeState.error) {
                    composer.d0(299880044);
                    color = ((ThemeColors) composer.l(ThemeColorResolver.LocalThemeColors)).error();
                } else {
                    composer.d0(299881232);
                    color = ((ThemeColors) composer.l(ThemeColorResolver.LocalThemeColors)).highlightColor();
                }
                composer.s(false);
                CommonUtilsKt2.text(message, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                composer.s(false);
            }
        } else {
            composer.X();
        }
        return o57.a;
    }

    /**
     * Case 24. Save runs a ScopedActionHolder of kind 3 over onSaved and viewModel and gets false
     * as its fourth argument while the form state is busy. Cancel passes onCancel directly.
     */
    private final Object saveCancelSettings(Object receiver, Object composerArg, Object changedArg) {
        Callback onSaved = (Callback) this.captureA;
        ConnectionViewModel viewModel = (ConnectionViewModel) this.captureB;
        Supplier2 onCancel = (Supplier2) this.captureC;
        MutableValueHolder formState = (MutableValueHolder) this.captureD;
        SettingsScope scope = (SettingsScope) receiver;
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        scope.getClass();
        if (composer.U(changed & 1, (changed & 0x11) != 16)) {
            RatingCache language = ContentHelper.language;
            String saveLabel = LocalizedStrings.stringResource("保存", "Save", composer);
            boolean invalid = composer.h(onSaved) | composer.j(viewModel);
            Object saveAction = composer.P();
            if (invalid || saveAction == ComposerEmptyValue.EMPTY) {
                saveAction = new ScopedActionHolder(onSaved, viewModel, 3);
                composer.n0(saveAction);
            }
            Supplier2 onSave = (Supplier2) saveAction;
            DefaultModifier modifier = DefaultModifier.instance;
            // formState must hold a ResourceFormState; the value is cast on every pass that is not
            // skipped.
            UiComponents.button(saveLabel, onSave, RememberIconPainter.tagged(modifier, "save", null, composer, 54, 2), !((ResourceFormState) formState.getValue()).busy, true, MaterialIcon.SAVE, null, composer, 221184, 64);
            UiComponents.button(LocalizedStrings.stringResource("取消", "Cancel", composer), onCancel, RememberIconPainter.tagged(modifier, "cancel", null, composer, 54, 2), false, false, null, null, composer, 0, 120);
        } else {
            composer.X();
        }
        return o57.a;
    }

    /**
     * Case 25. A scrollable column, modified by lm0.b over columnScope and
     * DefaultModifier.instance, whose content is a nested instance of this class in case 26 built
     * from (viewModel, scope2, scope, state).
     */
    private final Object wrapInBox(Object receiver, Object composerArg, Object changedArg) {
        lm0 columnScope = (lm0) this.captureA;
        PlayerViewModel2 viewModel = (PlayerViewModel2) this.captureB;
        CoroutineScope2 scope2 = (CoroutineScope2) this.captureD;
        g11 scope = (g11) this.captureC;
        PersistentValueState state = (PersistentValueState) receiver;
        bj2 composer = (bj2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        state.getClass();
        if ((changed & 6) == 0) {
            // When the bits under mask 6 are unset, bit 8 picks the comparison: composer.h when it
            // is clear, composer.j when it is set. The result becomes 4 or 2. For example, changed
            // 8 compares through composer.j.
            changed |= ((changed & 8) == 0 ? composer.h(state) : composer.j(state)) ? 4 : 2;
        }
        if (composer.U(changed & 1, (changed & 0x13) != 18)) {
            ScrollableContainer.column(lm0.b(columnScope, DefaultModifier.instance), null, CommonUtilsKt.composableLambda(1879914640, new ComposeScreenLambda(viewModel, scope2, scope, state, 26), composer), composer, 384, 2);
        } else {
            composer.X();
        }
        return o57.a;
    }

    // Dispatches to the composable body selected by caseIndex.
    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        // Shared values are read once before the switch so that the inline cases can use them.
        // unit is returned by every numbered case except case 0 with an empty channel list, and
        // the default case returns a modifier.
        int caseIndex = this.caseIndex;
        o93 nodeFactory = u93.d0;
        Modifier2 modifier = DefaultModifier.instance;
        Object empty = ComposerEmptyValue.EMPTY;
        Unit unit = o57.a;
        Object fourth = this.captureD;
        Object third = this.captureC;
        Object second = this.captureB;
        Object first = this.captureA;
        switch (caseIndex) {
            case 0:
                {
                // Case 0. Channel tabs sized from their text. Each channel label is measured with
                // labelStyle, and the widest result is passed through density.O and padded by
                // tabPadding on both sides. That padded value is combined with an equal share of
                // the maximum width, after the gaps between tabs are removed, and with
                // Dimens.scaled(2), and the result becomes one fixed width for all tabs.
                AboutDetails details = (AboutDetails) first;
                Counter pager = (Counter) second;
                g11 scope = (g11) third;
                aw5 selection = (aw5) fourth;
                ConstraintsScope constraints = (ConstraintsScope) receiver;
                bj2 composer = (bj2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                constraints.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.h(constraints) ? 4 : 2;
                }
                if (composer.U(changed & 1, (changed & 0x13) != 18)) {
                    he1 density = (he1) composer.l(UiLocals.DENSITY);
                    TextMeasurer measurer = NodeUpdater.rememberTextMeasurer(composer);
                    aq6 style = ((Typography) composer.l(CacheHolder.cache)).labelStyle;
                    List channels = details.channels;
                    Iterator iterator = channels.iterator();
                    if (iterator.hasNext()) {
                        // The high 32 bits of each measured size are taken as the width. The first
                        // label seeds widest, so the loop needs no sentinel value.
                        int widest = (int) (TextMeasurer.measure(measurer, ((ChannelEntry) iterator.next()).label, style, 996).size >> 32);
                        while (iterator.hasNext()) {
                            int width = (int) (TextMeasurer.measure(measurer, ((ChannelEntry) iterator.next()).label, style, 996).size >> 32);
                            if (widest < width) {
                                widest = width;
                            }
                        }
                        // The padded width adds tabPadding twice, once for each side of the widest
                        // label.
                        float textWidth = density.O(widest);
                        float base = Dimens.base;
                        float paddedWidth = (Dimens.tabPadding * 2.0F) + textWidth;
                        // Each tab gets an equal share after the gaps between tabs are removed.
                        // For example, maxWidth 900, tabGap 12 and 4 channels give (900 − 12 × 3)
                        // / 4 = 216.
                        float sharedWidth = (constraints.getMaxWidth() - (Dimens.tabGap * (channels.size() - 1))) / channels.size();
                        float minWidth = Dimens.scaled(2);
                        // ContentHelper2.larger is applied twice: first to paddedWidth and
                        // sharedWidth, then to minWidth and that result. The k field of the
                        // returned rr1 is the width passed to TabStrip.tabs.
                        float tabWidth = ((rr1) ContentHelper2.larger(new rr1(minWidth), ContentHelper2.larger(new rr1(paddedWidth), new rr1(sharedWidth)))).k;
                        ArrayList labels = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(channels, 10));
                        Iterator labelIterator = channels.iterator();
                        while (labelIterator.hasNext()) {
                            labels.add(((ChannelEntry) labelIterator.next()).label);
                        }
                        int current = pager.currentPage();
                        // The selection action is rebuilt when pager or selection compares
                        // different through composer.h, or scope through composer.j.
                        boolean invalid = composer.h(pager) | composer.j(scope) | composer.h(selection);
                        Object selectAction = composer.P();
                        if (invalid || selectAction == empty) {
                            selectAction = new ChannelSelectAction(scope, pager, selection, 0);
                            composer.n0(selectAction);
                        }
                        Callback onSelect = (Callback) selectAction;
                        Modifier2 fill = IconSet.fillWidth;
                        ArrayList keys = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(channels, 10));
                        Iterator keyIterator = channels.iterator();
                        while (keyIterator.hasNext()) {
                            // Keys are built in the same order as labels, so the label at position
                            // i matches "channel:" plus the id of channel i. For example, id 7
                            // gives "channel:7".
                            keys.add("channel:" + ((ChannelEntry) keyIterator.next()).id);
                        }
                        TabStrip.tabs(labels, current, onSelect, fill, keys, new rr1(tabWidth), true, null, null, 0.0F, composer, 1575936, 896);
                    } else {
                        // An empty channel list goes to Failures.noSuchElement() instead of
                        // measuring, and unit is set to null before the return.
                        Failures.noSuchElement();
                        unit = null;
                    }
                } else {
                    composer.X();
                }
                return unit;
            }
            case 1:
                {
                // Case 1. A chip row: the full-width background is built from the first capture
                // and the content colour at alpha 0.14, then padded by the chip paddings. Inside
                // the row come an icon, a spacer of Dimens.iconGap and a text column.
                Float elevation = (Float) first;
                ii2 icon = (ii2) second;
                String title = (String) third;
                String subtitle = (String) fourth;
                SettingsScope scope = (SettingsScope) receiver;
                bj2 composer = (bj2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                scope.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    Modifier2 fill = IconSet.fillWidth;
                    SharedFlowBase contentColor = ContentColors.current;
                    Modifier2 chip = (Modifier2) kv3.k0(ListUtils2.background(fill, elevation, ColorUtils.withAlpha(((ColorUtils) composer.l(contentColor)).value, 0.14F), composer, 6, 0), Dimens.chipPaddingHorizontal, Dimens.chipPaddingVertical);
                    HorizontalArrangement arrangement = Arrangements.rowArrangement;
                    iq5 rowPolicy = RowLayouts.rememberRowPolicy(arrangement, UiConstants.centerVertically, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    vo4 locals = composer.n();
                    Modifier2 materialized = CoroutinesKt.materializeModifier(composer, chip);
                    jt0.c.getClass();
                    composer.g0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setPolicy, composer, rowPolicy);
                    ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setLocals, composer, locals);
                    Integer integer = Integer.valueOf(hashCode);
                    ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setKeyHash, composer, integer);
                    ComposeHelpers2.applyNodeChanges(composer);
                    ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setModifier, composer, materialized);
                    Modifier2 iconModifier = IconSet.size(modifier, Dimens.iconSize);
                    // A supplied icon is drawn with the sized modifier; without one,
                    // MaterialIcon.PLAY_FILLED is drawn at the same size.
                    if (icon != null) {
                        composer.d0(349359330);
                        icon.e(iconModifier, composer, 0);
                    } else {
                        composer.d0(349360339);
                        ComposeHelpers2.AppIcon(MaterialIcon.PLAY_FILLED, iconModifier, null, 0L, composer, 6, 12);
                    }
                    composer.s(false);
                    Spacers.spacer(composer, IconSet.width(modifier, Dimens.iconGap));
                    aq6 titleStyle = ((Typography) composer.l(CacheHolder.cache)).title;
                    aq6 subtitleStyle = ((Typography) composer.l(CacheHolder.cache)).bodySmall;
                    he1 density = (he1) composer.l(UiLocals.DENSITY);
                    float titleHeight = density.w(titleStyle.getLineHeight());
                    // The column height is fixed to the title line height plus the subtitle line
                    // height, each passed through density.w. For example, 24 and 16 give 40, so
                    // the chip keeps the same height when the subtitle is blank and not drawn.
                    float totalHeight = density.w(subtitleStyle.getLineHeight()) + titleHeight;
                    Modifier2 textColumn = IconSet.height(new la3(1.0F, false), totalHeight, 0.0F, 2);
                    ColumnPolicy columnPolicy = RememberHelpers.columnPolicy(Arrangements.TOP, UiConstants.START, composer, 6);
                    int columnHash = Long.hashCode(composer.T);
                    vo4 columnLocals = composer.n();
                    Modifier2 columnMaterialized = CoroutinesKt.materializeModifier(composer, textColumn);
                    composer.g0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setPolicy, composer, columnPolicy);
                    ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setLocals, composer, columnLocals);
                    // k85.p takes the column hash, the composer and setKeyHash here, whereas the
                    // other node blocks set the key hash and call applyNodeChanges as two separate
                    // steps.
                    k85.p(columnHash, composer, WindowBoundsProvider.setKeyHash, composer);
                    ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setModifier, composer, columnMaterialized);
                    CommonUtilsKt2.text(title, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55294);
                    if (!StringUtil.isBlank(subtitle)) {
                        composer.d0(-1268598652);
                        // The subtitle is drawn at 80% of the content colour's alpha, and only
                        // when not blank.
                        CommonUtilsKt2.text(subtitle, null, ColorUtils.withAlpha(((ColorUtils) composer.l(contentColor)).value, 0.8F), 0L, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 3120, 55290);
                        composer.s(false);
                    } else {
                        composer.d0(-1268403569);
                        composer.s(false);
                    }
                    // Two s(true) calls follow: the first after the text column's children and the
                    // second after the row's.
                    composer.s(true);
                    composer.s(true);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 2:
                {
                // Case 2, built by continueWatchingSection. A scrollable column of GroupContent
                // kind 5 over viewModel, continueState and visible, followed by a Close item
                // running DialogCloseReference kind 1 on visible.
                lm0 columnScope = (lm0) first;
                PlayerViewModel viewModel = (PlayerViewModel) second;
                MutableValueHolder continueState = (MutableValueHolder) third;
                MutableValueHolder visible = (MutableValueHolder) fourth;
                PersistentValueState state = (PersistentValueState) receiver;
                bj2 composer = (bj2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                state.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    ScrollableContainer.column(lm0.b(columnScope, modifier), null, CommonUtilsKt.composableLambda(-2037248826, new GroupContent(viewModel, continueState, visible, 5), composer), composer, 384, 2);
                    RatingCache language = ContentHelper.language;
                    String closeLabel = LocalizedStrings.stringResource("关闭", "Close", composer);
                    Object closeAction = composer.P();
                    // The close action is stored once with no keys, so it stays bound to the first
                    // visible holder seen at this call site.
                    if (closeAction == empty) {
                        closeAction = new DialogCloseReference(visible, 1);
                        composer.n0(closeAction);
                    }
                    SettingsItemKt.actionItem(closeLabel, (Supplier2) (ti2) closeAction, RememberIconPainter.tagged(IconSet.fillWidth, "close", null, composer, 54, 2), null, false, false, null, composer, 48, 120);
                } else {
                    composer.X();
                }
                return unit;
            }
            // Case 3 has the same layout as case 2, but for the favourites (their view model) and
            // DialogCloseReference kind 3.
            case 3:
                {
                lm0 columnScope = (lm0) first;
                AggregateFavoritesViewModel holder = (AggregateFavoritesViewModel) second;
                MutableValueHolder contentState = (MutableValueHolder) third;
                MutableValueHolder visible = (MutableValueHolder) fourth;
                PersistentValueState state = (PersistentValueState) receiver;
                bj2 composer = (bj2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                state.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    ScrollableContainer.column(lm0.b(columnScope, modifier), null, CommonUtilsKt.composableLambda(-1308888641, new GroupContent(holder, contentState, visible, 6), composer), composer, 384, 2);
                    RatingCache language = ContentHelper.language;
                    String closeLabel = LocalizedStrings.stringResource("关闭", "Close", composer);
                    Object closeAction = composer.P();
                    if (closeAction == empty) {
                        closeAction = new DialogCloseReference(visible, 3);
                        composer.n0(closeAction);
                    }
                    SettingsItemKt.actionItem(closeLabel, (Supplier2) (ti2) closeAction, RememberIconPainter.tagged(IconSet.fillWidth, "close", null, composer, 54, 2), null, false, false, null, composer, 48, 120);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 4:
                {
                // Case 4. AI settings column: a Providers title, one navigation row per provider,
                // an Add provider row, a description text, and a Subtitle translation dropdown of
                // providers followed by a hint. focusScope is passed to the dropdown without a
                // cast.
                Object focusScope = first;
                PlayerViewModel2 settings = (PlayerViewModel2) second;
                MutableValueHolder providerState = (MutableValueHolder) third;
                MutableValueHolder editing = (MutableValueHolder) fourth;
                lm0 columnScope = (lm0) receiver;
                bj2 composer = (bj2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                columnScope.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    RatingCache language = ContentHelper.language;
                    MediaUtils.sectionTitle(LocalizedStrings.stringResource("服务商", "Providers", composer), true, composer, 48, 0);
                    composer.d0(-2098227447);
                    for (AiProvider provider : (List<AiProvider>) ((AiServicesSettings) providerState.getValue()).providers) {
                        // Each provider row gets its own group keyed by provider.id and closed by
                        // s(false) at the end of the loop body. Two providers with the same id
                        // would share one key.
                        composer.b0(1573082931, provider.id);
                        String name = provider.name;
                        boolean invalid = composer.j(provider);
                        Object openAction = composer.P();
                        if (invalid || openAction == empty) {
                            // PairAction kind 6 over provider and editing is rebuilt only when
                            // provider compares different; a new editing holder alone does not
                            // rebuild it.
                            openAction = new PairAction(6, provider, editing);
                            composer.n0(openAction);
                        }
                        // Each row is tagged "ai-provider:" plus the id, for example
                        // "ai-provider:openai", and gets provider.enabled as its fourth argument.
                        SettingsItemKt.navigationItem(name, (Supplier2) openAction, RememberIconPainter.tagged(IconSet.fillWidth, StringUtils2.concat("ai-provider:", provider.id), null, composer, 6, 2), provider.enabled, false, false, CommonUtilsKt.composableLambda(590583010, new ProviderRowContent(provider, 0), composer), composer, 1572864, 48);
                        composer.s(false);
                    }
                    composer.s(false);
                    String addLabel = LocalizedStrings.stringResource("添加服务商", "Add provider", composer);
                    Object addAction = composer.P();
                    if (addAction == empty) {
                        // The add action is DeleteAction kind 3 on editing, stored once with no
                        // keys.
                        addAction = new DeleteAction((d94) editing, 3);
                        composer.n0(addAction);
                    }
                    SettingsItemKt.actionItem(addLabel, (Supplier2) addAction, RememberIconPainter.tagged(IconSet.fillWidth, "ai-add", null, composer, 54, 2), null, false, false, null, composer, 48, 120);
                    String description = LocalizedStrings.stringResource("使用你自己的 API Key 添加 AI 服务商，供 App 内的 AI 功能调用。费用由服务商按用量收取。", "Add AI providers with your own API key for the app's AI features. Providers charge by usage.", composer);
                    aq6 descriptionStyle = ((Typography) composer.l(CacheHolder.cache)).body;
                    CommonUtilsKt2.text(description, null, ((ThemeColors) composer.l(ThemeColorResolver.LocalThemeColors)).mutedColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65530);
                    MediaUtils.sectionTitle(LocalizedStrings.stringResource("字幕翻译", "Subtitle translation", composer), false, composer, 0, 2);
                    AiProvider selectedProvider = ((AiServicesSettings) providerState.getValue()).selected();
                    String selectedId;
                    if (selectedProvider != null) {
                        selectedId = selectedProvider.id;
                    } else {
                        selectedId = null;
                    }
                    String providerLabel = LocalizedStrings.stringResource("服务商", "Provider", composer);
                    // With no selected provider, the dropdown value is the empty string, which
                    // matches the "" key of the Not selected option built just below.
                    String selectedValue = selectedId == null ? "" : selectedId;
                    List options;
                    // Only when nothing is selected does a leading ("", Not selected) option
                    // exist; otherwise the leading list is oy1.k. For example, providers a and b
                    // with none selected give [("", Not selected), (a, name), (b, name)].
                    if (selectedId == null) {
                        composer.d0(-2098185757);
                        String noneLabel = LocalizedStrings.stringResource("未选择", "Not selected", composer);
                        options = ListUtils2.singletonList(new Pair2("", noneLabel));
                        composer.s(false);
                    } else {
                        composer.d0(-2098184345);
                        composer.s(false);
                        options = oy1.k;
                    }
                    Iterable providers = ((AiServicesSettings) providerState.getValue()).providers;
                    ArrayList providerOptions = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(providers, 10));
                    for (AiProvider entry : (Iterable<AiProvider>) providers) {
                        String id = entry.id;
                        String entryName = entry.name;
                        providerOptions.add(new Pair2(id, entryName));
                    }
                    // The leading options come before the provider options, so Not selected, when
                    // present, is always first.
                    ArrayList allOptions = CollectionUtils2.concat(options, providerOptions);
                    boolean settingsChanged = composer.j(settings);
                    Object selectAction = composer.P();
                    if (settingsChanged || selectAction == empty) {
                        // ProviderSelectAction kind 0 depends only on settings; it receives the
                        // chosen option's key through the Callback.
                        selectAction = new ProviderSelectAction(settings, 0);
                        composer.n0(selectAction);
                    }
                    // The dropdown is keyed "ai-translation-provider" and gets
                    // !providers.isEmpty() as its enabled-position argument, so an empty provider
                    // list passes false.
                    MediaUtils.dropdown(providerLabel, selectedValue, allOptions, focusScope, "ai-translation-provider", (Callback) selectAction, null, !((AiServicesSettings) providerState.getValue()).providers.isEmpty(), CommonUtilsKt.composableLambda(-841985599, new ProviderDropdownContent(providerState, 0), composer), composer, 100691968, 64);
                    String hint = LocalizedStrings.stringResource("播放时在字幕菜单选择「AI 翻译字幕」和目标语言即可翻译，仅支持 SRT / VTT 等纯文本字幕。", "In playback, choose AI translate subtitles and a target language in the subtitle panel. Only plain-text subtitles such as SRT / VTT are supported.", composer);
                    aq6 hintStyle = ((Typography) composer.l(CacheHolder.cache)).body;
                    CommonUtilsKt2.text(hint, null, ((ThemeColors) composer.l(ThemeColorResolver.LocalThemeColors)).mutedColor(), 0L, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 5:
                {
                // Case 5. A focusable card: a Person card keeps CornerShapes.DefaultShape and
                // every other size gets 12-unit rounded corners. The card scales by 1.15 on focus
                // with Easings.standard, fills the width, and is clipped to size.aspectRatio.
                CardSize size = (CardSize) first;
                Supplier2 onClick = (Supplier2) second;
                Modifier2 cardModifier = (Modifier2) third;
                String title = (String) fourth;
                MutableInteractionSource cardScope = (MutableInteractionSource) receiver;
                bj2 composer = (bj2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                cardScope.getClass();
                // The interaction source receiver's low bits are filled from composer.h(cardScope)
                // when unset.
                if ((changed & 6) == 0) {
                    changed |= composer.h(cardScope) ? 4 : 2;
                }
                if (composer.U(changed & 1, (changed & 0x13) != 18)) {
                    ShapeSet shape;
                    if (size == CardSize.Person) {
                        shape = CornerShapes.DefaultShape;
                    } else {
                        float base = Dimens.base;
                        shape = CornerShapes.roundedCorners(12.0F);
                    }
                    // The change argument for scaleOnFocus is ((changed << 3) & 0x70) | 0x180. For
                    // example, changed 4 gives 32 | 384 = 416.
                    Modifier2 clipped = ProgressUi.clipTo(LocalizedStrings2.scaleOnFocus(cardModifier, cardScope, 1.15F, Easings.standard, shape, null, composer, ((changed << 3) & 0x70) | 0x180, 16).chain(IconSet.fillWidth), size.aspectRatio, false);
                    boolean invalid = composer.h(title);
                    Object semantics = composer.P();
                    if (invalid || semantics == empty) {
                        // ContentDescriptionSetter kind 8 puts title into the card's semantics and
                        // is rebuilt whenever title compares different.
                        semantics = new ContentDescriptionSetter(title, 8);
                        composer.n0(semantics);
                    }
                    // The same cardScope is passed both to the card and to its GroupContent kind 7
                    // with shape and title, so the card and its content share one interaction
                    // source.
                    SettingRowHelper.card(onClick, SemanticsModifiers.withSemantics(clipped, false, (Callback) semantics), null, SettingRowHelper.shapeFor(size), null, IconUtils.cardColors(), IconUtils.cardBorder(false, null, composer, 3), IconUtils.cardGlow(), cardScope, CommonUtilsKt.composableLambda(717802523, new GroupContent(cardScope, shape, title, 7), composer), composer, ((changed << 24) & 0xE000000) | 0x30000000, 20);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 6:
                {
                // Case 6. A lazy layout with optional prefetching. A PrefetchKeyMapper over the
                // receiver scope and a PrefetchRequest on itemProvider, and a PrefetchValueWrapper
                // around a PrefetchCache of that mapper, are each stored once. When prefetch is
                // non-null, a scheduler is found and a disposable effect ties all four together.
                PrefetchHolder prefetch = (PrefetchHolder) first;
                Modifier2 layoutModifier = (Modifier2) second;
                hi2 prefetchState = (hi2) third;
                MutableValueHolder itemProvider = (MutableValueHolder) fourth;
                PrefetchScope scope = (PrefetchScope) receiver;
                bj2 composer = (bj2) composerArg;
                ((Integer) changedArg).getClass();
                Object keyMapperValue = composer.P();
                // The mapper and wrapper are created with no keys, so they keep the receiver scope
                // and itemProvider seen on the first pass at this call site.
                if (keyMapperValue == empty) {
                    keyMapperValue = new PrefetchKeyMapper(scope, new PrefetchRequest(itemProvider, 19));
                    composer.n0(keyMapperValue);
                }
                PrefetchKeyMapper keyMapper = (PrefetchKeyMapper) keyMapperValue;
                Object wrapperValue = composer.P();
                if (wrapperValue == empty) {
                    wrapperValue = new PrefetchValueWrapper(new PrefetchCache(keyMapper));
                    composer.n0(wrapperValue);
                }
                PrefetchValueWrapper wrapper = (PrefetchValueWrapper) wrapperValue;
                if (prefetch != null) {
                    composer.d0(1743490539);
                    composer.d0(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    r85 scheduler;
                    // Under Robolectric a remembered no-op scheduler replaces the view-bound one.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.d0(1345548711);
                        Object noOp = composer.P();
                        if (noOp == empty) {
                            noOp = new NoOpListener();
                            composer.n0(noOp);
                        }
                        scheduler = (NoOpListener) noOp;
                        composer.s(false);
                    } else {
                        composer.d0(1345729441);
                        View view = (View) composer.l(CompositionLocals.LocalView);
                        boolean viewChanged = composer.h(view);
                        Object cachedScheduler = composer.P();
                        if (viewChanged || cachedScheduler == empty) {
                            // The scheduler is kept on the view under
                            // R.id.compose_prefetch_scheduler, so every layout under the same view
                            // reuses one ViewPrefetchScheduler instead of creating its own. A tag
                            // that is not an r85 is overwritten by a new scheduler.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            r85 existing;
                            if (tag instanceof r85) {
                                existing = (r85) tag;
                            } else {
                                existing = null;
                            }
                            if (existing == null) {
                                cachedScheduler = new ViewPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, cachedScheduler);
                            } else {
                                cachedScheduler = existing;
                            }
                            composer.n0(cachedScheduler);
                        }
                        scheduler = (r85) cachedScheduler;
                        composer.s(false);
                    }
                    composer.s(false);
                    // The same four objects are used as the effect's keys and compared to decide
                    // whether to rebuild the PrefetchEffect of kind 14.
                    Object[] keys = {prefetch, keyMapper, wrapper, scheduler};
                    boolean invalid = composer.h(prefetch) | composer.j(keyMapper) | composer.j(wrapper) | composer.j(scheduler);
                    Object effect = composer.P();
                    if (invalid || effect == empty) {
                        effect = new PrefetchEffect(prefetch, keyMapper, wrapper, scheduler, 14);
                        composer.n0(effect);
                    }
                    MediaUtils.disposableEffect(keys, (Callback) effect, composer);
                    composer.s(false);
                } else {
                    composer.d0(1744076749);
                    composer.s(false);
                }
                int defaultValue = PrefetchConstants.defaultValue;
                if (prefetch != null) {
                    // The PrefetchModifier is chained after the caller's modifier only when
                    // prefetch is non-null; otherwise the layout gets the caller's modifier
                    // unchanged.
                    Modifier2 withPrefetch = layoutModifier.chain(new PrefetchModifier(prefetch));
                    if (withPrefetch != null) {
                        layoutModifier = withPrefetch;
                    }
                }
                // PrefetchContent kind 25 is rebuilt when the mapper or prefetchState compares
                // different through composer.h.
                boolean contentChanged = composer.h(keyMapper) | composer.h(prefetchState);
                Object content = composer.P();
                if (contentChanged || content == empty) {
                    content = new PrefetchContent(25, keyMapper, prefetchState);
                    composer.n0(content);
                }
                MediaUtils.lazyLayout(wrapper, layoutModifier, (hi2) content, composer, 8);
                return unit;
            }
            case 7:
                {
                // Case 7. One selectable row per (key, label) pair in choices, which must be an
                // ArrayList of Pair2. captureB is the selected key and is compared with each key
                // through StringUtils3.equal, so at most the rows whose key equals it are marked
                // selected.
                ArrayList choices = (ArrayList) first;
                Callback onChoose = (Callback) third;
                MutableValueHolder visible = (MutableValueHolder) fourth;
                lm0 columnScope = (lm0) receiver;
                bj2 composer = (bj2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                columnScope.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    int size = choices.size();
                    int index = 0;
                    // The index loop reads choices by position and moves index forward before the
                    // cast, so every element is visited once in list order.
                    while (index < size) {
                        Object item = choices.get(index);
                        index++;
                        Pair2 choice = (Pair2) item;
                        Object key = choice.first;
                        String label = (String) choice.second;
                        // Each row's group is keyed by its choice key and closed by the s(false)
                        // after the row.
                        composer.b0(-874505132, key);
                        boolean selected = StringUtils3.equal(key, second);
                        boolean invalid = composer.h(onChoose) | composer.j(key) | composer.h(visible);
                        Object chooseAction = composer.P();
                        if (invalid || chooseAction == empty) {
                            // ChoiceAction kind 0 gets onChoose, the row's key and visible. It is
                            // rebuilt when any of them compares different.
                            chooseAction = new ChoiceAction(onChoose, key, visible, 0);
                            composer.n0(chooseAction);
                        }
                        // Rows are tagged "choice:" plus the key; for example, key "en" gives
                        // "choice:en".
                        SettingsItemKt.selectableItem(label, selected, (Supplier2) chooseAction, RememberIconPainter.tagged(IconSet.fillWidth, "choice:" + key, null, composer, 6, 2), null, true, false, null, composer, 196608, 208);
                        composer.s(false);
                    }
                } else {
                    composer.X();
                }
                return unit;
            }
            case 8:
                {
                // Case 8. A padded column of route rows with Dimens.routeSpacing between them. The
                // RouteConfig is built from the media server resource on every call, before the
                // skip test. After the rows come a progress line and a route result line that
                // follow the same rules as the password fields.
                RouteConfig routes = new RouteConfig((MediaServerResource) first);
                ResourceWriteState writeState = (ResourceWriteState) second;
                String progressLabel = (String) third;
                ConnectionCache connection = (ConnectionCache) fourth;
                lm0 columnScope = (lm0) receiver;
                bj2 composer = (bj2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                columnScope.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    Modifier2 padded = IconSet.padding(IconSet.fillWidth, Dimens.routePadding);
                    float spacing = Dimens.routeSpacing;
                    ColumnPolicy columnPolicy = RememberHelpers.columnPolicy(new SpacedArrangement(spacing, true, new AlignmentLambda(27)), UiConstants.START, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    vo4 locals = composer.n();
                    Modifier2 materialized = CoroutinesKt.materializeModifier(composer, padded);
                    jt0.c.getClass();
                    composer.g0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setPolicy, composer, columnPolicy);
                    ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setLocals, composer, locals);
                    Integer integer = Integer.valueOf(hashCode);
                    ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setKeyHash, composer, integer);
                    ComposeHelpers2.applyNodeChanges(composer);
                    ComposeHelpers2.setNodeProperty(WindowBoundsProvider.setModifier, composer, materialized);
                    composer.d0(-75710246);
                    for (String key : (List<String>) routes.routeKeys) {
                        RouteInfo route = routes.route(key);
                        String title;
                        // The route keyed "main" always shows the localized Main route title,
                        // whatever its name.
                        if (key.equals("main")) {
                            composer.d0(-75707678);
                            RatingCache language = ContentHelper.language;
                            title = LocalizedStrings.stringResource("主线路", "Main route", composer);
                            composer.s(false);
                        } else {
                            composer.d0(1948097201);
                            title = route.name;
                            // A route whose name is blank falls back to the localized Backup route
                            // title.
                            if (StringUtil.isBlank(title)) {
                                RatingCache language = ContentHelper.language;
                                title = LocalizedStrings.stringResource("备用线路", "Backup route", composer);
                            }
                            composer.s(false);
                        }
                        String chineseMode;
                        String englishMode;
                        // The mode text is Reverse proxy when route.reverseProxy is set and Direct
                        // otherwise.
                        if (route.reverseProxy) {
                            composer.d0(-75702524);
                            RatingCache language = ContentHelper.language;
                            chineseMode = "反代";
                            englishMode = "Reverse proxy";
                        } else {
                            composer.d0(-75701539);
                            RatingCache language = ContentHelper.language;
                            chineseMode = "直连";
                            englishMode = "Direct";
                        }
                        String mode = LocalizedStrings.stringResource(chineseMode, englishMode, composer);
                        composer.s(false);
                        // A row is current when its key equals routes.currentKey(), and that flag
                        // drives both the selectable row and its SelectionMark.
                        boolean current = key.equals(routes.currentKey());
                        composer.b0(-75696411, key);
                        Modifier2 tagged = RememberIconPainter.tagged(IconSet.fillWidth, key, null, composer, 6, 2);
                        boolean semanticsChanged = composer.j(writeState) | composer.h(progressLabel);
                        Object semantics = composer.P();
                        if (semanticsChanged || semantics == empty) {
                            // RouteSemantics kind 0 over writeState and progressLabel is added to
                            // every row's semantics and rebuilt when either changes.
                            semantics = new RouteSemantics(writeState, progressLabel, 0);
                            composer.n0(semantics);
                        }
                        Modifier2 rowModifier = SemanticsModifiers.withSemantics(tagged, false, (Callback) semantics);
                        boolean selectChanged = composer.j(connection) | composer.j(routes) | composer.h(key);
                        Object selectAction = composer.P();
                        if (selectChanged || selectAction == empty) {
                            // RouteSelectAction kind 5 gets connection, routes and the row's key,
                            // and is rebuilt when any of them compares different.
                            selectAction = new RouteSelectAction(connection, routes, key, 5);
                            composer.n0(selectAction);
                        }
                        // The row gets three composable slots: RouteLabel with title and mode,
                        // RouteIcon kind 0 for the route, and SelectionMark kind 1 with the
                        // current flag.
                        RowHelpers.selectableRow(current, (Supplier2) selectAction, CommonUtilsKt.composableLambda(-1660781578, new RouteLabel(title, mode), composer), rowModifier, false, CommonUtilsKt.composableLambda(2045370939, new RouteIcon(0, route), composer), CommonUtilsKt.composableLambda(-1502905965, new SelectionMark(current, 1), composer), null, null, null, null, null, null, composer, 113246592, 0, 130672);
                        composer.s(false);
                    }
                    composer.s(false);
                    if (writeState != null && writeState.busy) {
                        composer.d0(-75646751);
                        zc.o(progressLabel, IconSet.fillWidth, null, composer, 48, 4);
                    } else {
                        composer.d0(1949969911);
                    }
                    composer.s(false);
                    // Only a ROUTE write with a message reaches the result line. For example, a
                    // PASSWORD write's message is left for the password fields.
                    if (writeState == null || writeState.kind != ResourceKind.ROUTE || writeState.message == null) {
                        writeState = null;
                    }
                    if (writeState == null) {
                        composer.d0(1950074256);
                        composer.s(false);
                    } else {
                        composer.d0(1950074257);
                        String message = writeState.message;
                        // A null message is shown as the empty string, coloured with the error
                        // colour for a failed write and with highlightColor() otherwise.
                        String text = message == null ? "" : message;
                        long color;
                        if (writeState.error) {
                            composer.d0(-114849057);
                            color = ((ThemeColors) composer.l(ThemeColorResolver.LocalThemeColors)).error();
                        } else {
                            composer.d0(-114847869);
                            color = ((ThemeColors) composer.l(ThemeColorResolver.LocalThemeColors)).highlightColor();
                        }
                        composer.s(false);
                        CommonUtilsKt2.text(text, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.l(CacheHolder.cache)).body, composer, 0, 0, 65530);
                        composer.s(false);
                    }
                    composer.s(true);
                } else {
                    composer.X();
                }
                return unit;
            }
            // Cases 9 to 13 and 15 to 28 delegate to the private helpers above, passing the three
            // call arguments unchanged.
            case 9:
                return passwordChangeFields(receiver, composerArg, changedArg);
            case 10:
                return aboutDetailsSection(receiver, composerArg, changedArg);
            case 11:
                return continueWatchingSection(receiver, composerArg, changedArg);
            case 12:
                return providerSection(receiver, composerArg, changedArg);
            case 13:
                return loadMoreFooter(receiver, composerArg, changedArg);
            case 14:
                {
                // Case 14. Provides FocusRegistry.LOCAL_FOCUS_ENABLED as false to DetailsContent,
                // which is built from details, both actions and title, so any reader of that local
                // inside the content sees false.
                Component details = (Component) first;
                Supplier2 primaryAction = (Supplier2) second;
                Supplier2 secondaryAction = (Supplier2) third;
                String title = (String) fourth;
                PersistentValueState state = (PersistentValueState) receiver;
                bj2 composer = (bj2) composerArg;
                int changed = ((Integer) changedArg).intValue();
                state.getClass();
                if (composer.U(changed & 1, (changed & 0x11) != 16)) {
                    LocalProviders.provide(FocusRegistry.LOCAL_FOCUS_ENABLED.provides(Boolean.FALSE), CommonUtilsKt.composableLambda(-1959708075, new DetailsContent(details, primaryAction, secondaryAction, title), composer), composer, 56);
                } else {
                    composer.X();
                }
                return unit;
            }
            case 15:
                return saveCancelButtons(receiver, composerArg, changedArg);
            case 16:
                return saveCancelActions(receiver, composerArg, changedArg);
            case 17:
                return installActions(receiver, composerArg, changedArg);
            case 18:
                return scanAndClearActions(receiver, composerArg, changedArg);
            case 19:
                return addLabelTag(receiver, composerArg, changedArg);
            case 20:
                return newVersionNotice(receiver, composerArg, changedArg);
            case 21:
                return closeButton(receiver, composerArg, changedArg);
            case 22:
                return closeSheet(receiver, composerArg, changedArg);
            case 23:
                return playbackFailedSnackbar(receiver, composerArg, changedArg);
            case 24:
                return saveCancelSettings(receiver, composerArg, changedArg);
            case 25:
                return wrapInBox(receiver, composerArg, changedArg);
            case 26:
                return wrapPrefetchSection(receiver, composerArg, changedArg);
            case 27:
                return recommendationsSection(receiver, composerArg, changedArg);
            case 28:
                return contentSection(receiver, composerArg, changedArg);
            default:
                {
                // Default case, for any caseIndex outside 0 to 28. It returns a Modifier2: when
                // all four conditions hold, base is extended with a SelectionModifierAction event
                // handler; otherwise the value returned is DefaultModifier.instance.
                SolidBrush outline = (SolidBrush) first;
                TextFieldLayoutState measureScope = (TextFieldLayoutState) second;
                oo6 textValue = (oo6) third;
                jg4 direction = (jg4) fourth;
                Modifier2 base = (Modifier2) receiver;
                bj2 composer = (bj2) composerArg;
                ((Integer) changedArg).getClass();
                composer.d0(-84507373);
                // localEnabled must provide a Boolean; the value is unboxed, so a null one throws
                // NullPointerException.
                boolean enabled = (Boolean) composer.l(PlatformCompat.localEnabled);
                // The CursorAnimationState is rebuilt whenever the enabled flag flips, so it
                // always matches the current enabled value.
                boolean enabledChanged = composer.i(enabled);
                Object selectionValue = composer.P();
                if (enabledChanged || selectionValue == empty) {
                    selectionValue = new CursorAnimationState(enabled);
                    composer.n0(selectionValue);
                }
                CursorAnimationState selection = (CursorAnimationState) selectionValue;
                // active is 0 when outline.value equals 16L and 1 for any other value, and a 0
                // fails the condition below.
                int active = outline.value == 16L ? 0 : 1;
                // All four checks must pass: the focus local's b(), measureScope.b(), rp6.c on the
                // selection range, and active. If any fails, only an empty group is recorded.
                if (((yd3) (xh7) composer.l(PlatformCompat.localFocus)).b() && measureScope.b() && rp6.c(textValue.b) && active != 0) {
                    composer.d0(-707487962);
                    LinkedText text = textValue.a;
                    long selectionRange = textValue.b;
                    rp6 range = new rp6(selectionRange);
                    boolean selectionChanged = composer.j(selection);
                    Object updater = composer.P();
                    if (selectionChanged || updater == empty) {
                        updater = new SelectionUpdater(selection, null, 6);
                        composer.n0(updater);
                    }
                    // The selection updater, SelectionUpdater kind 6, is launched with text and
                    // range as keys and is rebuilt only when the selection state object changes.
                    MediaUtils.launchedEffect(text, range, (hi2) updater, composer);
                    // The event handler compares five inputs and is rebuilt when any of them
                    // changes, so it always reads the current text value, layout state and
                    // outline.
                    boolean invalid = composer.j(selection) | composer.j(direction) | composer.h(textValue) | composer.j(measureScope) | composer.h(outline);
                    Object handler = composer.P();
                    if (invalid || handler == empty) {
                        handler = new SelectionModifierAction(selection, direction, textValue, measureScope, outline, 10);
                        composer.n0(handler);
                    }
                    modifier = PlayerUtils.onEvent(base, (Callback) handler);
                    composer.s(false);
                } else {
                    composer.d0(-705473241);
                    composer.s(false);
                }
                // This s(false) follows the group opened by d0(-84507373) at the start of the
                // case, after either branch's inner group.
                composer.s(false);
                return modifier;
            }
        }
    }

    /**
     * Builds case 21 (closeButton), storing visible, pending, scope and state in captureA to
     * captureD in the order closeButton casts them.
     */
    public ComposeScreenLambda(g11 scope, PersistentValueState state, MutableValueHolder visible, MutableValueHolder pending) {
        this.caseIndex = 21;
        this.captureA = visible;
        this.captureC = scope;
        this.captureB = pending;
        this.captureD = state;
    }

    /**
     * Builds case 19 (addLabelTag), with the captures in the order that method reads them.
     */
    public ComposeScreenLambda(hi2 labelProvider, LinkState link, ii2 content, Supplier2 onClick) {
        this.caseIndex = 19;
        this.captureA = labelProvider;
        this.captureB = link;
        this.captureC = content;
        this.captureD = onClick;
    }

    /**
     * General constructor for all other cases. Callers must pass the captures in the order their
     * case casts them; for example, case 7 expects (choices, selected key, onChoose, visible).
     */
    public ComposeScreenLambda(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captureA = first;
        this.captureB = second;
        this.captureC = third;
        this.captureD = fourth;
    }
}
