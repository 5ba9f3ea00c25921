package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The events a controller hands back to its view model, by kind. Kind 5: PlayerViewModel's
 * controller; each event becomes the value of the view model's events flow.
 */
public final class PlayerEventSink implements EventSink {
    public final int kind;
    public final Object owner;

    public PlayerEventSink(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void dispatch(Object event) {
        if (this.kind == 5) {
            ((MutableStateFlow) ((PlayerViewModel) this.owner).events).setValue(event);
        }
    }
}
