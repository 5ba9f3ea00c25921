// Stands in for kotlinx.serialization's plugin exception helpers (PluginExceptionsKt) under the app's renamed name.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SerializationErrors {
    private SerializationErrors() {
    }

    /** Throws the MissingFieldException that names the required fields absent from seen. */
    public static void missingFields(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /** Throws the IllegalStateException kotlinx.serialization gives for a serializer used with a format it does not serve. */
    public static void fail(String message, Object classReference) {
        throw new IllegalStateException(message + classReference);
    }
}
