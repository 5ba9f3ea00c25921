package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * The kind of a media server resource. Emby, Jellyfin and fnOS share the Emby API (Jellyfin
 * without the "/emby" prefix); Plex has its own. The order is read by ordinal.
 */
public enum ServerType {
    EMBY,
    JELLYFIN,
    FNNAS,
    PLEX;

    public static final EnumEntryList ENTRIES = new EnumEntryList(values());

    public static KSerializer serializer() {
        return new EnumSerializer("com.renvorio.capyplayer.tv.core.model.ServerType", values());
    }
}
