/*
 * Serializer for RelatedScope objects with two elements: source, a CacheEntry handled by the first
 * lazily supplied child serializer, and itemId, a string. Encoding writes both elements in index
 * order. Decoding accepts them in whatever order the decoder reports them, records which ones
 * arrived in a bit mask, and passes the mask with both values to the RelatedScope constructor.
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

public final class RelatedScopeSerializer implements GeneratedSerializer {
   public static final RelatedScopeSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      RelatedScopeSerializer serializer = new RelatedScopeSerializer();
      INSTANCE = serializer;
      // Both elements are declared with false as the optional flag, and the element count of 2
      // matches the two addElement calls.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.ListScope.Related", serializer, 2);
      generated.addElement("source", false);
      generated.addElement("itemId", false);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] childSerializers = RelatedScope.$childSerializers;
      boolean reading = true;
      // Bit 1 is set when source arrives and bit 2 when itemId arrives; a payload with only itemId
      // ends with seen = 2, and a complete one ends with 3.
      int seen = 0;
      CacheEntry source = null;
      String itemId = null;

      while(reading) {
         // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0 or 1 goes to throwUnknownField; the null return after
                  // it is reached only if that call returns normally.
                  TypeCasts.throwUnknownField(index);
                  return null;
               }

               itemId = composite.decodeStringElement(desc, 1);
               seen |= 2;
            } else {
               // The current source is passed as the previous value, so a repeated index 0
               // receives the earlier decoded object.
               source = (CacheEntry)composite.decodeSerializableElement(desc, 0, (KSerializer)childSerializers[0].getValue(), source);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // A value that never arrived stays null and is passed along with the mask unchanged.
      return new RelatedScope(seen, source, itemId);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The order must match the descriptor: the CacheEntry serializer for index 0, then the
      // string serializer for index 1.
      return new KSerializer[]{(KSerializer)RelatedScope.$childSerializers[0].getValue(), StringSerializer.INSTANCE};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RelatedScope scope = (RelatedScope)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeSerializableElement(desc, 0, (KSerializer)RelatedScope.$childSerializers[0].getValue(), scope.source);
      composite.encodeStringElement(desc, 1, scope.itemId);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
