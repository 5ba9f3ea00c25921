/*
 * Serializes an unsigned-short wrapper as an inline "kotlin.UShort" value whose payload is a plain
 * short, using one descriptor in both directions. deserialize reads a short through decodeInline
 * and wraps it, and serialize unwraps the value and writes it through encodeInline.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UShortSerializer implements KSerializer {
	public static final UShortSerializer INSTANCE = new UShortSerializer();
	public static final ValueTag descriptor = AppUtils2.inlineDescriptor(ShortSerializer.INSTANCE, "kotlin.UShort");

	@Override
	public final Object deserialize(Decoder decoder) {
		// The short is wrapped as read, with no range conversion here.
		short value = decoder.decodeInline(descriptor).decodeShort();
		return new UShortValue(value);
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {

		short shortValue = ((UShortValue) obj).value;
		encoder.encodeInline(descriptor).encodeShort(shortValue);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}
}
