package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * How the app signs in to MoviePilot: with an account and password, or with an API token. The
 * constant names are the values stored in settings and backups.
 */
public enum AuthMode {
    accountPassword,
    apiToken;

    public static final EnumEntryList ENTRIES = new EnumEntryList(values());

    public static KSerializer serializer() {
        return new EnumSerializer("com.renvorio.capyplayer.tv.core.model.MoviePilotAuthMode", values());
    }
}
