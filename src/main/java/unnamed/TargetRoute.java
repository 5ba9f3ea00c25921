package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/** The route a navigation pops back to (inclusive): a route object without arguments. */
public final class TargetRoute {
    public static final TargetRoute INSTANCE = new TargetRoute();

    private TargetRoute() {
    }

    /** Its serializer, as kotlinx finds an object's. */
    public KSerializer serializer() {
        return new ObjectSerializer("unnamed.TargetRoute", INSTANCE);
    }
}
