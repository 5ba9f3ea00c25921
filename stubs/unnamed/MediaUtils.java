// Stands in for the merged static helpers named MediaUtils; here kotlinx.serialization's nullable serializer (BuiltinSerializersKt.getNullable).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class MediaUtils {
    /** Compose's DisposableEffectScope that disposable effects run their block with (compose-runtime). */
    public static final EffectScope effectScope = new EffectScope();

    private MediaUtils() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
