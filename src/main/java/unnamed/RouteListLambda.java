package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The backup route list under its heading (IconLibraryContent case 4, the heading's column
 * content): one row a route of the resource form's list (routes), its name (Backup route when
 * blank) over its address and mode (reverse proxy or direct); a row opens the route editor on that
 * route (editedRoute says which one is replaced on Save). With no routes a note says how to add
 * one. The route filter, the route item, the list view model and scope are the screen's; the
 * rows need none of them.
 */
public final class RouteListLambda implements TriFunction {
    public final ActiveRouteFilter routeFilter;
    public final RouteInfoItem routeInfoItem;
    public final ListViewModel listViewModel;
    public final ud2 control;
    public final MutableValueHolder editing;
    public final g11 scope;
    public final MutableValueHolder routes;
    public final MutableValueHolder editedRoute;

    public RouteListLambda(ActiveRouteFilter routeFilter, RouteInfoItem routeInfoItem, ListViewModel listViewModel, ud2 control,
            MutableValueHolder editing, g11 scope, MutableValueHolder routes, MutableValueHolder editedRoute) {
        this.routeFilter = routeFilter;
        this.routeInfoItem = routeInfoItem;
        this.listViewModel = listViewModel;
        this.control = control;
        this.editing = editing;
        this.scope = scope;
        this.routes = routes;
        this.editedRoute = editedRoute;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        bj2 composer = (bj2) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.U(changed & 1, (changed & 0x11) != 0x10)) {
            composer.X();
            return Unit.INSTANCE;
        }
        List list = (List) routes.getValue();
        if (list == null || list.isEmpty()) {
            composer.d0(-1838392461);
            NoteTextKt.b(LocalizedStrings.stringResource("\u8fd8\u6ca1\u6709\u5907\u7528\u7ebf\u8def\u3002\u70b9\u51fb\u6dfb\u52a0\u586b\u5199\u7ebf\u8def\u540d\u79f0\u548c\u5b8c\u6574\u5730\u5740\u3002",
                    "No backup routes yet. Choose Add to enter a route name and full address.", composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, ((Typography) composer.l(CacheHolder.cache)).k, composer, 0, 0, 65534);
            composer.s(false);
            return Unit.INSTANCE;
        }
        composer.d0(-1838389830);
        for (Object item : list) {
            RouteInfo route = (RouteInfo) item;
            composer.b0(-1838388010, route.id);
            String name = route.name == null || route.name.isBlank() ? LocalizedStrings.stringResource("\u5907\u7528\u7ebf\u8def", "Backup route", composer) : route.name;
            String mode = route.reverseProxy ? LocalizedStrings.stringResource("\u53cd\u4ee3", "Reverse proxy", composer)
                    : LocalizedStrings.stringResource("\u76f4\u8fde", "Direct", composer);
            boolean changedRoute = composer.j(route) | composer.h(editing) | composer.h(editedRoute);
            Object open = composer.P();
            if (changedRoute || open == ComposerEmptyValue.a) {
                open = (Supplier2) () -> {
                    editedRoute.setValue(route);
                    editing.setValue(route);
                    return Unit.INSTANCE;
                };
                composer.n0(open);
            }
            SettingsItemKt.select(name, RouteEditorKt.address(route) + " \u00b7 " + mode, (Supplier2) open,
                    RememberIconPainter.rememberPainter(DefaultModifier.instance, "route:" + route.id, null, composer, 54, 2), false, true, composer, 384, 16);
            composer.s(false);
        }
        composer.s(false);
        return Unit.INSTANCE;
    }
}
