/*
 * kotlinx serializer for the Favorites list scope, whose two elements, source and kind, are
 * encoded and decoded in index order through FavoritesScope's lazy child serializers. The static
 * block builds a single shared instance and its descriptor before either is used. deserialize
 * records which elements appeared in a bit mask and passes that mask, together with both values,
 * to the FavoritesScope constructor.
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

import com.renvorio.capyplayer.tv.core.model.ContentKind;

public final class FavoritesScopeSerializer implements SerializerFactory {
   public static final FavoritesScopeSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      FavoritesScopeSerializer serializer = new FavoritesScopeSerializer();
      INSTANCE = serializer;
      // The descriptor names the serial class and declares exactly two elements, and the false
      // argument marks each one as not optional.
      PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.ListScope.Favorites", serializer, 2);
      classDescriptor.addElement("source", false);
      classDescriptor.addElement("kind", false);
      descriptor = classDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Slot 0 of this array holds the serializer for source and slot 1 the serializer for kind;
      // getValue() creates each one on first use.
      Lazy[] serializers = FavoritesScope.childSerializers;
      int reading = 1;
      int seenMask = 0;
      CacheEntry source = null;
      ContentKind kind = null;

      // decodeElementIndex returns -1 when the structure is done; any index other than 0 or 1 is
      // reported as an unknown field.
      while(reading != 0) {
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  TypeCasts.throwUnknownField(index);
                  return null;
               }

               // The previous value is passed in, so a repeated element is decoded against what
               // was read before; bit 2 marks kind as seen.
               kind = (ContentKind)input.decodeSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), kind);
               seenMask |= 2;
            } else {
               // Bit 1 marks source as seen; for example, input with only source gives a mask of
               // 1, and input with both elements gives 3.
               source = (CacheEntry)input.decodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), source);
               seenMask |= 1;
            }
         } else {
            reading = 0;
         }
      }

      input.endStructure(desc);
      return new FavoritesScope(seenMask, source, kind);
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = FavoritesScope.childSerializers;
      return new KSerializer[]{(KSerializer)serializers[0].getValue(), (KSerializer)serializers[1].getValue()};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FavoritesScope scope = (FavoritesScope)value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      Lazy[] serializers = FavoritesScope.childSerializers;
      // Both elements are always written, even when null, since neither is optional.
      output.encodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), scope.source);
      output.encodeSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), scope.kind);
      output.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
