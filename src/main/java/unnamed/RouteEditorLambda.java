/*
 * Composable lambda with two variants chosen by stateIndex, each set up by its own constructor.
 * Variant 0 passes its captured view models, identity, scope, factories and country groups
 * straight to ServerDetailPane.q. Variant 1 builds a backup route form: title and instructions,
 * fields for route name and full address, a proxy switch, an optional error line, and Save and
 * Cancel buttons. Its handlers are kept across passes through composer.P and composer.n0. They are
 * rebuilt when a check on a captured value returns true or the stored value is
 * ComposerEmptyValue.a.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class RouteEditorLambda implements hi2 {
    /**
     * Set only by the constructors: the nine-argument constructor sets 0 and the eight-argument
     * one sets 1. l casts arg0 to arg6 according to this value.
     */
    public final int stateIndex;

    // Shared captured fields
    public final Object arg0, arg1, arg2, arg3, arg4, arg5, arg6;
    /**
     * Used by both variants: variant 0 passes it to ServerDetailPane.q, and the Cancel button in
     * variant 1 runs it.
     */
    public final Supplier2 callback;

    // stateIndex 0: forwards the captured values to ServerDetailPane.q (the screen it restarts)
    public RouteEditorLambda(ServerListViewModel viewModel, ListViewModel repository, MediaIdentity mediaIdentity, CoroutineScope2 scope, Supplier2 callback, hi2 coroutineFactory, hi2 switchFactory, List countryGroups, int unused) {
        // The same slots hold different types in each variant, so the casts in l must follow the
        // slot order set here. The callback parameter goes into callback, not into an arg slot.
        this.stateIndex = 0;
        this.arg0 = viewModel;
        this.arg1 = repository;
        this.arg2 = mediaIdentity;
        this.arg3 = scope;
        this.callback = callback;
        this.arg4 = coroutineFactory;
        this.arg5 = switchFactory;
        this.arg6 = countryGroups;
    }

    // stateIndex 1: backup route editor form
    public RouteEditorLambda(ComposeScope scope, MutableValueHolder nameState, MutableValueHolder errorState, MutableValueHolder addressState, MutableValueHolder proxyState, RouteInfo routeInfo, Callback onSave, Supplier2 onCancel) {
        // The slot order here matches the casts in the default branch of l, and onCancel is stored
        // in callback.
        this.stateIndex = 1;
        this.arg0 = scope;
        this.arg1 = nameState;
        this.arg2 = errorState;
        this.arg3 = addressState;
        this.arg4 = proxyState;
        this.arg5 = routeInfo;
        this.arg6 = onSave;
        this.callback = onCancel;
    }

    @Override
    public final Object l(Object param1, Object param2) {
        switch (stateIndex) {
            case 0: {
                ServerListViewModel viewModel = (ServerListViewModel) arg0;
                ListViewModel repository = (ListViewModel) arg1;
                MediaIdentity mediaIdentity = (MediaIdentity) arg2;
                CoroutineScope2 scope = (CoroutineScope2) arg3;
                hi2 coroutineFactory = (hi2) arg4;
                hi2 switchFactory = (hi2) arg5;
                List countryGroups = (List) arg6;
                bj2 composer = (bj2) param1;
                Unit result = o57.a;
                // Variant 0 ignores param2 and passes CommonUtilsKt.updateChangedFlags(4169) as
                // the flags.
                int rawFlags = CommonUtilsKt.updateChangedFlags(4169);
                ServerDetailPane.q(viewModel, repository, mediaIdentity, scope, callback, coroutineFactory, switchFactory, countryGroups, composer, rawFlags);
                return result;
            }
            default: {
                ComposeScope scope = (ComposeScope) arg0;
                MutableValueHolder nameState = (MutableValueHolder) arg1;
                MutableValueHolder errorState = (MutableValueHolder) arg2;
                MutableValueHolder addressState = (MutableValueHolder) arg3;
                MutableValueHolder proxyState = (MutableValueHolder) arg4;
                RouteInfo routeInfo = (RouteInfo) arg5;
                Callback onSave = (Callback) arg6;
                bj2 composer = (bj2) param1;
                int flags = ((Integer) param2).intValue();
                Unit result = o57.a;
                // Example: flags 2 makes shouldBuild false and passes 0 to U, while flags 3 passes
                // 1 and true. When U returns false, X is called and nothing is built.
                boolean shouldBuild = (flags & 3) != 2;
                if (!composer.U(flags & 1, shouldBuild)) {
                    composer.X();
                    return result;
                }

                DefaultModifier baseModifier = DefaultModifier.instance;
                // The form's modifier comes from lm0.b applied to the captured ComposeScope.
                t34 formModifier = lm0.b(scope, baseModifier);
                rz startAlignment = WindowBoundsProvider.u;
                float rowSpacing = Dimens.a;
                // The outer row passes 20.0f as the first nl argument, where the columns below
                // pass Dimens.q1 and the action row passes Dimens.p1.
                nl rowArrangement = new nl(20.0f, true, new ExitInfoCast(27));
                iq5 rowMeasurePolicy = gq5.a(rowArrangement, startAlignment, composer, 0);
                // Each layout block repeats one order of steps. It computes a measure policy,
                // Long.hashCode(composer.T), composer.n() and zn0.O on its modifier, then calls
                // composer.g0. It then calls composer.m(rowInsertValue) when composer.S is true,
                // or composer.q0 otherwise. Last, it stores values under WindowBoundsProvider.N,
                // M, O and L. Every later block follows this same order, so a new block should
                // copy it unchanged.
                int rowCompositionId = Long.hashCode(composer.T);
                PersistentSetMap rowLocals = composer.n();
                t34 rowModifier = zn0.O(composer, formModifier);
                composer.g0();

                // isInserting is read once here, and the later blocks read composer.S again at
                // their own point.
                boolean isInserting = composer.S;
                DefaultValueSupplier rowInsertValue = PlaybackNode.d0;
                if (isInserting) {
                    composer.m(rowInsertValue);
                } else {
                    composer.q0();
                }

                RememberHelpers.rememberIfChanged(WindowBoundsProvider.N, composer, rowMeasurePolicy);
                RememberHelpers.rememberIfChanged(WindowBoundsProvider.M, composer, rowLocals);
                Integer rowCompositionIdValue = rowCompositionId;
                RememberHelpers.rememberIfChanged(WindowBoundsProvider.O, composer, rowCompositionIdValue);
                // Only this outer block stores its id through rememberIfChanged with a boxed
                // Integer followed by applyInitialValue. The nested blocks use Formatter.p with
                // WindowBoundsProvider.O instead.
                RememberHelpers.applyInitialValue(composer);
                RememberHelpers.rememberIfChanged(WindowBoundsProvider.L, composer, rowModifier);

                // This first nested column is padded through IconSet.o with Dimens.b(4) and holds
                // the title and the instructions.
                t34 leftColumnModifier = IconSet.o(baseModifier, Dimens.b(4));
                float columnSpacing = Dimens.q1;
                nl columnArrangement = new nl(columnSpacing, true, new ExitInfoCast(27));
                qz columnAlignment = WindowBoundsProvider.x;
                km0 columnMeasurePolicy = jm0.a(columnArrangement, columnAlignment, composer, 0);
                int columnCompositionId = Long.hashCode(composer.T);
                PersistentSetMap columnLocals = composer.n();
                t34 columnModifier = zn0.O(composer, leftColumnModifier);

                composer.g0();
                if (composer.S) {
                    composer.m(rowInsertValue);
                } else {
                    composer.q0();
                }

                RememberHelpers.rememberIfChanged(WindowBoundsProvider.N, composer, columnMeasurePolicy);
                RememberHelpers.rememberIfChanged(WindowBoundsProvider.M, composer, columnLocals);
                Formatter.p(columnCompositionId, composer, WindowBoundsProvider.O, composer);
                RememberHelpers.rememberIfChanged(WindowBoundsProvider.L, composer, columnModifier);

                FlowHolder defaultOptions = ContentHelper.defaultOptions;
                // Each visible text goes through LocalizedStrings.stringResource, which receives a
                // Chinese and an English form of the same words.
                String backupRouteText = LocalizedStrings.stringResource("备用线路", "Backup route", composer);
                RatingCache cache = CacheHolder.cache;
                // The title uses Typography field f and the instructions use field k, both read
                // through composer.l(cache).
                Typography themeStyles = (Typography) composer.l(cache);
                aq6 titleStyle = themeStyles.f;
                NoteTextKt.b(backupRouteText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);

                String instructionText = LocalizedStrings.stringResource("填写线路名称和完整地址。保存后返回线路管理，最后在资源表单保存资源。",
                        "Enter a route name and full address. Save to return to route management, then save the resource in its form.",
                        composer);
                Typography themeStyles2 = (Typography) composer.l(cache);
                aq6 bodyStyle = themeStyles2.k;
                NoteTextKt.b(instructionText, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65534);

                composer.s(true);

                // The fields column is padded with Dimens.b(8) and uses the same spacing and
                // alignment as the title column.
                t34 fieldsModifier = IconSet.o(baseModifier, Dimens.b(8));
                nl fieldsArrangement = new nl(columnSpacing, true, new ExitInfoCast(27));
                km0 fieldsMeasurePolicy = jm0.a(fieldsArrangement, columnAlignment, composer, 0);
                int fieldsCompositionId = Long.hashCode(composer.T);
                PersistentSetMap fieldsLocals = composer.n();
                t34 fieldsModifierWithComposition = zn0.O(composer, fieldsModifier);

                composer.g0();
                if (composer.S) {
                    composer.m(rowInsertValue);
                } else {
                    composer.q0();
                }

                RememberHelpers.rememberIfChanged(WindowBoundsProvider.N, composer, fieldsMeasurePolicy);
                RememberHelpers.rememberIfChanged(WindowBoundsProvider.M, composer, fieldsLocals);
                Formatter.p(fieldsCompositionId, composer, WindowBoundsProvider.O, composer);
                RememberHelpers.rememberIfChanged(WindowBoundsProvider.L, composer, fieldsModifierWithComposition);

                // The inner column's modifier starts from la3(1.0f, true) and goes through y10.Q
                // with y10.O(composer) and true. It then goes through l0 with 0.0f, Dimens.H1 and
                // 1.
                t34 iconModifier = y10.Q(new la3(1.0f, true), y10.O(composer), true);
                float iconSize = Dimens.H1;
                t34 iconSizedModifier = MediaUtils.l0(iconModifier, 0.0f, iconSize, 1);

                nl iconArrangement = new nl(columnSpacing, true, new ExitInfoCast(27));
                km0 iconMeasurePolicy = jm0.a(iconArrangement, columnAlignment, composer, 0);
                int iconFieldCompositionId = Long.hashCode(composer.T);
                PersistentSetMap iconFieldLocals = composer.n();
                t34 iconFieldModifier = zn0.O(composer, iconSizedModifier);

                composer.g0();
                if (composer.S) {
                    composer.m(rowInsertValue);
                } else {
                    composer.q0();
                }

                RememberHelpers.rememberIfChanged(WindowBoundsProvider.N, composer, iconMeasurePolicy);
                RememberHelpers.rememberIfChanged(WindowBoundsProvider.M, composer, iconFieldLocals);
                Formatter.p(iconFieldCompositionId, composer, WindowBoundsProvider.O, composer);
                RememberHelpers.rememberIfChanged(WindowBoundsProvider.L, composer, iconFieldModifier);

                String routeNameLabel = LocalizedStrings.stringResource("线路名称", "Route name", composer);
                // The field shows the nameState value read on this pass.
                String routeNameValue = (String) nameState.getValue();
                boolean nameStateRead = composer.h(nameState);
                boolean errorStateRead = composer.h(errorState);
                Object nameOnChange = composer.P();
                Object rowMeasurePolicyKey = ComposerEmptyValue.a;

                // The name handler captures nameState and errorState, so both are checked. The
                // checks are joined with a non-short-circuit |, so both run on every pass.
                if (nameStateRead | errorStateRead || nameOnChange == rowMeasurePolicyKey) {
                    nameOnChange = new TextChangeHandler(nameState, errorState, 9);
                    composer.n0(nameOnChange);
                }

                Callback nameCallback = (Callback) nameOnChange;
                // Each field and button gets an icon painter keyed by a fixed tag such as
                // "route-name", always with the arguments 54 and 2.
                Modifier2 routeNameIcon = RememberIconPainter.rememberPainter(baseModifier, "route-name", null, composer, 54, 2);
                UiComponents.d(routeNameLabel, routeNameValue, nameCallback, routeNameIcon, false, false, false, false, null, null, composer, 0, 1008);

                String addressLabel = LocalizedStrings.stringResource("完整地址", "Full address", composer);
                String addressValue = (String) addressState.getValue();
                boolean addressStateRead = composer.h(addressState);
                boolean addressErrorStateRead = composer.h(errorState);
                Object addressOnChange = composer.P();

                if (addressStateRead | addressErrorStateRead || addressOnChange == rowMeasurePolicyKey) {
                    // Same pattern as the name field, with addressState and 10 in place of
                    // nameState and 9. Both handlers share errorState.
                    addressOnChange = new TextChangeHandler(addressState, errorState, 10);
                    composer.n0(addressOnChange);
                }

                Callback addressCallback = (Callback) addressOnChange;
                Modifier2 addressIcon = RememberIconPainter.rememberPainter(baseModifier, "route-address", null, composer, 54, 2);
                UiComponents.d(addressLabel, addressValue, addressCallback, addressIcon, false, false, false, false, null, null, composer, 0, 1008);

                String proxyLabel = LocalizedStrings.stringResource("代理线路", "Proxy route", composer);
                // proxyState must hold a Boolean, because a null value fails on unboxing here.
                boolean proxyValue = ((Boolean) proxyState.getValue()).booleanValue();
                boolean proxyStateRead = composer.h(proxyState);
                Object proxyOnChange = composer.P();

                // Only proxyState is checked, since StateSetterAction captures nothing else; 21 is
                // passed unchanged.
                if (proxyStateRead || proxyOnChange == rowMeasurePolicyKey) {
                    proxyOnChange = new StateSetterAction(proxyState, 21);
                    composer.n0(proxyOnChange);
                }

                Callback proxyCallback = (Callback) proxyOnChange;
                Modifier2 proxyIcon = RememberIconPainter.rememberPainter(baseModifier, "proxy", null, composer, 54, 2);
                SettingsItemKt.row(proxyLabel, proxyValue, proxyCallback, proxyIcon, null, false, false, composer, 0, 112);

                String errorText = (String) errorState.getValue();
                // Both branches call composer.d0, with keys that differ by one, and both then
                // reach the composer.s(false) below. Only the non-null branch draws the error.
                if (errorText == null) {
                    composer.d0(340702462);
                } else {
                    composer.d0(340702463);
                    Typography themedStyles = (Typography) composer.l(cache);
                    aq6 errorStyle = themedStyles.k;
                    // The error text takes its color from ThemeColors.c(), read through
                    // ThemeColorResolver.LocalThemeColors, and uses body style k.
                    long errorColor = ((ThemeColors) composer.l(ThemeColorResolver.LocalThemeColors)).c();
                    NoteTextKt.b(errorText, null, errorColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                }

                composer.s(false);
                composer.s(true);

                // The action row passes false to y10.Q where the inner column passed true, and
                // applies j0 with the same Dimens.H1 value.
                t34 actionRowBase = y10.Q(baseModifier, y10.O(composer), false);
                float actionRowHeight = Dimens.p1;
                t34 actionRowModifier = MediaUtils.j0(actionRowBase, iconSize);

                // Dimens.p1 goes in as the first nl argument despite its local name. Like the
                // outer row, this row builds its measure policy with gq5.a and startAlignment.
                nl actionArrangement = new nl(actionRowHeight, true, new ExitInfoCast(27));
                iq5 actionMeasurePolicy = gq5.a(actionArrangement, startAlignment, composer, 0);
                int actionCompositionId = Long.hashCode(composer.T);
                PersistentSetMap actionLocals = composer.n();
                t34 actionRowModifierWithComposition = zn0.O(composer, actionRowModifier);

                composer.g0();
                if (composer.S) {
                    composer.m(rowInsertValue);
                } else {
                    composer.q0();
                }

                RememberHelpers.rememberIfChanged(WindowBoundsProvider.N, composer, actionMeasurePolicy);
                RememberHelpers.rememberIfChanged(WindowBoundsProvider.M, composer, actionLocals);
                Formatter.p(actionCompositionId, composer, WindowBoundsProvider.O, composer);
                RememberHelpers.rememberIfChanged(WindowBoundsProvider.L, composer, actionRowModifierWithComposition);

                String saveText = LocalizedStrings.stringResource("保存", "Save", composer);
                boolean rowScopeInput = composer.h(addressState);
                boolean routeInfoInput = composer.j(routeInfo);
                boolean nameInputState = composer.h(nameState);
                boolean proxyInputState = composer.h(proxyState);
                // All six checks are joined with |, so every call runs. They cover exactly the six
                // values that RouteSaveAction captures.
                boolean saveCallbackInput = rowScopeInput | routeInfoInput | nameInputState | proxyInputState | composer.h(onSave) | composer.h(errorState);
                Object saveCallback = composer.P();

                if (saveCallbackInput || saveCallback == rowMeasurePolicyKey) {
                    saveCallback = new RouteSaveAction(routeInfo, onSave, addressState, nameState, proxyState, errorState);
                    composer.n0(saveCallback);
                }

                Supplier2 onSaveRoute = (Supplier2) saveCallback;
                Modifier2 saveButtonModifier = RememberIconPainter.rememberPainter(baseModifier, "save-route", null, composer, 54, 2);
                // Save passes MaterialIcon.SAVE and true as the fifth argument, where Cancel
                // passes false and no icon.
                UiComponents.a(saveText, onSaveRoute, saveButtonModifier, false, true, MaterialIcon.SAVE, null, composer, 221184, 72);

                String cancelText = LocalizedStrings.stringResource("取消", "Cancel", composer);
                Modifier2 cancelButtonModifier = RememberIconPainter.rememberPainter(baseModifier, "cancel-route", null, composer, 54, 2);
                // Cancel runs the callback field directly, with no composer.P lookup or stored
                // handler.
                UiComponents.a(cancelText, callback, cancelButtonModifier, false, false, null, null, composer, 0, 120);

                StringBuilders.y(composer, true, true, true);
                return result;
            }
        }
    }
}
