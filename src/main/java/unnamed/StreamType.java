package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * The kind of one stream of a media source.
 */
public enum StreamType {
    VIDEO,
    AUDIO,
    SUBTITLE,
    UNKNOWN;

    public static KSerializer serializer() {
        return new EnumSerializer("com.renvorio.capyplayer.tv.core.model.StreamType", values());
    }
}
