/*
 * Compose content lambda that shows either a main-tab container or a tab row, chosen by
 * mainTabEnabled. Both branches read the selected TabType from selectedTabState. Each builds a
 * full-size modifier with a TabSelectionLambda over tabSelection and tabCounter, kept in a
 * composer slot. Both pass most other fields unchanged into a content lambda wrapped by
 * CommonUtilsKt.rememberFlowState. The fields are never reassigned after construction, and the
 * MutableValueHolder fields hold the state read on each call.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;

public final class TabbedScreenContent implements SuspendFunction2 {
    /**
     * Chooses the branch in invoke and is also forwarded into ProgressIndicatorContent2.
     */
    public final boolean mainTabEnabled;
    /**
     * Holds a Boolean that the tab-row branch reads. Together with tabCounter it feeds both
     * TabSelectionLambda instances and the checks that decide whether to rebuild them.
     */
    public final MutableValueHolder tabSelection;
    public final MutableValueHolder tabCounter;
    /**
     * Used only in the tab-row branch, passed to NodeUpdater.A and DispatchTask2 together with the
     * selected TabType.
     */
    public final Set tabKeys;
    /**
     * Holds the selected TabType. Both branches read it, and the tab-row branch also checks its
     * ordinal before rebuilding DispatchTask2.
     */
    public final MutableValueHolder selectedTabState;
    /**
     * tabSpacing and tabColors reach only ProgressIndicatorContent2, never TabContentLambda.
     */
    public final float tabSpacing;
    public final TabColors tabColors;
    /**
     * Holds a TabType that is compared by reference with the selected one to compute
     * isTabSelected.
     */
    public final MutableValueHolder currentTab;
    public final Map tabContents;
    public final HomeViewModel tabStyle;
    public final AppContainer tabShape;
    public final Supplier2 onTabClick;
    public final Callback tabHeader;
    public final Callback tabFooter;
    public final SuspendFunction2 tabTransition;
    public final Callback tabIndicator;
    public final Callback tabPadding;
    public final ContentViewModel tabModifier;
    public final Callback tabLabel;
    public final Callback tabIcon;
    public final ViewModelWrapper tabScrollState;
    public final TabArrangement tabArrangement;
    public final Map tabExtras;
    public final SuspendFunction2 tabOverlay;
    public final Callback tabBadge;
    public final Callback tabDivider;
    public final TabAnimationSpec tabAnimation;
    public final Callback tabBackground;
    public final Callback tabForeground;
    public final MutableValueHolder tabStart;
    public final MutableValueHolder tabEnd;

    /**
     * Each argument is stored in the field at the same position in the list, with no checks.
     */
    public TabbedScreenContent(
        boolean z,
        MutableValueHolder mutableValueHolder,
        MutableValueHolder mutableValueHolder2,
        Set set,
        MutableValueHolder mutableValueHolder3,
        float f,
        TabColors tabColors,
        MutableValueHolder mutableValueHolder4,
        Map map,
        HomeViewModel homeViewModel,
        AppContainer appContainer,
        Supplier2 supplier2,
        Callback callback,
        Callback callback2,
        SuspendFunction2 suspendFunction2,
        Callback callback3,
        Callback callback4,
        ContentViewModel contentViewModel,
        Callback callback5,
        Callback callback6,
        ViewModelWrapper viewModelWrapper,
        TabArrangement tabArrangement,
        Map map2,
        SuspendFunction2 suspendFunction22,
        Callback callback7,
        Callback callback8,
        TabAnimationSpec tabAnimationSpec,
        Callback callback9,
        Callback callback10,
        MutableValueHolder mutableValueHolder5,
        MutableValueHolder mutableValueHolder6
    ) {
        this.mainTabEnabled = z;
        this.tabSelection = mutableValueHolder;
        this.tabCounter = mutableValueHolder2;
        this.tabKeys = set;
        this.selectedTabState = mutableValueHolder3;
        this.tabSpacing = f;
        this.tabColors = tabColors;
        this.currentTab = mutableValueHolder4;
        this.tabContents = map;
        this.tabStyle = homeViewModel;
        this.tabShape = appContainer;
        this.onTabClick = supplier2;
        this.tabHeader = callback;
        this.tabFooter = callback2;
        this.tabTransition = suspendFunction2;
        this.tabIndicator = callback3;
        this.tabPadding = callback4;
        this.tabModifier = contentViewModel;
        this.tabLabel = callback5;
        this.tabIcon = callback6;
        this.tabScrollState = viewModelWrapper;
        this.tabArrangement = tabArrangement;
        this.tabExtras = map2;
        this.tabOverlay = suspendFunction22;
        this.tabBadge = callback7;
        this.tabDivider = callback8;
        this.tabAnimation = tabAnimationSpec;
        this.tabBackground = callback9;
        this.tabForeground = callback10;
        this.tabStart = mutableValueHolder5;
        this.tabEnd = mutableValueHolder6;
    }

    @Override
    public final Object invoke(Object x, Object y) {
        Composer composer = (Composer) x;
        int i = (Integer) y;

        // When composer.U, given bit 0 of i and whether (i & 3) != 2, returns false, only
        // composer.X runs. Otherwise exactly one of the two branches runs.
        if (!composer.U(i & 1, (i & 3) != 2)) {
            composer.X();
        } else {
            DefaultModifier defaultModifier = DefaultModifier.instance;
            if (this.mainTabEnabled) {
                // Each branch runs between composer.d0 with its own constant key and
                // composer.s(false).
                composer.d0(-1223539354);

                TabType value = (TabType) this.selectedTabState.getValue();

                Modifier2 modifier = MediaUiUtils2.fillMaxSizeNoPadding(IconSet.c(defaultModifier, 1f));
                // The non-short-circuit | makes both composer.h calls run every time. The lambda
                // is rebuilt and stored with n0 when either call returns true or the slot from P
                // still holds ComposerEmptyValue.a; otherwise the stored one is reused.
                boolean interacted = composer.h(this.tabSelection) | composer.h(this.tabCounter);

                Object interacted_var = composer.P();
                if (interacted || interacted_var == ComposerEmptyValue.a) {
                    // This lambda is built with 3, while the tab-row branch builds it with 4; both
                    // wrap tabSelection and tabCounter.
                    TabSelectionLambda lambda = new TabSelectionLambda(this.tabSelection, this.tabCounter, 3);
                    composer.n0(lambda);
                    interacted_var = lambda;
                }

                modifier = CoroutineRunner.K(modifier, (Callback) interacted_var);

                Object contentColor_var = composer.P();
                // ResultMapper(4) uses no field, so it is created only while the slot is empty and
                // kept after that.
                if (contentColor_var == ComposerEmptyValue.a) {
                    contentColor_var = new ResultMapper(4);
                    composer.n0(contentColor_var);
                }

                // Passes the label "main-tab", two nulls and a content lambda that gets every
                // field except tabKeys and tabCounter. The last two ints are passed as given.
                CoroutineRunner.b(
                    value,
                    modifier,
                    (Callback) contentColor_var,
                    null,
                    "main-tab",
                    null,
                    CommonUtilsKt.rememberFlowState(
                        2018920528,
                        new ProgressIndicatorContent2(
                            this.mainTabEnabled,
                            this.tabSpacing,
                            this.tabColors,
                            this.tabSelection,
                            this.selectedTabState,
                            this.currentTab,
                            this.tabContents,
                            this.tabStyle,
                            this.tabShape,
                            this.onTabClick,
                            this.tabHeader,
                            this.tabFooter,
                            this.tabTransition,
                            this.tabIndicator,
                            this.tabPadding,
                            this.tabModifier,
                            this.tabLabel,
                            this.tabIcon,
                            this.tabScrollState,
                            this.tabArrangement,
                            this.tabExtras,
                            this.tabOverlay,
                            this.tabBadge,
                            this.tabDivider,
                            this.tabAnimation,
                            this.tabBackground,
                            this.tabForeground,
                            this.tabStart,
                            this.tabEnd
                        ),
                        composer
                    ),
                    composer,
                    1597824,
                    40
                );

                composer.s(false);
            } else {
                composer.d0(-1222749846);

                TabType value = (TabType) this.selectedTabState.getValue();
                Set tabsToShow = this.tabKeys;

                // enabled is the LinkedHashSet that NodeUpdater.A returns for tabKeys and the
                // selected value, and it goes to TypeTabRow.
                LinkedHashSet enabled = NodeUpdater.A(tabsToShow, value);
                // Here the check uses composer.j on tabKeys and composer.f on the ordinal, so a
                // new DispatchTask2 is built when either reports a change or the slot is empty.
                // MediaUtils.H then receives it.
                boolean interacted = composer.j(tabsToShow) | composer.f(value.ordinal());

                Object changed_var = composer.P();
                if (interacted || changed_var == ComposerEmptyValue.a) {
                    DispatchTask2 dispatchTask2 = new DispatchTask2(19, tabsToShow, value);
                    composer.n0(dispatchTask2);
                    changed_var = dispatchTask2;
                }

                MediaUtils.H((Supplier2) changed_var, composer);

                // True only when tabSelection holds true and currentTab holds the same TabType as
                // selectedTabState. A false tabSelection gives false whatever the tabs are.
                boolean isTabSelected = ((Boolean) this.tabSelection.getValue()).booleanValue() && (TabType) this.currentTab.getValue() == value;
                Modifier2 modifier = MediaUiUtils2.fillMaxSizeNoPadding(IconSet.c(defaultModifier, 1f));

                boolean modifierChanged = composer.h(this.tabSelection) | composer.h(this.tabCounter);

                Object modifierCallback = composer.P();
                if (modifierChanged || modifierCallback == ComposerEmptyValue.a) {
                    TabSelectionLambda lambda = new TabSelectionLambda(this.tabSelection, this.tabCounter, 4);
                    composer.n0(lambda);
                    modifierCallback = lambda;
                }

                // TabContentLambda gets the same fields as ProgressIndicatorContent2 except
                // mainTabEnabled, tabSpacing and tabColors.
                UiUtils.TypeTabRow(
                    value,
                    enabled,
                    isTabSelected,
                    CoroutineRunner.K(modifier, (Callback) modifierCallback),
                    CommonUtilsKt.rememberFlowState(
                        1393135925,
                        new TabContentLambda(
                            this.tabSelection,
                            this.selectedTabState,
                            this.currentTab,
                            this.tabContents,
                            this.tabStyle,
                            this.tabShape,
                            this.onTabClick,
                            this.tabHeader,
                            this.tabFooter,
                            this.tabTransition,
                            this.tabIndicator,
                            this.tabPadding,
                            this.tabModifier,
                            this.tabLabel,
                            this.tabIcon,
                            this.tabScrollState,
                            this.tabArrangement,
                            this.tabExtras,
                            this.tabOverlay,
                            this.tabBadge,
                            this.tabDivider,
                            this.tabAnimation,
                            this.tabBackground,
                            this.tabForeground,
                            this.tabStart,
                            this.tabEnd
                        ),
                        composer
                    ),
                    composer,
                    24576
                );

                composer.s(false);
            }
        }

        // Always returns Unit.INSTANCE, whichever branch ran.
        return Unit.INSTANCE;
    }
}
