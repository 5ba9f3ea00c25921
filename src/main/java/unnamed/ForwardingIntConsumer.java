/*
 * Forwards each int it receives to the holder's current session as a renderer message with the
 * fixed codes 1 and 19. It does nothing once that session is marked released.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class ForwardingIntConsumer implements IntConsumer {
    public final PlaybackSessionHolder player;

    public ForwardingIntConsumer(PlaybackSessionHolder playbackSessionHolder) {
        this.player = playbackSessionHolder;
    }

    @Override
    public final void accept(int i) {
        PlaybackSession2 playbackSession2 = this.player.session;
        boolean z = playbackSession2.released;
        if (z) {
            return;
        }
        playbackSession2.sendRendererMessage(1, 19, Integer.valueOf(i));
    }
}
