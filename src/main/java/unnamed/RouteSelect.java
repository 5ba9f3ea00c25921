package unnamed;

/** A Plex server's button in the resource form's Select Plex server: the server picked fills the form (its editor's draft). */
public final class RouteSelect implements Action {
    public final Callback onRoute;
    public final ConnectionViewModel editor;
    public final PlexServer route;
    public final int variant;

    public RouteSelect(Callback onRoute, ConnectionViewModel editor, PlexServer route, int variant) {
        this.onRoute = onRoute;
        this.editor = editor;
        this.route = route;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        editor.choosePlexServer(route);
        return kotlin.Unit.INSTANCE;
    }
}
