/*
 * Encodes and decodes a structure whose one required element, streamIndex, is an int. The static
 * block makes the single instance and a descriptor naming that element, and both directions use
 * that descriptor. deserialize reads element indexes until -1 and builds a TrackDisabledIndex;
 * serialize writes selection.streamIndex between beginStructure and endStructure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TrackSelectionExternalSerializer implements GeneratedSerializer {
    public static final TrackSelectionExternalSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        TrackSelectionExternalSerializer trackSelectionExternalSerializer = new TrackSelectionExternalSerializer();
        instance = trackSelectionExternalSerializer;
        PluginGeneratedSerialDescriptor p55Var = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.TrackSelection.External", trackSelectionExternalSerializer, 1);
        // false marks streamIndex as not optional in the descriptor.
        p55Var.addElement("streamIndex", false);
        descriptor = p55Var;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor d16Var = descriptor;
        CompositeDecoder ut0Var = decoder.beginStructure(d16Var);
        // streamIndex starts at 0, which is the value that reaches TrackDisabledIndex, together
        // with seen 0, when the field is absent.
        int streamIndex = 0;
        boolean reading = true;
        // Bit 0 records whether streamIndex was read. It goes into TrackDisabledIndex together with the value, so
        // a missing field can be told apart from a real 0.
        int seen = 0;
        while (reading) {
            int h = ut0Var.decodeElementIndex(d16Var);
            if (h == -1) {
                reading = false;
            } else {
                if (h == 0) {
                    // A repeated index 0 overwrites the earlier value, so the last one read wins.
                    streamIndex = ut0Var.decodeIntElement(d16Var, 0);
                    seen = 1;
                } else {
                    // An unexpected index goes to TypeCasts.throwUnknownField, and this method returns null without
                    // finishing the structure.
                    TypeCasts.throwUnknownField(h);
                    return null;
                }
            }
        }
        // endStructure runs only after index -1, once every element has been read.
        ut0Var.endStructure(d16Var);
        return new TrackDisabledIndex(seen, streamIndex);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, matching element 0 in the descriptor.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TrackDisabledIndex selection = (TrackDisabledIndex) obj;
        SerialDescriptor d16Var = descriptor;
        CompositeEncoder vt0Var = encoder.beginStructure(d16Var);
        vt0Var.encodeIntElement(d16Var, 0, selection.streamIndex);
        vt0Var.endStructure(d16Var);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
