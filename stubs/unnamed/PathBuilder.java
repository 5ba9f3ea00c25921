// Stands in for Compose's vector GroupComponent under the obfuscated name PathBuilder (i its invalidate listener, g marking a child not merged); GroupComponent is the class of the groups.
package unnamed;

public abstract class PathBuilder extends Notifier {
    /** The listener this group tells of its invalidations (the one setListener gave it). */
    public Callback i;

    @Override
    public void setListener(Callback listener) {
        super.setListener(listener);
        this.i = listener;
    }

    /** Marks the group's tint as unknown once a child changes (markNotMerged). */
    public void g(Notifier child) {
    }
}
