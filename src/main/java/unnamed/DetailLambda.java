package unnamed;

import kotlin.Unit;

/**
 * The description of the resources panel's dialogs (ServerPanelContent): the name of the resource they are for, over
 * the routes (kind 1) or the new password's fields (kind 2).
 */
public final class DetailLambda implements TriFunction {
    private final MediaServerResource server;

    public DetailLambda(MediaServerResource server, FocusRegistry registry, int kind) {
        this.server = server;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        SheetHost.text(server.name, (Composer) composer);
        return Unit.INSTANCE;
    }
}
