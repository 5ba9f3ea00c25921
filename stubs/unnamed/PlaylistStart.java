// Stands in for Media3's HlsMediaPlaylist.ServerControl: the playlist's server control attributes, which the playlist only carries.
package unnamed;

public final class PlaylistStart {
}
