/*
 * kotlinx.serialization serializer that reads and writes StreamSource as a structure of six
 * elements. The descriptor built in the static block fixes the element names and indices, and
 * deserialize, serialize and childSerializers must all keep that same order. Element serializers
 * come lazily from StreamSource.childSerializers, except for counts, which goes through
 * HomeCountsSerializer directly.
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

import java.util.List;
import java.util.Map;

public final class HomeSnapshotSerializer implements GeneratedSerializer {
   public static final HomeSnapshotSerializer INSTANCE = new HomeSnapshotSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.example.capyplayer.tv.core.model.HomeSnapshot", INSTANCE, 6);
      // The second argument marks each element optional, so the input may leave out any of the
      // six.
      generated.addElement("rows", true);
      generated.addElement("hero", true);
      generated.addElement("counts", true);
      generated.addElement("continueWatching", true);
      generated.addElement("continueWatchingSources", true);
      generated.addElement("categoryPreviewsAt", true);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = HomeSnapshotSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] serializers = StreamSource.childSerializers;
      // seenMask records which elements were present, one bit per index, and is handed to
      // StreamSource together with the decoded values; absent elements are passed as null.
      boolean reading = true;
      int seenMask = 0;
      List rows = null;
      List hero = null;
      Counts counts = null;
      List continueWatching = null;
      List continueWatchingSources = null;
      Map categoryPreviewsAt = null;
      while (reading) {
         // Elements arrive in whatever order the format yields them, and -1 ends the loop. Each
         // element's previously decoded value is passed back in.
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            // Example: a payload holding only rows and counts ends with seenMask 1 | 4 = 5.
            case 0:
               rows = (List)input.decodeSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), rows);
               seenMask |= 1;
               break;
            case 1:
               hero = (List)input.decodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), hero);
               seenMask |= 2;
               break;
            case 2:
               // counts is the only nullable element; its serializer in childSerializers() is
               // wrapped by MediaUtils.nullable.
               counts = (Counts)input.decodeNullableSerializableElement(descriptor, 2, HomeCountsSerializer.INSTANCE, counts);
               seenMask |= 4;
               break;
            case 3:
               continueWatching = (List)input.decodeSerializableElement(descriptor, 3, (KSerializer)serializers[3].getValue(), continueWatching);
               seenMask |= 8;
               break;
            case 4:
               continueWatchingSources = (List)input.decodeSerializableElement(descriptor, 4, (KSerializer)serializers[4].getValue(), continueWatchingSources);
               seenMask |= 16;
               break;
            case 5:
               categoryPreviewsAt = (Map)input.decodeSerializableElement(descriptor, 5, (KSerializer)serializers[5].getValue(), categoryPreviewsAt);
               seenMask |= 32;
               break;
            default:
               // An index outside 0..5 aborts decoding through throwUnknownField.
               TypeCasts.throwUnknownField(index);
               return null;
         }
      }

      // endStructure runs only after -1 is returned, once every element has been consumed.
      input.endStructure(descriptor);
      return new StreamSource(seenMask, rows, hero, counts, continueWatching, continueWatchingSources, categoryPreviewsAt);
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = StreamSource.childSerializers;
      // Slot 2 is filled here rather than from the lazy array, with HomeCountsSerializer wrapped
      // as nullable.
      return new KSerializer[]{(KSerializer)serializers[0].getValue(), (KSerializer)serializers[1].getValue(), MediaUtils.nullable(HomeCountsSerializer.INSTANCE), (KSerializer)serializers[3].getValue(), (KSerializer)serializers[4].getValue(), (KSerializer)serializers[5].getValue()};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      StreamSource snapshot = (StreamSource)value;
      Map categoryPreviewsAt = snapshot.categoryPreviewsAt;
      List continueWatchingSources = snapshot.continueWatchingSources;
      List continueWatching = snapshot.continueWatching;
      Counts counts = snapshot.counts;
      List hero = snapshot.hero;
      List rows = snapshot.rows;
      SerialDescriptor descriptor = HomeSnapshotSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] serializers = StreamSource.childSerializers;
      // shouldEncodeElementDefault asks the format, per element index, whether default values must
      // still be written.
      boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
      oy1 emptyList = oy1.k;
      // Fields equal to their defaults are skipped unless the format encodes defaults
      if (encodeDefaults || !z33.s(rows, emptyList)) {
         output.encodeSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), rows);
      }

      if (output.shouldEncodeElementDefault(descriptor, 1) || !z33.s(hero, emptyList)) {
         output.encodeSerializableElement(descriptor, 1, (KSerializer)serializers[1].getValue(), hero);
      }

      // The default for counts is null, so it is written only when it is non-null or when the
      // format encodes defaults.
      if (output.shouldEncodeElementDefault(descriptor, 2) || counts != null) {
         output.encodeNullableSerializableElement(descriptor, 2, HomeCountsSerializer.INSTANCE, counts);
      }

      if (output.shouldEncodeElementDefault(descriptor, 3) || !z33.s(continueWatching, emptyList)) {
         output.encodeSerializableElement(descriptor, 3, (KSerializer)serializers[3].getValue(), continueWatching);
      }

      if (output.shouldEncodeElementDefault(descriptor, 4) || !z33.s(continueWatchingSources, emptyList)) {
         output.encodeSerializableElement(descriptor, 4, (KSerializer)serializers[4].getValue(), continueWatchingSources);
      }

      // The map element is compared against py1.k, while the list elements above compare against
      // oy1.k.
      if (output.shouldEncodeElementDefault(descriptor, 5) || !z33.s(categoryPreviewsAt, py1.k)) {
         output.encodeSerializableElement(descriptor, 5, (KSerializer)serializers[5].getValue(), categoryPreviewsAt);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
