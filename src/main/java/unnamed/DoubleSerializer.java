/*
 * Serializes a double and is shared as INSTANCE, with one primitive descriptor named
 * "kotlin.Double" of kind DOUBLE. Encoding takes any Number and writes its doubleValue. Decoding
 * reads a double from the decoder and returns it boxed.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DoubleSerializer implements KSerializer {
   public static final DoubleSerializer INSTANCE = new DoubleSerializer();

   public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Double", PrimitiveKind.DOUBLE.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeDouble();
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // A value that is not a Number throws ClassCastException here, and a null value throws
      // NullPointerException.
      encoder.encodeDouble(((Number) value).doubleValue());
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }
}
