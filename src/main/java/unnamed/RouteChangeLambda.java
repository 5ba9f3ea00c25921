package unnamed;

import kotlin.Unit;

/**
 * The backup route editor's other actions (IconLibraryContent case 4; RouteEditorKt.c tells it the
 * action and the route): "cancel" closes the editor and leaves the route list as it was, "delete"
 * takes the edited route out of the resource form's route list (routes) and closes it. The list
 * view model and scope are the screen's; the route list needs neither.
 */
public final class RouteChangeLambda implements ValueListener {
    public final RouteInfo editedRoute;
    public final ListViewModel listViewModel;
    public final MutableValueHolder editing;
    public final g11 scope;
    public final MutableValueHolder routes;

    public RouteChangeLambda(RouteInfo editedRoute, ListViewModel listViewModel, MutableValueHolder editing, g11 scope, MutableValueHolder routes) {
        this.editedRoute = editedRoute;
        this.listViewModel = listViewModel;
        this.editing = editing;
        this.scope = scope;
        this.routes = routes;
    }

    @Override
    public final Object invoke(Object action, Object route) {
        if ("delete".equals(action) && editedRoute != null) {
            routes.setValue(RouteSaveLambda.replace((java.util.List) routes.getValue(), editedRoute, null));
        }
        editing.setValue(null);
        return Unit.INSTANCE;
    }
}
