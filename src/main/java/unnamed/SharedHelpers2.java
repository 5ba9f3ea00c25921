package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Static helpers merged under one name; each part that calls one of its members adds it here.
 */
public class SharedHelpers2 {
    /** Starts block on a new daemon thread of that name (Kotlin's thread(isDaemon = true, name = ...)). */
    public static Thread startDaemonThread(String name, Function0 block) {
        Thread thread = new Thread(block::invoke);
        thread.setDaemon(true);
        thread.setName(name);
        thread.start();
        return thread;
    }

    /** The serializer of a route class (kotlinx's serializer(KClass)); it throws for a class that has none. */
    public static kotlinx.serialization.KSerializer requireBuiltinAdapter(kotlin.reflect.KClass routeClass) {
        return kotlinx.serialization.SerializersKt.serializer(routeClass);
    }
}
