/*
 * Holds a playlist's URI, its length, its variant and rendition lists as read-only views, its DRM
 * init data, and its items passed through uz2.r with a SortComparator(20).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Playlist {

    public final String uri;
    public final long length;
    public final List variants;
    public final List renditions;
    public final DrmInitData drmInit;
    public final wg5 items;

    public Playlist(String uri, long length, ArrayList variants, List renditions, DrmInitData encryption, List items) {
        this.uri = uri;
        this.length = length;
        // The lists are wrapped, not copied, so later changes to the caller's list show through.
        this.variants = Collections.unmodifiableList(variants);
        this.renditions = Collections.unmodifiableList(renditions);
        this.drmInit = encryption;
        this.items = uz2.r(new SortComparator(20), items);
    }
}
