package unnamed;

import java.util.Collections;
import java.util.List;

/** Routes built from a media item. */
public final class Routes {
    private Routes() {
    }

    /**
     * The detail page of media; identities are the items it can step through, by default only
     * media itself (mask bit 2, Kotlin's default-argument mask).
     */
    public static ShowRoute forMedia(MediaIdentity media, List identities, int mask) {
        if ((mask & 2) != 0 || identities == null) {
            identities = Collections.singletonList(media);
        }
        return new ShowRoute(media, identities);
    }
}
