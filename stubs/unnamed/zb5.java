// Stands in for protobuf-lite's Protobuf (the schema registry) under the obfuscated name zb5: c is its instance; schemas are kept per message class.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class zb5 {
    public static final zb5 c = new zb5();
    public final ConcurrentHashMap<Class, Object> a = new ConcurrentHashMap<>();

    /** The schema registered for messageType, or null. */
    public Object b(Class messageType) {
        return a.get(messageType);
    }
}
