/*
 * Listener whose onChanged ignores every event it receives.
 */
package unnamed;

public final class NoOpListener
implements ChangeListener, r85 {
    @Override
    public final void onChanged(ChangeEvent event) {
    }
}
