/*
 * Converts a settings bundle to and from a ten-element kotlinx.serialization structure.
 * Deserialize reads elements in whatever order the decoder reports them and records each one read
 * in a bit mask, then builds a SettingsBundle from the values and that mask. Serialize writes an
 * element only if the encoder asks for defaults or the value differs from its built-in default, so
 * unchanged settings are left out. The element indices in the descriptor, in childSerializers and
 * in both switch statements must stay in step, because index n means the same field everywhere.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class CommonSettingsSerializer implements SerializerFactory {
   /**
    * The single shared instance; the static block also passes it to the descriptor as the owning
    * serializer.
    */
   public static final CommonSettingsSerializer INSTANCE = new CommonSettingsSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Elements are added in index order, 0 to 9, and the count of 10 must match the number of
      // addElement calls. The true flag marks each element optional, so input may leave out any of
      // them.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
         "com.renvorio.capyplayer.tv.core.model.CommonSettings", INSTANCE, 10
      );
      builder.addElement("ignoreCertificateErrors", true);
      builder.addElement("enableHttp2", true);
      builder.addElement("tmdbApiBaseUrl", true);
      builder.addElement("tmdbApiToken", true);
      builder.addElement("tmdbImageBaseUrl", true);
      builder.addElement("aggregationEnabled", true);
      builder.addElement("trackPreferences", true);
      builder.addElement("defaultSort", true);
      builder.addElement("display", true);
      builder.addElement("values", true);
      descriptor = builder;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = CommonSettingsSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Each field starts at null or false. An element missing from the input keeps that value,
      // and its bit in mask stays clear.
      JsonObject values = null;
      boolean reading = true;
      DisplayInfo display = null;
      // Bit n is set once element n has been read, and the mask goes to SettingsBundle with the
      // values. For example, reading only elements 2 and 6 gives 4 | 64 = 68.
      int mask = 0;
      boolean ignoreCertificateErrors = false;
      boolean enableHttp2 = false;
      String tmdbApiBaseUrl = null;
      String tmdbApiToken = null;
      String tmdbImageBaseUrl = null;
      boolean aggregationEnabled = false;
      PlaybackSettings trackPreferences = null;
      SortSettings defaultSort = null;

      while (reading) {
         // The decoder returns the index of the next element present in the input, or -1 once the
         // structure has no more elements.
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               ignoreCertificateErrors = composite.decodeBooleanElement(descriptor, 0);
               mask |= 1;
               break;
            case 1:
               enableHttp2 = composite.decodeBooleanElement(descriptor, 1);
               mask |= 2;
               break;
            case 2:
               tmdbApiBaseUrl = composite.decodeStringElement(descriptor, 2);
               mask |= 4;
               break;
            case 3:
               tmdbApiToken = composite.decodeStringElement(descriptor, 3);
               mask |= 8;
               break;
            case 4:
               tmdbImageBaseUrl = composite.decodeStringElement(descriptor, 4);
               mask |= 16;
               break;
            case 5:
               aggregationEnabled = composite.decodeBooleanElement(descriptor, 5);
               mask |= 32;
               break;
            case 6:
               // The value read earlier is passed back in, so if the same key appears twice the
               // nested serializer is given the first result. A repeated primitive element simply
               // overwrites the earlier value.
               trackPreferences = (PlaybackSettings) composite.decodeSerializableElement(descriptor, 6, TrackPreferencesSerializer.INSTANCE, trackPreferences);
               mask |= 64;
               break;
            case 7:
               defaultSort = (SortSettings) composite.decodeSerializableElement(descriptor, 7, SortSettingsSerializer.INSTANCE, defaultSort);
               mask |= 128;
               break;
            case 8:
               display = (DisplayInfo) composite.decodeSerializableElement(descriptor, 8, DisplayInfoSerializer.INSTANCE, display);
               mask |= 256;
               break;
            case 9:
               values = (JsonObject) composite.decodeSerializableElement(descriptor, 9, JsonObjectSerializer.INSTANCE, values);
               mask |= 512;
               break;
            default:
               // For any other index, control goes to TypeCasts.throwUnknownField. If that call
               // returns, deserialize returns null without ending the structure.
               TypeCasts.throwUnknownField(index);
               return null;
         }
      }

      // The structure is closed only after the loop has seen -1. The mask goes first, followed by
      // the ten values in element order.
      composite.endStructure(descriptor);
      return new SettingsBundle(
         mask, ignoreCertificateErrors, enableHttp2, tmdbApiBaseUrl, tmdbApiToken, tmdbImageBaseUrl, aggregationEnabled, trackPreferences, defaultSort, display, values
      );
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot n holds the serializer for element n. Booleans use slots 0, 1 and 5, strings use 2 to
      // 4, and nested objects use 6 to 9.
      KSerializer[] serializers = new KSerializer[10];
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      serializers[0] = booleanSerializer;
      serializers[1] = booleanSerializer;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[2] = stringSerializer;
      serializers[3] = stringSerializer;
      serializers[4] = stringSerializer;
      serializers[5] = booleanSerializer;
      serializers[6] = TrackPreferencesSerializer.INSTANCE;
      serializers[7] = SortSettingsSerializer.INSTANCE;
      serializers[8] = DisplayInfoSerializer.INSTANCE;
      serializers[9] = JsonObjectSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final void serialize(Encoder t, Object value) {
      SettingsBundle settings = (SettingsBundle) value;
      // Calling getClass throws NullPointerException if value is null, before anything is written.
      settings.getClass();
      JsonObject values = settings.appSettings;
      DisplayInfo display = settings.displayInfo;
      SortSettings defaultSort = settings.sortSettings;
      PlaybackSettings trackPreferences = settings.playbackSettings;
      boolean aggregationEnabled = settings.aggregationEnabled;
      String tmdbImageBaseUrl = settings.tmdbImageBaseUrl;
      String tmdbApiToken = settings.tmdbApiToken;
      String tmdbApiBaseUrl = settings.tmdbApiBaseUrl;
      boolean enableHttp2 = settings.enableHttp2;
      boolean ignoreCertificateErrors = settings.ignoreCertificateErrors;
      SerialDescriptor descriptor = CommonSettingsSerializer.descriptor;
      CompositeEncoder composite = t.beginStructure(descriptor);
      // Each element follows the same rule: it is written when the encoder is set to encode
      // defaults, or when the value differs from its default. This boolean defaults to false, so
      // with defaults off it is written only when true.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || ignoreCertificateErrors) {
         composite.encodeBooleanElement(descriptor, 0, ignoreCertificateErrors);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 1) || enableHttp2) {
         composite.encodeBooleanElement(descriptor, 1, enableHttp2);
      }

      // Strings are compared null-safely with a fixed default string. A null value never equals
      // that default, so null is always written.
      if (composite.shouldEncodeElementDefault(descriptor, 2) || !StringUtils3.nullSafeEquals(tmdbApiBaseUrl, "https://tmdb.example")) {
         composite.encodeStringElement(descriptor, 2, tmdbApiBaseUrl);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 3) || !StringUtils3.nullSafeEquals(tmdbApiToken, "")) {
         composite.encodeStringElement(descriptor, 3, tmdbApiToken);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 4) || !StringUtils3.nullSafeEquals(tmdbImageBaseUrl, "https://image.tmdb.org/t/p")) {
         composite.encodeStringElement(descriptor, 4, tmdbImageBaseUrl);
      }

      // This boolean is the reverse of the first two: its default is true, so it is written only
      // when false, unless defaults are requested.
      if (composite.shouldEncodeElementDefault(descriptor, 5) || !aggregationEnabled) {
         composite.encodeBooleanElement(descriptor, 5, aggregationEnabled);
      }

      // Nested values are compared with newly built default instances, which relies on their
      // equals methods. For example, defaultSort is left out only when it equals new
      // SortSettings(3).
      if (composite.shouldEncodeElementDefault(descriptor, 6) || !StringUtils3.nullSafeEquals(trackPreferences, new PlaybackSettings())) {
         composite.encodeSerializableElement(descriptor, 6, TrackPreferencesSerializer.INSTANCE, trackPreferences);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 7) || !StringUtils3.nullSafeEquals(defaultSort, new SortSettings(3))) {
         composite.encodeSerializableElement(descriptor, 7, SortSettingsSerializer.INSTANCE, defaultSort);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 8) || !StringUtils3.nullSafeEquals(display, new DisplayInfo())) {
         composite.encodeSerializableElement(descriptor, 8, DisplayInfoSerializer.INSTANCE, display);
      }

      // The free-form values object is left out when it equals an empty JsonObject.
      if (composite.shouldEncodeElementDefault(descriptor, 9)
         || !StringUtils3.nullSafeEquals(values, new JsonObject(EmptyMap.INSTANCE))) {
         composite.encodeSerializableElement(descriptor, 9, JsonObjectSerializer.INSTANCE, values);
      }

      composite.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      // Returns the same static descriptor that both serialize and deserialize use.
      return descriptor;
   }
}
