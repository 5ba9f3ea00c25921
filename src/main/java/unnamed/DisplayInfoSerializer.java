/*
 * Translates DisplayInfo to and from kotlinx serialization's structured form as nine elements,
 * indexed by their position in NAMES. Decoding starts from a default DisplayInfo and overwrites
 * whichever elements arrive, so a missing element keeps its default. Encoding writes an element
 * only when it differs from that default or the encoder asks for defaults. The flag arrays built
 * by flagsOf tie element indexes 0 to 6 to the seven boolean fields.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for DisplayInfo: seven flags and two strings, all optional; a value equal to its
 * default is written only when the encoder asks for defaults.
 */
public final class DisplayInfoSerializer implements GeneratedSerializer {
    public static final DisplayInfoSerializer INSTANCE = new DisplayInfoSerializer();
    /**
     * The order is the contract: an element's index here is its index in the descriptor, in the
     * flag arrays and in childSerializers.
     */
    private static final String[] NAMES = {"hideCoverWatchedBadge", "hideCoverEpisodeCount", "hideCoverRating",
            "showSeasonCoversInDetail", "showGenresInDetail", "showStillsInDetail", "showCollectionsInDetailRecommendations",
            "detailImageSource", "detailDataSource"};
    private static final SerialDescriptor descriptor;

    static {
        // Each element is added as optional (true), which lets the input leave any of them out.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.DisplayInfo", INSTANCE, NAMES.length);
        for (String name : NAMES) {
            builder.addElement(name, true);
        }
        descriptor = builder;
    }

    /**
     * Must list the flags in the same order as NAMES, since indexes 0 to 6 are shared.
     */
    private static boolean[] flagsOf(DisplayInfo info) {
        return new boolean[]{info.hideCoverWatchedBadge, info.hideCoverEpisodeCount, info.hideCoverRating, info.showSeasonCoversInDetail,
                info.showGenresInDetail, info.showStillsInDetail, info.showCollectionsInDetailRecommendations};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        DisplayInfo defaults = new DisplayInfo();
        boolean[] flags = flagsOf(defaults);
        String imageSource = defaults.detailImageSource;
        String dataSource = defaults.detailDataSource;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        while (true) {
            // Elements may come in any order; -1 means the structure is finished.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index >= 0 && index < 7) {
                // Indexes 0 to 6 are flags, written straight into the array slot with the same
                // index.
                flags[index] = composite.decodeBooleanElement(descriptor, index);
            } else if (index == 7) {
                imageSource = composite.decodeStringElement(descriptor, 7);
            } else if (index == 8) {
                dataSource = composite.decodeStringElement(descriptor, 8);
            } else {
                // Any other index stops decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new DisplayInfo(flags[0], flags[1], flags[2], flags[3], flags[4], flags[5], flags[6], imageSource, dataSource);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DisplayInfo info = (DisplayInfo) value;
        DisplayInfo defaults = new DisplayInfo();
        boolean[] flags = flagsOf(info);
        boolean[] defaultFlags = flagsOf(defaults);
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        for (int i = 0; i < 7; i++) {
            // Example: with hideCoverWatchedBadge true against its default false, element 0 is
            // written; with it false and the encoder not asking for defaults, it is left out.
            if (composite.shouldEncodeElementDefault(descriptor, i) || flags[i] != defaultFlags[i]) {
                composite.encodeBooleanElement(descriptor, i, flags[i]);
            }
        }
        // The strings are compared with equals, so an equal but separate string still counts as
        // the default.
        if (composite.shouldEncodeElementDefault(descriptor, 7) || !info.detailImageSource.equals(defaults.detailImageSource)) {
            composite.encodeStringElement(descriptor, 7, info.detailImageSource);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || !info.detailDataSource.equals(defaults.detailDataSource)) {
            composite.encodeStringElement(descriptor, 8, info.detailDataSource);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[NAMES.length];
        // Seven boolean serializers, then two string serializers, matching the descriptor's
        // element order.
        for (int i = 0; i < 7; i++) {
            serializers[i] = BooleanSerializer.INSTANCE;
        }
        serializers[7] = StringSerializer.INSTANCE;
        serializers[8] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
