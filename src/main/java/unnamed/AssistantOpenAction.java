package unnamed;

/**
 * "Open phone assistant" (or Retry after an error) in the phone assistant panel
 * (ScreenContentLambda3 kind 2): the panel shows the assistant, no request is pending any more and
 * the assistant's view model starts its server.
 */
public final class AssistantOpenAction implements ClickAction2 {
    public final Object owner;
    public final MutableState assistantVisible;
    public final CoroutineScope2 scope;
    public final Payload lifecycle;
    public final ViewModelWrapper viewModel;
    public final MutableState pending;

    public AssistantOpenAction(Object owner, MutableState assistantVisible, CoroutineScope2 scope, Payload lifecycle, ViewModelWrapper viewModel,
            MutableState pending) {
        this.owner = owner;
        this.assistantVisible = assistantVisible;
        this.scope = scope;
        this.lifecycle = lifecycle;
        this.viewModel = viewModel;
        this.pending = pending;
    }

    @Override
    public Object invoke() {
        assistantVisible.setValue(Boolean.TRUE);
        pending.setValue(null);
        viewModel.delegate.start();
        return kotlin.Unit.INSTANCE;
    }
}
