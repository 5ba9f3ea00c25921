/*
 * Named, versioned entry holding size and track arrays as passed; getPath joins name and version
 * with a slash, so "a" and "2" give "a/2".
 */
package unnamed;

public final class TrackEntry {
    public final String name;
    public final String version;
    public final long[] sizes;
    public final TrackInfo[] tracks;

    public TrackEntry(String name, String version, long[] sizes, TrackInfo[] tracks) {
        this.name = name;
        this.version = version;
        this.sizes = sizes;
        this.tracks = tracks;
    }

    public final String getPath() {
        return name + "/" + version;
    }
}
