/*
 * Wraps a PlayerControls and forwards each of its five methods to that delegate with arguments and
 * results unchanged. It also keeps a list of items taken at construction.
 */
package unnamed;

import java.util.List;

public final class ForwardingSampleStream implements PlayerControls {

    public final PlayerControls delegate;
    public final Collections2 items;

    public ForwardingSampleStream(PlayerControls types, List items) {
        this.delegate = types;
        // No method in this class reads items after this assignment.
        this.items = Collections2.copyOf(items);
    }

    @Override
    public final long getDurationMs() {
        return this.delegate.getDurationMs();
    }

    @Override
    public final boolean isPlaying() {
        return this.delegate.isPlaying();
    }

    @Override
    public final boolean onEvent(PlayerEvent playerEvent) {
        return this.delegate.onEvent(playerEvent);
    }

    @Override
    public final long getPositionMs() {
        return this.delegate.getPositionMs();
    }

    @Override
    public final void seekTo(long j) {
        this.delegate.seekTo(j);
    }
}
