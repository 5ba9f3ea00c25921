package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/** The main screen's route (the start destination of the navigation graph): a route object without arguments. */
public final class MainRoute {
    public static final MainRoute INSTANCE = new MainRoute();

    private MainRoute() {
    }

    /** Its serializer, as kotlinx finds an object's. */
    public KSerializer serializer() {
        return new ObjectSerializer("unnamed.MainRoute", INSTANCE);
    }
}
