/*
 * Converts ComponentIcon values to and from kotlinx.serialization formats as a structure with one
 * required string element, componentId. A single shared instance is built in the static block
 * along with its descriptor. getDescriptor, serialize and deserialize all use that same
 * descriptor. Deserialization reads element indices until the decoder signals the end, then builds
 * the icon from the id and a mask of the fields it saw.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ComponentIconSerializer implements SerializerFactory {
   public static final ComponentIconSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ComponentIconSerializer instance = new ComponentIconSerializer();
      INSTANCE = instance;
      // The descriptor names this serializer as its generator and has room for exactly one
      // element, so the element added next gets index 0.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.navigation.ComponentIcon", instance, 1);
      // false marks componentId as not optional, so the format must supply it for the value to be
      // complete.
      generated.addElement("componentId", false);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder structure = decoder.beginStructure(descriptor);
      int reading = 1;
      int seenFields = 0;
      String componentId = null;
      while (reading != 0) {
         int index = structure.decodeElementIndex(descriptor);
         // -1 is the decoder's end-of-structure index. For JSON {"componentId":"x"} the loop gets
         // 0, reads "x", then gets -1 and stops.
         if (index != -1) {
            if (index == 0) {
               componentId = structure.decodeStringElement(descriptor, 0);
               // Bit 0 of this mask records that componentId was read. Input without the field
               // leaves the id null and the mask 0 when the constructor is called.
               seenFields = 1;
               continue;
            }
            // Any index other than 0 is not in the descriptor, so it is handed to
            // throwUnknownField.
            TypeCasts.throwUnknownField(index);
            return null;
         }
         reading = 0;
      }
      structure.endStructure(descriptor);
      return new ComponentIcon(componentId, seenFields);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ComponentIcon icon = (ComponentIcon) value;
      // getClass() only forces a NullPointerException for a null value before the structure is
      // opened.
      icon.getClass();
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      structure.encodeStringElement(descriptor, 0, icon.componentId);
      structure.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
