/*
 * Single-argument callback over an ItemListener, with behaviour picked by tag: tag 0 forwards a
 * TrackSource's track to the listener when it has one, and tags 1, 2 and any other value return a
 * new ListenerHandle of kind 0, 1 or 2.
 */
package unnamed;

public final class ProviderCallbacks implements Callback {
    public final int tag;
    public final ItemListener listener;

    public ProviderCallbacks(ItemListener itemListener, int i) {
        this.tag = i;
        this.listener = itemListener;
    }

    @Override
    public final Object invoke(Object obj) {
        int tag = this.tag;
        ItemListener listener = this.listener;
        switch (tag) {
            case 0:
                {
                    TrackSource trackSource = (TrackSource) obj;
                    MediaIdentity track = trackSource.getTrack();
                    // Sources without a track are skipped, so onItem never receives null from
                    // here.
                    if (track != null) {
                        listener.onItem(track);
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                return new ListenerHandle(listener, 0);
            case 2:
                return new ListenerHandle(listener, 1);
            // Every tag from 3 up, and any negative tag, takes this branch.
            default:
                return new ListenerHandle(listener, 2);
        }
    }
}
