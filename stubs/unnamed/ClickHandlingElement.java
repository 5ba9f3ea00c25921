// Stands in for the TV surfaces' D-pad click element (tv-material's handleDPadEnter): the confirm keys on the focused node inside click and long-click it, as ClickableNode does, without making it focusable.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickHandlingElement extends y34 {
    public final Object interactionSource;
    public final Function0 onLongClick;
    public final Function0 onClick;
    public final boolean enabled;

    /** The kind the first commit passes (2) chooses nothing more. */
    public ClickHandlingElement(int kind, Object interactionSource, Function0 onLongClick, Function0 onClick, boolean enabled) {
        this.interactionSource = interactionSource;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public s34 f() {
        return new ClickableNode(interactionSource, false, enabled, null, null, onClick, onLongClick);
    }

    @Override
    public void h(s34 node) {
        ((ClickableNode) node).update(interactionSource, enabled, null, null, onClick, onLongClick);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClickHandlingElement)) {
            return false;
        }
        ClickHandlingElement e = (ClickHandlingElement) o;
        return e.interactionSource == interactionSource && e.onLongClick == onLongClick && e.onClick == onClick && e.enabled == enabled;
    }

    @Override
    public int hashCode() {
        return ((System.identityHashCode(interactionSource) * 31 + System.identityHashCode(onClick)) * 31 + System.identityHashCode(onLongClick)) * 2 + (enabled ? 1 : 0);
    }
}
