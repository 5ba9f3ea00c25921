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

    /**
     * NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content): the entry's content in a
     * group keyed by the entry's id, so what it remembers follows the entry (the compact host keeps
     * saveable state in the composition, as NavGraphHelpers.navHost does).
     */
    public static final void f(BackStackEntry entry, SaveableStates stateHolder, Object content, androidx.compose.runtime.Composer composer, int changed) {
        composer.startMovableGroup(-1579360880, entry.id);
        ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        composer.endMovableGroup();
    }
}
