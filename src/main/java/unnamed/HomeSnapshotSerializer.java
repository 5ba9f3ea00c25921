package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;
import java.util.Map;

/**
 * Reads and writes HomeSnapshot data as StreamSource. The element indexes 0 to 5 must match across
 * the descriptor, b, c and d.
 */
public final class HomeSnapshotSerializer implements KSerializer {
   public static final HomeSnapshotSerializer INSTANCE = new HomeSnapshotSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The registration order fixes each element's index; reordering breaks existing data and the
      // switch below. Every element is registered with true.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.example.capyplayer.tv.core.model.HomeSnapshot", INSTANCE, 6);
      generated.l("rows", true);
      generated.l("hero", true);
      generated.l("counts", true);
      generated.l("continueWatching", true);
      generated.l("continueWatchingSources", true);
      generated.l("categoryPreviewsAt", true);
      descriptor = generated;
   }

   @Override
   public final Object b(Decoder decoder) {
      SerialDescriptor descriptor = HomeSnapshotSerializer.descriptor;
      CompositeDecoder input = decoder.c(descriptor);
      na3[] serializers = StreamSource.childSerializers;
      boolean reading = true;
      // Bit i is set when element i was read. Example: only rows and counts present gives 1|4 = 5,
      // which is passed to the StreamSource constructor.
      int seenMask = 0;
      List rows = null;
      List hero = null;
      HomeCounts counts = null;
      List continueWatching = null;
      List continueWatchingSources = null;
      Map categoryPreviewsAt = null;
      while (reading) {
         int index = input.h(descriptor);
         switch (index) {
            // An index of -1 ends the element loop.
            case -1:
               reading = false;
               break;
            case 0:
               rows = (List)input.r(descriptor, 0, (KSerializer)serializers[0].getValue(), rows);
               seenMask |= 1;
               break;
            case 1:
               hero = (List)input.r(descriptor, 1, (KSerializer)serializers[1].getValue(), hero);
               seenMask |= 2;
               break;
            case 2:
               // counts is the only element read with x and written with z; its serializer in c()
               // is wrapped by MediaUtils.c0.
               counts = (HomeCounts)input.x(descriptor, 2, HomeCountsSerializer.INSTANCE, counts);
               seenMask |= 4;
               break;
            case 3:
               continueWatching = (List)input.r(descriptor, 3, (KSerializer)serializers[3].getValue(), continueWatching);
               seenMask |= 8;
               break;
            case 4:
               continueWatchingSources = (List)input.r(descriptor, 4, (KSerializer)serializers[4].getValue(), continueWatchingSources);
               seenMask |= 16;
               break;
            case 5:
               categoryPreviewsAt = (Map)input.r(descriptor, 5, (KSerializer)serializers[5].getValue(), categoryPreviewsAt);
               seenMask |= 32;
               break;
            default:
               TypeCasts.throwUnknownField(index);
               return null;
         }
      }

      input.a(descriptor);
      return new StreamSource(seenMask, rows, hero, counts, continueWatching, continueWatchingSources, categoryPreviewsAt);
   }

   @Override
   public final KSerializer[] c() {
      na3[] serializers = StreamSource.childSerializers;
      // Must list serializers in descriptor index order.
      return new KSerializer[]{(KSerializer)serializers[0].getValue(), (KSerializer)serializers[1].getValue(), MediaUtils.c0(HomeCountsSerializer.INSTANCE), (KSerializer)serializers[3].getValue(), (KSerializer)serializers[4].getValue(), (KSerializer)serializers[5].getValue()};
   }

   @Override
   public final void d(Encoder encoder, Object value) {
      StreamSource snapshot = (StreamSource)value;
      Map categoryPreviewsAt = snapshot.categoryPreviewsAt;
      List continueWatchingSources = snapshot.continueWatchingSources;
      List continueWatching = snapshot.continueWatching;
      HomeCounts counts = snapshot.counts;
      List hero = snapshot.hero;
      List rows = snapshot.rows;
      SerialDescriptor descriptor = HomeSnapshotSerializer.descriptor;
      CompositeEncoder output = encoder.c(descriptor);
      na3[] serializers = StreamSource.childSerializers;
      boolean encodeDefaults = output.f(descriptor);
      oy1 emptyList = oy1.k;
      // Fields equal to their defaults are skipped unless the format encodes defaults
      if (encodeDefaults || !z33.s(rows, emptyList)) {
         output.o(descriptor, 0, (KSerializer)serializers[0].getValue(), rows);
      }

      if (output.f(descriptor) || !z33.s(hero, emptyList)) {
         output.o(descriptor, 1, (KSerializer)serializers[1].getValue(), hero);
      }

      // counts is written whenever it is non-null. The lists are compared against oy1.k and the
      // map against py1.k.
      if (output.f(descriptor) || counts != null) {
         output.z(descriptor, 2, HomeCountsSerializer.INSTANCE, counts);
      }

      if (output.f(descriptor) || !z33.s(continueWatching, emptyList)) {
         output.o(descriptor, 3, (KSerializer)serializers[3].getValue(), continueWatching);
      }

      if (output.f(descriptor) || !z33.s(continueWatchingSources, emptyList)) {
         output.o(descriptor, 4, (KSerializer)serializers[4].getValue(), continueWatchingSources);
      }

      if (output.f(descriptor) || !z33.s(categoryPreviewsAt, py1.k)) {
         output.o(descriptor, 5, (KSerializer)serializers[5].getValue(), categoryPreviewsAt);
      }

      output.a(descriptor);
   }

   @Override
   public final SerialDescriptor e() {
      return descriptor;
   }
}
