package unnamed;

import kotlin.Unit;

/**
 * The resource form's connection options dialog (kind 0): its body (the port, HTTPS and path fields of the resource)
 * in a focus group of its own that opens on the port field.
 */
public final class ResourceDetailsLambda implements TriFunction {
    public final MediaServerResource resource;
    public final FocusManagerState state;
    public final int kind;

    public ResourceDetailsLambda(MediaServerResource resource, FocusManagerState state, int kind) {
        this.resource = resource;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object body, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ComposableLambdaImpl block = CommonUtilsKt.rememberFlowState(1721839437, new DialogBody(0, (DialogContentScope) body), composer);
        RememberIconPainter.showDialog("connection-options", this.state, "port", false, block, composer, 25030, 8);
        return Unit.INSTANCE;
    }
}
