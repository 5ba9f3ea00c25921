// Stands in for kotlinx.serialization's EnumSerializer (an enum by its constant names) under the app's renamed name.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;

public final class EnumTypeSerializer implements KSerializer {
    public final EnumSerializer delegate;
    /** The enum's constants, in declaration order. */
    public final Enum[] entries;

    public EnumTypeSerializer(String serialName, Enum[] values) {
        this.entries = values;
        this.delegate = new EnumSerializer(serialName, values);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        delegate.serialize(encoder, (Enum) value);
    }
}
