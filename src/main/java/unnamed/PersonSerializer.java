/*
 * Reads and writes PersonItem values as a structure with one required element, "item", encoded
 * through MediaItemSerializer. Deserializing loops over element indices until the end marker and
 * passes a presence bitmask to the PersonItem constructor. Serializing always writes the item.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PersonSerializer implements SerializerFactory {
	public static final PersonSerializer INSTANCE = new PersonSerializer();
	private static final SerialDescriptor descriptor;
	static {
		// The descriptor has exactly one element, so index 0 is the only valid index.
		PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.exampledev.capyplayer.tv.core.model.ListEntry.Person", INSTANCE, 1);
		descriptorBuilder.addElement("item", false);
		descriptor = descriptorBuilder;
	}

	@Override
	public Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
		MediaItem item = null;
		int loop = 1;
		// Bit 1 is set once the item has been read; input without it leaves bits at 0 for the
		// PersonItem constructor.
		int bits = 0;
		while (loop != 0) {

			int index = structure.decodeElementIndex(serialDescriptor);
			// An index of -1 ends the loop.
			if (index == -1) {
				loop = 0;
			} else if (index == 0) {
				item = (MediaItem) structure.decodeSerializableElement(serialDescriptor, 0, MediaItemSerializer.INSTANCE, item);
				bits |= 1;
			} else {
				// Any index other than 0 raises an unknown-field error.
				TypeCasts.throwUnknownField(index);
				return null;
			}
		}
		structure.endStructure(serialDescriptor);
		return new PersonItem(bits, item);
	}

	@Override
	public KSerializer[] childSerializers() {
		return new KSerializer[]{MediaItemSerializer.INSTANCE};
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		PersonItem instance = (PersonItem) value;
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
		MediaItem item = instance.item;
		// The item is written with no default check, so it appears in every encoded value.
		compositeEncoder.encodeSerializableElement(serialDescriptor, 0, MediaItemSerializer.INSTANCE, item);
		compositeEncoder.endStructure(serialDescriptor);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
