package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * A serializable value of the app (DefaultValueSupplier kind 13 makes its serializer, as a model's lazy child serializer); no
 * file shows its fields or builds the model that holds it, so it is a value without fields, serialized as an empty object.
 */
public final class p30 {
    public static final p30 INSTANCE = new p30();
    public static final Companion Companion = new Companion();

    private p30() {
    }

    public static final class Companion {
        private Companion() {
        }

        public KSerializer serializer() {
            return new ObjectSerializer("unnamed.p30", INSTANCE);
        }
    }
}
