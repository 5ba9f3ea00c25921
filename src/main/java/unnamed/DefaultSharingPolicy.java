package unnamed;

/** The continue-watching state before anything loaded: PlayerViewModel's initial UI state starts from it. */
public final class DefaultSharingPolicy extends ContinueWatchingState {
    public DefaultSharingPolicy() {
        super();
    }
}
