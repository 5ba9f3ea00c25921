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
}
