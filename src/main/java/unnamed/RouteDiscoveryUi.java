package unnamed;

import java.util.List;
import java.util.Set;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

/** The routes route discovery found, under the route list, and the serializer of a route class (its id in the navigation graph). */
public final class RouteDiscoveryUi {
    private RouteDiscoveryUi() {
    }

    /** One row per found route: its name and address, marked while chosen; rows are tagged key + ":" + the route's name. */
    public static void discoveryResults(List<RouteInfo> found, Set<String> selection, ud2 focus, String key, Composer composer, int changed) {
        composer.startReplaceGroup(key.hashCode());
        if (found != null) {
            for (RouteInfo route : found) {
                boolean selected = selection != null && selection.contains(route.name);
                SettingsItemKt.toggleItem(route.name, selected, checked -> kotlin.Unit.INSTANCE,
                        RememberIconPainter.testTag(q34.b, key + ":" + route.name, null, composer, 6, 2), RouteLabels.summary(route),
                        false, true, composer, 0, 0);
            }
        }
        composer.endReplaceGroup();
    }

    public static KSerializer serializerOf(xi0 routeClass) {
        return SerializersKt.serializer(routeClass);
    }
}
