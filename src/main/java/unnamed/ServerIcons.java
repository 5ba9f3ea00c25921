package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** A resource's server icon as the route list draws it (ServerIcon.show), and a route class's id in the navigation graph. */
public final class ServerIcons {
    private ServerIcons() {
    }

    public static void icon(ServerType type, String accessKey, t34 modifier, Object tint, Callback onError, Object contentScale, Composer composer, int changed, int defaults) {
        ServerIcon.show(type, accessKey, SettingsItemKt.modifier2(modifier), tint, onError, contentScale, composer, changed, defaults);
    }

    /** The id navigation gives a serializable route: its serial name's hash, folded with each element name's hash. */
    public static int routeIdOf(KSerializer serializer) {
        SerialDescriptor descriptor = serializer.getDescriptor();
        int hash = descriptor.getSerialName().hashCode();
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            hash = 31 * hash + descriptor.getElementName(i).hashCode();
        }
        return hash;
    }
}
