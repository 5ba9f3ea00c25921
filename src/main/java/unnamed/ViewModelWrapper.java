package unnamed;

public final class ViewModelWrapper extends BaseViewModel {
    public final MediaServerViewModel delegate;
    public final BooleanState titleFlow;
    public final BooleanState subtitleFlow;
    public final BooleanState actionsFlow;

    /** As the container's view model factory makes it: on the container's phone assistant server. */
    public ViewModelWrapper(AppContainer app) {
        this(app.getNavigationController());
    }

    public ViewModelWrapper(AssistantHttpServer assistantHttpServer) {
        // This throws NullPointerException on a null server, right after the superclass
        // constructor (which Java runs first).
        super();
        assistantHttpServer.getClass();
        delegate = new MediaServerViewModel(assistantHttpServer, ComposeScopes.viewModelScope(this));
        // The three flows are the delegate's own objects, not separate copies.
        this.titleFlow = delegate.stateFlow;
        subtitleFlow = delegate.url;
        actionsFlow = delegate.working;
    }
}
