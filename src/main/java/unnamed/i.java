package unnamed;

import kotlin.Unit;

/**
 * A layer block under the obfuscated name i; kind 17 is the playback host's navigation layer
 * (RouteSelectContent case 1): while the home entry is hosted on its own under an overlay and is
 * itself the overlay entry, the navigation host would draw it a second time, so its layer is hidden.
 */
public final class i implements th2 {
    public final int kind;
    public final BackStackEntry first;
    public final nd6 second;

    public i(int kind, BackStackEntry first, nd6 second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a(Object layer) {
        switch (this.kind) {
            case 17: {
                BackStackEntry overlay = (BackStackEntry) this.second.getValue();
                boolean doubled = this.first != null && overlay != null && this.first.id.equals(overlay.id);
                ((Controller2) layer).setAlpha(doubled ? 0f : 1f);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("no layer block of kind " + this.kind);
        }
    }
}
