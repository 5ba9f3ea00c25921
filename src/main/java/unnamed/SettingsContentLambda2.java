/*
 * Composable content for a settings screen. It captures many states and callbacks and forwards
 * nearly all of them into a SettingsContentBlock. When it runs, it builds a route string from the
 * home state's source and remembers a click action built from the loading state. It then wraps the
 * content block through CommonUtilsKt.rememberFlowState and hands the route, navigation scope,
 * action and content to RememberIconPainter.show. When the composer reports that the body need not
 * run, it skips the group instead. Apart from creating the remembered action, this class only
 * reads its captured references and never reassigns them.
 */
package unnamed;

import java.util.List;

public final class SettingsContentLambda2 implements SuspendFunction2 {
    public final CoroutineScope2 navController;
    public final d94 loadingState;
    public final d94 homeState;
    public final HomeRow backupRepository;
    public final boolean isCompact;
    public final boolean isDark;
    public final d94 selectedState;
    public final FlowProperty flowSource;
    public final d94 searchState;
    public final d94 errorState;
    public final ClickAction2 onBack;
    public final FadeCurve onEvent;
    public final d94 dialogState;
    public final d94 pendingState;
    public final d94 progressState;
    public final ClickAction2 onDismiss;
    public final FadeCurve onAction;
    public final boolean isRestoring;
    public final ThemeConfig theme;
    public final FadeTimer snackbarHost;
    public final d94 pageState;
    public final th2 onSelect;
    public final boolean showHelp;
    public final ColorSet colors;
    public final d94 focusState;
    public final d94 countState;
    public final d94 visibleState;
    public final ClickAction2 onConfirm;
    public final HomeViewModel settings;
    public final HomeRow repository;
    public final d94 textState;
    public final d94 hoverState;
    public final d94 errorMessage;
    public final ClickAction2 onRetry;
    public final DimenSpec dimens;
    public final d94 menuState;
    public final d94 sheetState;
    public final d94 dragState;
    public final d94 scrollState;
    public final d94 animState;
    public final d94 maskState;
    public final CyclicCounter typography;
    public final List items;
    public final CardSize shape;
    public final ClickAction2 onClose;
    public final th2 onToggle;

    /**
     * Each parameter is stored unchanged. Every field except navController is consumed only by the
     * invoke below, so adding a field also means passing it along there.
     */
    public SettingsContentLambda2(CoroutineScope2 navController, d94 loadingState, d94 homeState, HomeRow backupRepository, boolean isCompact, boolean isDark, d94 selectedState, d94 flowSource, d94 searchState, d94 errorState, ClickAction2 onBack, FadeCurve onEvent, d94 dialogState, d94 pendingState, d94 progressState, ClickAction2 onDismiss, FadeCurve onAction, boolean isRestoring, ThemeConfig theme, FadeTimer snackbarHost, d94 pageState, th2 onSelect, boolean showHelp, ColorSet colors, d94 focusState, d94 countState, d94 visibleState, ClickAction2 onConfirm, HomeViewModel settings, HomeRow repository, d94 textState, d94 hoverState, d94 errorMessage, ClickAction2 onRetry, DimenSpec dimens, d94 menuState, d94 sheetState, d94 dragState, d94 scrollState, d94 animState, d94 maskState, CyclicCounter typography, List items, CardSize shape, ClickAction2 onClose, th2 onToggle) {
        this.navController = navController;
        this.loadingState = loadingState;
        this.homeState = homeState;
        this.backupRepository = backupRepository;
        this.isCompact = isCompact;
        this.isDark = isDark;
        this.selectedState = selectedState;
        this.flowSource = flowSource;
        this.searchState = searchState;
        this.errorState = errorState;
        this.onBack = onBack;
        this.onEvent = onEvent;
        this.dialogState = dialogState;
        this.pendingState = pendingState;
        this.progressState = progressState;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.isRestoring = isRestoring;
        this.theme = theme;
        this.snackbarHost = snackbarHost;
        this.pageState = pageState;
        this.onSelect = onSelect;
        this.showHelp = showHelp;
        this.colors = colors;
        this.focusState = focusState;
        this.countState = countState;
        this.visibleState = visibleState;
        this.onConfirm = onConfirm;
        this.settings = settings;
        this.repository = repository;
        this.textState = textState;
        this.hoverState = hoverState;
        this.errorMessage = errorMessage;
        this.onRetry = onRetry;
        this.dimens = dimens;
        this.menuState = menuState;
        this.sheetState = sheetState;
        this.dragState = dragState;
        this.scrollState = scrollState;
        this.animState = animState;
        this.maskState = maskState;
        this.typography = typography;
        this.items = items;
        this.shape = shape;
        this.onClose = onClose;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        bj2 composer = (bj2) composerObject;
        int changed = (Integer) changedObject;
        // The composer decides from the change flags whether the body runs. For example, changed =
        // 2 passes (0, false) and changed = 3 passes (1, true). If the composer answers false, the
        // else branch skips the group.
        if (composer.U(changed & 1, (changed & 3) != 2)) {
            // homeState is read during composition, so a new source produces a new route. For
            // example, a source of "x" gives "home:x".
            String route = "home:" + ((ChannelState) this.homeState.getValue()).source;
            d94 loadingState = this.loadingState;
            // This follows the remember pattern. The FlowSource is rebuilt only when loadingState
            // differs from the recorded one or the slot is still empty; otherwise the stored
            // instance is reused, so the click action keeps its identity across recompositions.
            boolean loadingChanged = composer.h(loadingState);
            Object remembered = composer.P();
            if (loadingChanged || remembered == ComposerEmptyValue.EMPTY) {
                remembered = new FlowSource(loadingState, 16);
                // The newly built action must be written back to the slot here, or the next
                // composition would find the slot empty and build the action again.
                composer.n0(remembered);
            }
            ClickAction2 clickAction = (ClickAction2) remembered;
            // The arguments are not in field order: homeState comes right after flowSource, and
            // loadingState comes after showHelp. Keep each position matched to the
            // SettingsContentBlock constructor when editing. The local loadingState passed here is
            // the same reference as the field.
            bs0 content = CommonUtilsKt.rememberFlowState(434955338, new SettingsContentBlock(this.backupRepository, this.isCompact, this.isDark, this.selectedState, this.flowSource, this.homeState, this.searchState, this.errorState, this.onBack, this.onEvent, this.dialogState, this.pendingState, this.progressState, this.onDismiss, this.onAction, this.isRestoring, this.theme, this.snackbarHost, this.pageState, this.onSelect, this.showHelp, loadingState, this.colors, this.focusState, this.countState, this.visibleState, this.onConfirm, this.settings, this.repository, this.textState, this.hoverState, this.errorMessage, this.onRetry, this.dimens, this.menuState, this.sheetState, this.dragState, this.scrollState, this.animState, this.maskState, this.typography, this.items, this.shape, this.onClose, this.onToggle), composer);
            // Receives the route, the navigation scope, the remembered click action and the
            // wrapped content. The boolean and the trailing int are passed as fixed values.
            RememberIconPainter.show(route, this.navController, clickAction, false, content, composer, 24640);
        } else {
            // Reached when the flags allow skipping, so none of the captured states are read on
            // this path.
            composer.X();
        }
        return o57.a;
    }
}
