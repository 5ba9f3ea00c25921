/*
 * Passes each onEvent player to the dispatcher Callback, which must be assigned before any event
 * arrives.
 */
package unnamed;

public final class ForwardingEventView extends LayoutNode2 implements PlayerEventListener2 {

    public Callback dispatcher;

    @Override
    public final void onEvent(final Invalidator player) {
        this.dispatcher.invoke(player);
    }
}
