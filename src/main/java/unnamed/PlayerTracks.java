package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The tracks the engine offers for the item playing, as the player panels list them: its audio
 * tracks (AudioTrack) and its subtitle tracks (UnifiedSubtitleTrack), each marked when selected.
 */
public final class PlayerTracks {
    public static final PlayerTracks EMPTY = new PlayerTracks(Collections.emptyList(), Collections.emptyList());

    public final List audioTracks;
    public final List subtitleTracks;

    public PlayerTracks(List audioTracks, List subtitleTracks) {
        this.audioTracks = audioTracks;
        this.subtitleTracks = subtitleTracks;
    }
}
