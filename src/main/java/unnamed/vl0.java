package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Helpers merged under the obfuscated name vl0 (only the members its callers in the build use). */
public abstract class vl0 {
    /** A generated deserializer found required fields missing: throws the MissingFieldException naming them. */
    public static final void Z(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /** listOf(element): a list of the one element (StateActionRunner kind 13's filters). */
    public static final java.util.List C(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
