package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Helpers merged under the obfuscated name vl0 (only the members its callers in the build use). */
public abstract class vl0 {
    /** A generated deserializer found required fields missing: throws the MissingFieldException naming them. */
    public static final void Z(int seen, int required, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, required, descriptor);
    }

    /** Whether a list's cards show the series' art (StateActionRunner case 13): its items are episodes only. */
    public static final boolean C(FetchPolicy request) {
        return request.kinds.size() == 1 && request.kinds.contains(com.renvorio.capyplayer.tv.core.model.ContentKind.EPISODE);
    }
}
