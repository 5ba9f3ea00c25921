package unnamed;

public final class ViewModelWrapper extends BaseViewModel {
    public final Assistant delegate;
    public final BooleanState titleFlow;
    public final BooleanState subtitleFlow;
    public final BooleanState actionsFlow;

    public ViewModelWrapper(AssistantHttpServer assistantHttpServer) {
        super();
        // This throws NullPointerException on a null server.
        assistantHttpServer.getClass();
        delegate = new Assistant(assistantHttpServer, ComposeScopes.viewModelScope(this));
        // The three flows are the delegate's own objects, not separate copies.
        this.titleFlow = delegate.title;
        subtitleFlow = delegate.subtitle;
        actionsFlow = delegate.actions;
    }
}
