/*
 * Encodes and decodes HomeSnapshotSources as a two-element structure, with identity at index 0 and
 * resources at index 1, following the kotlinx.serialization composite encoder and decoder
 * protocol. The descriptor is built once in the static block and shared by getDescriptor and by
 * both directions. The resources serializer comes lazily from
 * HomeSnapshotSources.childSerializers, while identity always uses MediaIdentitySerializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;
import kotlin.Lazy;

public final class HomeSnapshotSourcesSerializer implements SerializerFactory {
    public static final HomeSnapshotSourcesSerializer INSTANCE = new HomeSnapshotSourcesSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is declared before this block, so it is already initialised when passed here.
        // Both elements are registered with the optional flag false.
        PluginGeneratedSerialDescriptor p = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.HomeSnapshotSources", HomeSnapshotSourcesSerializer.INSTANCE, 2);
        p.addElement("identity", false);
        p.addElement("resources", false);
        descriptor = p;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = HomeSnapshotSourcesSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        final Lazy[] serializers = HomeSnapshotSources.childSerializers;
        // The loop ends when decodeElementIndex returns -1, the decoder's signal that no elements
        // remain, so elements may arrive in any order.
        int more = 1;
        Object identity = null;
        // Bit 0x1 records identity and bit 0x2 records resources. A full decode gives seen = 3,
        // and that mask is passed to the constructor.
        int seen = 0;
        Object resources = null;
        while (more != 0) {
            final int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 is reported as an unknown field.
                        TypeCasts.throwUnknownField(index);
                        return null;
                    }
                    // The previous value is passed in so that a repeated element can update it.
                    resources = composite.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), resources);
                    seen |= 0x2;
                }
                else {
                    identity = composite.decodeSerializableElement(descriptor, 0, MediaIdentitySerializer.INSTANCE, identity);
                    seen |= 0x1;
                }
            }
            else {
                more = 0;
            }
        }
        composite.endStructure(descriptor);
        return new HomeSnapshotSources(seen, (MediaIdentity) identity, (List) resources);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] serializers = HomeSnapshotSources.childSerializers;
        return new KSerializer[] { MediaIdentitySerializer.INSTANCE, (KSerializer) serializers[1].getValue() };
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final HomeSnapshotSources sources = (HomeSnapshotSources) o;
        // Fails fast with a NullPointerException when the argument is null.
        sources.getClass();
        final SerialDescriptor descriptor = HomeSnapshotSourcesSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        final Lazy[] serializers = HomeSnapshotSources.childSerializers;
        // Both elements are written every time, in index order.
        composite.encodeSerializableElement(descriptor, 0, MediaIdentitySerializer.INSTANCE, sources.identity);
        composite.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), sources.resources);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return HomeSnapshotSourcesSerializer.descriptor;
    }
}
