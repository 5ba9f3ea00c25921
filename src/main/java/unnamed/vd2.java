package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * A lazy serializer factory (obfuscated name vd2); kind picks the serializer made. Kind 17 is the
 * list of an icon pack's icons.
 */
public final class vd2 implements Function0 {
    public final int kind;

    public vd2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17:
                return BuiltinSerializersKt.ListSerializer(IconItem.Companion.serializer());
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
