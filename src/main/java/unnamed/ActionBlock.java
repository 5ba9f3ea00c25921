package unnamed;

/**
 * A resource card's info (RouteListItem): the label of the route it connects by (match: its connection's state), then the
 * server's status (J77, ResourcesScreen.ResourceCardStatus).
 */
public final class ActionBlock implements Callback3 {
    public final MediaServerResource resource;
    public final String routeLabel;
    public final LoadingState match;
    public final boolean isSelected;
    public final FlowSource routeState;

    public ActionBlock(MediaServerResource resource, String routeLabel, LoadingState match, boolean isSelected, FlowSource routeState) {
        this.resource = resource;
        this.routeLabel = routeLabel;
        this.match = match;
        this.isSelected = isSelected;
        this.routeState = routeState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        SheetHost.text(this.routeLabel, (Composer) composer);
        ResourcesScreen.ResourceCardStatus(this.resource, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
