/*
 * Keeps the stored minimum state no higher than the incoming event's position while the delegate
 * handles the event, and afterwards leaves it at that position.
 */
package unnamed;

public final class ExtentTracker {
    public LifecycleState minimum;
    public Delegate delegate;

    public final void update(Context2 context, Event2 event) {
        LifecycleState tempPos = event.position();
        LifecycleState ceiling = this.minimum;
        // Fails with a NullPointerException if no minimum has been set yet.
        ceiling.getClass();
        if (tempPos.compareTo(ceiling) < 0) {
            ceiling = tempPos;
        }
        this.minimum = ceiling;
        this.delegate.handle(context, event);
        // This overwrites the lowered value, so after the call the minimum equals the event
        // position even if it was lower before.
        this.minimum = tempPos;
    }
}
