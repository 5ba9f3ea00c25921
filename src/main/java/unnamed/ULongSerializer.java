/*
 * Serializes ULongValue as an inline long under a descriptor named "kotlin.ULong", built on
 * LongSerializer. The long held in data is written and read back as it is, with no conversion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ULongSerializer implements KSerializer {

   public static final ULongSerializer INSTANCE = new ULongSerializer();
   public static final ValueTag DESCRIPTOR;


   static {
      DESCRIPTOR = AppUtils2.createStringFlow(LongSerializer.INSTANCE, "kotlin.ULong");
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Decoding goes through the same inline descriptor, so it reads exactly what serialize
      // writes.
      long value = decoder.decodeInline(DESCRIPTOR).decodeLong();
      return new ULongValue(value);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      long data = ((ULongValue)value).data;
      encoder.encodeInline(DESCRIPTOR).encodeLong(data);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }
}
