/*
 * kotlinx.serialization serializer for ServerCapabilities, which has eight boolean flags and a set
 * of sort fields at element indexes 0 to 8. The static block creates the single INSTANCE and a
 * descriptor whose element order matches the indexes used in deserialize and serialize.
 * deserialize reads elements in whatever order the decoder reports them and records each one seen
 * in a bitmask that goes to the constructor. serialize writes every element, except that
 * personItems can be skipped.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.Set;

public final class ServerCapabilitiesSerializer implements SerializerFactory {
    public static final ServerCapabilitiesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] sers = ServerCapabilities.childSerializers;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                booleanSerializer,
                (KSerializer) sers[8].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descr = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descr);
        // Only slot 8 of the lazy array is read, and it supplies the set's serializer.
        Lazy[] sers = ServerCapabilities.childSerializers;

        boolean favoritesRead = false;
        boolean favoritesWrite = false;
        boolean personDetails = false;
        boolean personItems = false;
        boolean genrePaging = false;
        boolean folders = false;
        boolean counts = false;
        boolean discoverRoutes = false;
        Set sortFields = null;
        // Bit n is set when element n is read. For example, input holding only favoritesRead and
        // sortFields gives 1 | 256 = 257. The mask is passed to the constructor along with the
        // values.
        int bitmask = 0;
        boolean done = false;
        while (!done) {

            // -1 is the decoder's end-of-structure signal. Any index outside 0 to 8 goes to the
            // default branch.
            int index = composite.decodeElementIndex(descr);
            switch (index) {
                case 0:
                    favoritesRead = composite.decodeBooleanElement(descr, 0);
                    bitmask |= 1;
                    break;
                case 1:
                    favoritesWrite = composite.decodeBooleanElement(descr, 1);
                    bitmask |= 2;
                    break;
                case 2:
                    personDetails = composite.decodeBooleanElement(descr, 2);
                    bitmask |= 4;
                    break;
                case 3:
                    personItems = composite.decodeBooleanElement(descr, 3);
                    bitmask |= 8;
                    break;
                case 4:
                    genrePaging = composite.decodeBooleanElement(descr, 4);
                    bitmask |= 16;
                    break;
                case 5:
                    folders = composite.decodeBooleanElement(descr, 5);
                    bitmask |= 32;
                    break;
                case 6:
                    counts = composite.decodeBooleanElement(descr, 6);
                    bitmask |= 64;
                    break;
                case 7:
                    discoverRoutes = composite.decodeBooleanElement(descr, 7);
                    bitmask |= 128;
                    break;
                case 8:
                    // The current sortFields is passed as the previous value, so a repeated key
                    // hands the earlier set back to the decoder.
                    sortFields = (Set) composite.decodeSerializableElement(descr, 8, (KSerializer) sers[8].getValue(), sortFields);
                    bitmask |= 256;
                    break;
                case -1:
                    done = true;
                    break;
                default:
                    // If throwUnknownField returns normally, deserialize returns null without
                    // calling endStructure.
                    TypeCasts.throwUnknownField(index);
                    return null;
            }
        }

        // endStructure is reached only after the end signal, which closes the structure opened by
        // beginStructure.
        composite.endStructure(descr);
        return new ServerCapabilities(
                bitmask,
                favoritesRead, favoritesWrite, personDetails, personItems,
                genrePaging, folders, counts, discoverRoutes,
                sortFields
        );
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any object other than a ServerCapabilities throws ClassCastException here.
        ServerCapabilities self = (ServerCapabilities) obj;

        self.getClass(); //check-not-null
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);

        Lazy[] sers = ServerCapabilities.childSerializers;

        boolean value1 = self.favoritesRead;
        boolean value4 = self.personItems;

        output.encodeBooleanElement(descriptor, 0, value1);
        output.encodeBooleanElement(descriptor, 1, self.favoritesWrite);
        output.encodeBooleanElement(descriptor, 2, self.personDetails);
        // personItems defaults to true, so it is written only when it differs or defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor, 3) || !value4) {
            output.encodeBooleanElement(descriptor, 3, value4);
        }

        output.encodeBooleanElement(descriptor, 4, self.genrePaging);
        output.encodeBooleanElement(descriptor, 5, self.folders);
        output.encodeBooleanElement(descriptor, 6, self.counts);
        output.encodeBooleanElement(descriptor, 7, self.discoverRoutes);
        // sortFields is always written, using the same lazily created serializer that deserialize
        // uses.
        output.encodeSerializableElement(
                descriptor, 8, (KSerializer) sers[8].getValue(),
                self.sortFields
        );
        output.endStructure(descriptor);
    }

    static {
        ServerCapabilitiesSerializer obj = new ServerCapabilitiesSerializer();
        INSTANCE = obj;

        // The element count of 9 must match the nine addElement calls and indexes 0 to 8. The
        // names added below are the field names that appear in encoded data.
        PluginGeneratedSerialDescriptor descr = new PluginGeneratedSerialDescriptor(
                "com.example.capyplayer.tv.core.model.ServerCapabilities",
                obj, 9
        );
        descr.addElement("favoritesRead", false);
        descr.addElement("favoritesWrite", false);
        descr.addElement("personDetails", false);
        // true marks personItems as optional, which pairs with serialize skipping it. The other
        // elements are added as required.
        descr.addElement("personItems", true);
        descr.addElement("genrePaging", false);
        descr.addElement("folders", false);
        descr.addElement("counts", false);
        descr.addElement("discoverRoutes", false);
        descr.addElement("sortFields", false);

        descriptor = descr;
    }
}
