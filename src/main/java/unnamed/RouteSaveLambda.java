package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * The backup route editor's Save (IconLibraryContent case 4, kind 16): the route the form made
 * takes the place of the edited route in the resource form's route list (routes), or joins its end
 * when a new route was added, and the editor closes (editing goes back to null). The list is kept
 * in the form until the resource itself is saved. route is the route the editor was opened with.
 */
public final class RouteSaveLambda implements Callback {
    public final RouteInfo editedRoute;
    public final RouteInfo route;
    public final MutableValueHolder editing;
    public final g11 scope;
    public final MutableValueHolder routes;
    public final int kind;

    public RouteSaveLambda(RouteInfo editedRoute, RouteInfo route, MutableValueHolder editing, g11 scope, MutableValueHolder routes, int kind) {
        this.editedRoute = editedRoute;
        this.route = route;
        this.editing = editing;
        this.scope = scope;
        this.routes = routes;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        RouteInfo saved = (RouteInfo) arg;
        routes.setValue(replace((List) routes.getValue(), editedRoute, saved));
        editing.setValue(null);
        return Unit.INSTANCE;
    }

    /** The list with the route of old's id replaced by updated (updated added at the end when old is null or not there; removed when updated is null). */
    static List<RouteInfo> replace(List current, RouteInfo old, RouteInfo updated) {
        List<RouteInfo> result = new ArrayList<>();
        boolean replaced = false;
        if (current != null) {
            for (Object item : current) {
                RouteInfo entry = (RouteInfo) item;
                if (old != null && entry.id.equals(old.id)) {
                    replaced = true;
                    if (updated != null) {
                        result.add(updated);
                    }
                } else {
                    result.add(entry);
                }
            }
        }
        if (!replaced && updated != null) {
            result.add(updated);
        }
        return result;
    }
}
