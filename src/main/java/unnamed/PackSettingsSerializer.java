/*
 * Converts PackSettings to and from a six-element structure whose order follows NAMES: five
 * booleans, plus the nullable pack URL at index 4. Reading starts from a default PackSettings and
 * overwrites only the elements present, so any missing key keeps its default. Writing compares
 * each value with a fresh default instance and writes only those that differ, unless the encoder
 * asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** PackSettings as JSON: every field optional, defaults left out. */
public final class PackSettingsSerializer implements SerializerFactory {
    public static final PackSettingsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    /**
     * The positions in this array are the element indices both directions use, so reordering it
     * would shift every element.
     */
    private static final String[] NAMES = {"enabled", "sourceBadges", "playbackBadges", "followControls", "selectedPackUrl", "configured"};

    static {
        PackSettingsSerializer serializer = new PackSettingsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.data.badges.BadgeSettings", serializer, NAMES.length);
        for (String name : NAMES) {
            // The flag true marks each element optional, so an input may leave out any of them.
            generated.addElement(name, true);
        }
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor d = descriptor;
        CompositeDecoder in = decoder.beginStructure(d);
        PackSettings defaults = new PackSettings();
        // Slot 4 only keeps the indices aligned with NAMES; the URL is held in url.
        boolean[] flags = {defaults.enabled, defaults.sourceBadges, defaults.playbackBadges, defaults.followControls, false, defaults.configured};
        String url = defaults.selectedPackUrl;
        while (true) {
            int index = in.decodeElementIndex(d);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (index == -1) {
                break;
            } else if (index == 4) {
                url = (String) in.decodeNullableSerializableElement(d, 4, StringSerializer.INSTANCE, url);
            } else if (index >= 0 && index < NAMES.length) {
                // For example, the input {"enabled":true} sets only flags[0], so the result is
                // enabled, shows source and playback badges, has followControls false, no URL and
                // configured false.
                flags[index] = in.decodeBooleanElement(d, index);
            } else {
                // Any other index is rejected here.
                TypeCasts.throwUnknownField(index);
                return null;
            }
        }
        in.endStructure(d);
        return new PackSettings(flags[0], flags[1], flags[2], flags[3], url, flags[5]);
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer b = BooleanSerializer.INSTANCE;
        // This order matches NAMES, with the nullable string at position 4.
        return new KSerializer[]{b, b, b, b, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), b};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PackSettings value = (PackSettings) obj;
        PackSettings defaults = new PackSettings();
        SerialDescriptor d = descriptor;
        CompositeEncoder out = encoder.beginStructure(d);
        // Slot 4 is false in both arrays only to keep the loop aligned with NAMES; index 4 takes
        // its own branch.
        boolean[] flags = {value.enabled, value.sourceBadges, value.playbackBadges, value.followControls, false, value.configured};
        boolean[] defaultFlags = {defaults.enabled, defaults.sourceBadges, defaults.playbackBadges, defaults.followControls, false, defaults.configured};
        for (int i = 0; i < NAMES.length; i++) {
            if (i == 4) {
                // A null URL is the default, so it is skipped unless defaults are requested.
                if (out.shouldEncodeElementDefault(d, 4) || value.selectedPackUrl != null) {
                    out.encodeNullableSerializableElement(d, 4, StringSerializer.INSTANCE, value.selectedPackUrl);
                }
            } else if (out.shouldEncodeElementDefault(d, i) || flags[i] != defaultFlags[i]) {
                out.encodeBooleanElement(d, i, flags[i]);
            }
        }
        out.endStructure(d);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
