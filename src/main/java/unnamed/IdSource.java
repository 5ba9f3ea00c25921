package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * How the same title is matched on other servers: by its external ids or by its name.
 */
public enum IdSource {
    EXTERNAL_ID,
    NAME;

    public static final EnumEntryList entries = new EnumEntryList(values());

    public static KSerializer serializer() {
        return new EnumSerializer("com.renvorio.capyplayer.tv.core.model.AggregationMatchMode", values());
    }
}
