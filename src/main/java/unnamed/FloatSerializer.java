/*
 * kotlinx.serialization serializer for Kotlin Float values, exposed as a single shared instance
 * with a primitive FLOAT descriptor named "kotlin.Float".
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FloatSerializer implements KSerializer {
  /**
   * Stateless, so one shared instance serves every use.
   */
  public static final FloatSerializer INSTANCE = new FloatSerializer();

  public static final PrimitiveDescriptor DESCRIPTOR =
      new PrimitiveDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);

  @Override
  public final SerialDescriptor getDescriptor() {
    return DESCRIPTOR;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    // Accepts any Number and narrows it to float, so a Double 1.5 is encoded as 1.5f.
    float v = ((Number) value).floatValue();
    encoder.encodeFloat(v);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    // The decoded primitive float is returned boxed, because the interface works with Object.
    return decoder.decodeFloat();
  }
}
