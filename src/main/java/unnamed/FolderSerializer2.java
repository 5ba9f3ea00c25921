/*
 * Reads and writes Folder values as a structure of three indexed elements: source, folderId and
 * path. Deserializing loops over element indices until the decoder signals the end, keeps the last
 * value for each index, and records each element it saw in a bitmask. The bitmask goes to Folder's
 * bitmask constructor, which decides what to do about absent elements. Serializing always writes
 * source and folderId, but writes path only when the encoder asks for defaults or path differs
 * from the empty list. Element serializers come from Folder's lazily built array, looked up by the
 * same index.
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
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class FolderSerializer2 implements SerializerFactory {
	public static final FolderSerializer2 INSTANCE = new FolderSerializer2();
	private static final SerialDescriptor descriptor;
	static {
		// The order in which elements are added fixes indices 0, 1 and 2, which the decode
		// branches and encode calls depend on; only "path" is marked optional.
		PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.exampledev.capyplayer.tv.core.model.ListScope.Folder", INSTANCE, 3);
		descriptorBuilder.addElement("source", false);
		descriptorBuilder.addElement("folderId", false);
		descriptorBuilder.addElement("path", true);
		descriptor = descriptorBuilder;
	}

	@Override
	public Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		Lazy[] serializers = Folder.childSerializers;
		CacheEntry cache = null;
		String folderId = null;
		List path = null;
		// Bit 1 is source, bit 2 is folderId and bit 4 is path; input holding only source and
		// folderId gives 3.
		int seenBits = 0;
		int loop = 1;
		while (loop != 0) {
			int index = compositeDecoder.decodeElementIndex(serialDescriptor);
			// An index of -1 means no elements remain.
			if (index == -1) {
				loop = 0;
			} else if (index == 0) {
				// The value decoded so far is passed as the previous value, so a repeated element
				// replaces it.
				cache = (CacheEntry) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer)serializers[0].getValue(), cache);
				seenBits |= 1;
			} else if (index == 1) {
				folderId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
				seenBits |= 2;
			} else if (index == 2) {
				path = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer)serializers[2].getValue(), path);
				seenBits |= 4;
			} else {
				// Any index outside 0 to 2 raises an unknown-field error.
				TypeCasts.throwUnknownField(index);
				return null;
			}
		}
		compositeDecoder.endStructure(serialDescriptor);
		return new Folder(seenBits, cache, folderId, path);
	}

	@Override
	public KSerializer[] childSerializers() {
		// Slot 1 is a plain string and does not use Folder's lazy array, matching
		// decodeStringElement and encodeStringElement.
		Lazy[] serializers = Folder.childSerializers;
		return new KSerializer[]{
				(KSerializer)serializers[0].getValue(),
				StringSerializer.INSTANCE,
				(KSerializer)serializers[2].getValue()
		};
	}

	@Override
	public void serialize(Encoder encoder, Object value) {
		Folder instance = (Folder) value;
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
		Lazy[] serializers = Folder.childSerializers;
		compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer)serializers[0].getValue(), instance.source);
		compositeEncoder.encodeStringElement(serialDescriptor, 1, instance.folderId);
		List path = instance.path;
		// An empty path is left out unless the encoder is set to encode defaults; any non-empty
		// path is always written.
		if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !MediaDetailsKt.nullSafeEquals(path, EmptyList.INSTANCE)) {
			compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer)serializers[2].getValue(), path);
		}
		compositeEncoder.endStructure(serialDescriptor);
	}

	@Override
	public SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
