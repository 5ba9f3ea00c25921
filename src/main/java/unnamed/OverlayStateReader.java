/*
 * Reads the overlay state on every call. Boolean.TRUE.equals counts a null or non-Boolean value as
 * closed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Whether the home hero's overlay is open. */
public final class OverlayStateReader implements Function0 {
    private final d94 overlay;
    public final int kind;

    public OverlayStateReader(d94 overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE.equals(overlay.getValue());
    }
}
