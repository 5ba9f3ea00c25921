package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The address callback of a client built only to read its request headers (ResumeDispatch kind 1,
 * the image headers lookup: kind 2 for an Emby server, 3 for the others): a suspend function of the
 * resource and the address options found, which does nothing, as PlexClientCache.openTestClient's.
 */
public final class ClientOptions implements Function3 {
    public final int arity;
    public final int kind;

    public ClientOptions(int arity, Object completion, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resource, Object options, Object continuation) {
        return Unit.INSTANCE;
    }
}
