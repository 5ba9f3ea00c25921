/*
 * Serializer for an eight-field settings record, SettingsState, built on a plugin-generated
 * descriptor. The descriptor fixes element indices 0 to 7, and deserialize, childSerializers and
 * serialize all address fields by those indices. deserialize reads elements in whatever order the
 * decoder yields them and records a presence bit per field. serialize writes each field unless it
 * holds its default and the encoder does not ask for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class TvSettingsSerializer implements SerializerFactory {
    public static final TvSettingsSerializer INSTANCE = new TvSettingsSerializer();
    /**
     * Shared by all three methods; the element order here defines the indices they use.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.example.videoapp.tv.core.model.TvSettings", INSTANCE, 8);
        // The second argument marks every element optional, so input may omit any field.
        generated.addElement("listDisplay", true);
        generated.addElement("lowPerformance", true);
        generated.addElement("language", true);
        generated.addElement("continueWatchingDirectPlay", true);
        generated.addElement("disableAnimations", true);
        generated.addElement("cardScale", true);
        generated.addElement("widgetHome", true);
        generated.addElement("homeWidget", true);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TvSettingsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Entry 0 of this lazy array supplies the serializer for the display mode field.
        LazyValue[] serializers = SettingsState.CHILD_SERIALIZERS;
        boolean reading = true;
        String homeWidget = null;
        DisplayMode2 listDisplay = null;
        String language = null;
        JsonObject widgetHome = null;
        // Bit i is set when element i is read, and the mask goes to SettingsState along with the
        // values; fields never read keep the local starting values (null, false or 0). Example:
        // input with only language and cardScale gives 4 | 0x20 = 0x24.
        int mask = 0;
        boolean lowPerformance = false;
        boolean continueWatchingDirectPlay = false;
        boolean disableAnimations = false;
        int cardScale = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current listDisplay is passed as the previous value, so a repeated key
                    // is decoded with the earlier result available.
                    listDisplay = (DisplayMode2) composite.decodeSerializableElement(descriptor, 0,
                            (KSerializer) serializers[0].getValue(), listDisplay);
                    mask |= 1;
                    break;
                case 1:
                    lowPerformance = composite.decodeBooleanElement(descriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    language = composite.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    continueWatchingDirectPlay = composite.decodeBooleanElement(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    disableAnimations = composite.decodeBooleanElement(descriptor, 4);
                    mask |= 0x10;
                    break;
                case 5:
                    cardScale = composite.decodeIntElement(descriptor, 5);
                    mask |= 0x20;
                    break;
                case 6:
                    widgetHome = (JsonObject) composite.decodeSerializableElement(descriptor, 6, JsonObjectSerializer.INSTANCE, widgetHome);
                    mask |= 0x40;
                    break;
                case 7:
                    // Only this element accepts an explicit null.
                    homeWidget = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, homeWidget);
                    mask |= 0x80;
                    break;
                default:
                    // An index outside 0 to 7 goes to throwUnknownField, and the method ends
                    // without building a result.
                    TypeCasts.throwUnknownField(index);
                    return null;
            }
        }
        // endStructure must follow the loop so the decoder closes the structure before the object
        // is built.
        composite.endStructure(descriptor);
        return new SettingsState(mask, listDisplay, lowPerformance, language, continueWatchingDirectPlay, disableAnimations,
                cardScale, widgetHome, homeWidget);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazies = SettingsState.CHILD_SERIALIZERS;
        // Positions must line up with the descriptor indices: display mode at 0, booleans at 1, 3
        // and 4, a string at 2, an int at 5, a JSON object at 6 and a nullable string at 7.
        KSerializer[] serializers = new KSerializer[8];
        serializers[0] = (KSerializer) lazies[0].getValue();
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[1] = booleanSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[2] = stringSerializer;
        serializers[3] = booleanSerializer;
        serializers[4] = booleanSerializer;
        serializers[5] = IntSerializer.INSTANCE;
        serializers[6] = JsonObjectSerializer.INSTANCE;
        serializers[7] = MediaUtils.nullable(stringSerializer);
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SettingsState settings = (SettingsState) value;
        // A null value throws NullPointerException before anything is encoded.
        settings.getClass();
        String homeWidget = settings.homeWidget;
        JsonObject widgetHome = settings.widgetHome;
        int cardScale = settings.cardScale;
        boolean disableAnimations = settings.disableAnimations;
        boolean continueWatchingDirectPlay = settings.continueWatchingDirectPlay;
        String language = settings.language;
        boolean lowPerformance = settings.lowPerformance;
        DisplayMode2 listDisplay = settings.listDisplay;
        SerialDescriptor descriptor = TvSettingsSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        LazyValue[] serializers = SettingsState.CHILD_SERIALIZERS;
        // Values equal to their defaults are written only when defaults are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || listDisplay != DisplayMode2.PORTRAIT) {
            composite.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), listDisplay);
        }
        // The three boolean flags default to false and are written only when true or when defaults
        // are requested.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || lowPerformance) {
            composite.encodeBooleanElement(descriptor, 1, lowPerformance);
        }
        // The default language is "system"; any other string is written.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(language, "system")) {
            composite.encodeStringElement(descriptor, 2, language);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || continueWatchingDirectPlay) {
            composite.encodeBooleanElement(descriptor, 3, continueWatchingDirectPlay);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || disableAnimations) {
            composite.encodeBooleanElement(descriptor, 4, disableAnimations);
        }
        // The default cardScale is 100: 100 is skipped unless defaults are requested, while 120 is
        // written.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || cardScale != 100) {
            composite.encodeIntElement(descriptor, 5, cardScale);
        }
        // A fresh empty JsonObject is the default to compare with, so an empty widgetHome is
        // omitted and a non-empty one is written.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(widgetHome, new JsonObject(EmptyMap.INSTANCE))) {
            composite.encodeSerializableElement(descriptor, 6, JsonObjectSerializer.INSTANCE, widgetHome);
        }
        // homeWidget defaults to null and is written through the nullable encoder when set.
        if (composite.shouldEncodeElementDefault(descriptor, 7) || homeWidget != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, homeWidget);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
