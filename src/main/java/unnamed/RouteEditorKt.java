package unnamed;

import kotlin.Unit;

/** The backup route editor of a media server resource's route management (IconLibraryContent case 4). */
public final class RouteEditorKt {
    private RouteEditorKt() {
    }

    /**
     * The editor of one backup route under its heading (Add or Edit backup route, editing telling
     * which): the form of SettingsPanelContent variant 16 (RouteEditorLambda kind 1) on the route's
     * name, full address and proxy flag, remembered per route. Save hands the route the form makes
     * to onSave; Back and Cancel tell onAction ("cancel", route), and an edited route's Delete
     * ("delete", route).
     */
    public static final void c(RouteInfo route, ud2 control, boolean editing, Callback onSave, ValueListener onAction, bj2 composer, int changed) {
        composer.startRestartGroup(-1342605187);
        int dirty = changed | (composer.changedInstance(route) ? 4 : 2) | (composer.changed(editing) ? 256 : 128)
                | (composer.changedInstance(onSave) ? 2048 : 1024) | (composer.changedInstance(onAction) ? 16384 : 8192);
        // Skipped only when none of route, editing, onSave and onAction changed (their changed bits 4, 0x100, 0x800, 0x4000).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x4904) != 0)) {
            // The form's four states start from the route and are kept while the same route is edited.
            boolean routeChanged = composer.changedInstance(route);
            Object nameState = composer.rememberedValue();
            if (routeChanged || nameState == ComposerEmptyValue.a) {
                nameState = ComposeHelpers2.mutableStateOf(route.name != null ? route.name : "");
                composer.updateRememberedValue(nameState);
            }
            Object errorState = composer.rememberedValue();
            if (routeChanged || errorState == ComposerEmptyValue.a) {
                errorState = ComposeHelpers2.mutableStateOf(null);
                composer.updateRememberedValue(errorState);
            }
            Object addressState = composer.rememberedValue();
            if (routeChanged || addressState == ComposerEmptyValue.a) {
                addressState = ComposeHelpers2.mutableStateOf(editing ? address(route) : "");
                composer.updateRememberedValue(addressState);
            }
            Object proxyState = composer.rememberedValue();
            if (routeChanged || proxyState == ComposerEmptyValue.a) {
                proxyState = ComposeHelpers2.mutableStateOf(Boolean.valueOf(route.reverseProxy));
                composer.updateRememberedValue(proxyState);
            }
            boolean actionChanged = composer.changedInstance(onAction) | routeChanged;
            Object cancel = composer.rememberedValue();
            if (actionChanged || cancel == ComposerEmptyValue.a) {
                cancel = (rh2) () -> onAction.invoke("cancel", route);
                composer.updateRememberedValue(cancel);
            }
            rh2 onCancel = (rh2) cancel;
            Object delete = composer.rememberedValue();
            if (actionChanged || delete == ComposerEmptyValue.a) {
                delete = (TriFunction) (scope, c, flags) -> {
                    ActionButton.a(LocalizedStrings.stringResource("\u5220\u9664", "Delete", (Composer) c), (Callback) unit -> onAction.invoke("delete", route),
                            RememberIconPainter.rememberPainter(DefaultModifier.instance, "delete-route", null, (Composer) c, 54, 2), true, false,
                            null, null, (Composer) c, 0, 100);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(delete);
            }
            String title = editing ? LocalizedStrings.stringResource("\u7f16\u8f91\u5907\u7528\u7ebf\u8def", "Edit backup route", composer)
                    : LocalizedStrings.stringResource("\u6dfb\u52a0\u5907\u7528\u7ebf\u8def", "Add backup route", composer);
            th2 onSubmit = onSave::invoke;
            UiComponents.showHeading(title, onCancel, null, editing ? (TriFunction) delete : null, 0.0F,
                    cm0.W(908638175, new SettingsPanelContent((d94) nameState, (d94) errorState, (d94) addressState, (d94) proxyState, route,
                            onSubmit, onCancel), composer),
                    composer, 196608, editing ? 20 : 28);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (hi2) (restartComposer, flags) -> {
                c(route, control, editing, onSave, onAction, (bj2) restartComposer, CommonUtilsKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /** The route's full address as the form shows it: scheme, host, the port and the path. */
    static String address(RouteInfo route) {
        String scheme = route.https ? "https" : "http";
        String path = route.path == null ? "" : route.path;
        return scheme + "://" + route.host + ":" + route.port + (path.isEmpty() || path.startsWith("/") ? path : "/" + path);
    }
}
