// Stands in for Media3's Renderer.WakeupListener of ExoPlayerImplInternal under the name ActionTracker: an offloaded audio sink's buffer emptying asks for a wakeup (owner.pendingWake), a full one lets the playback thread sleep (trigger).
package unnamed;

public class ActionTracker {
    /** The playback loop the listener belongs to. */
    public static final class Owner {
        public volatile boolean pendingWake;
        public volatile boolean sleeping;
    }

    public final Owner owner;

    public ActionTracker(Owner owner) {
        this.owner = owner;
    }

    /** The sink's buffer is full: the playback loop may sleep until the next wakeup. */
    public void trigger() {
        owner.sleeping = true;
        owner.pendingWake = false;
    }
}
