package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * The resource form's Plex server choice (kind 15): its body (a button for each of the account's servers) in a focus
 * group of its own that opens on the first server.
 */
public final class ServerSelectLambda implements TriFunction {
    public final FocusManagerState state;
    public final MutableValueHolder formState;
    public final int kind;

    public ServerSelectLambda(FocusManagerState state, MutableValueHolder formState, int kind) {
        this.state = state;
        this.formState = formState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object body, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        List servers = ((ResourceFormState) this.formState.getValue()).plexServers;
        String first = servers.isEmpty() ? null : ((PlexServer) servers.get(0)).getClientIdentifier();
        ComposableLambdaImpl block = CommonUtilsKt.rememberFlowState(-408095027, new DialogBody(0, (DialogContentScope) body), composer);
        RememberIconPainter.showDialog("plex-servers", this.state, first, false, block, composer, 25030, 8);
        return Unit.INSTANCE;
    }
}
