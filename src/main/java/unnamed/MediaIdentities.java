package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;

/** Checks on media identities. */
public final class MediaIdentities {
    private MediaIdentities() {
    }

    /** Movies and episodes play; series, seasons, folders and the other kinds only list. */
    public static boolean isPlayable(MediaIdentity identity) {
        return identity.kind == ContentKind.MOVIE || identity.kind == ContentKind.EPISODE;
    }

    /** An item that no connected server holds (its source is TMDB, NotConnectedSource): "Not in library". */
    public static boolean isUnowned(MediaIdentity identity) {
        return identity.source == NotConnectedSource.INSTANCE;
    }
}
