package unnamed;

import kotlin.Unit;

/**
 * A two-state action under the obfuscated name h; kind 21 is the playback host's scrim click
 * (RouteSelectContent case 1): the entry drawn above the scrim is popped off its back stack and the
 * overlay entry is cleared, so the host shows what lies below again; kind 4 is a library list's
 * kind select (StorageSettingsContent variant 0): the select callback hears the list's ContentKind.
 */
public final class h implements rh2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public h(int kind, nd6 first, nd6 second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public h(int kind, th2 first, com.renvorio.capyplayer.tv.core.model.ContentKind second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object b() {
        switch (this.kind) {
            case 4:
                return ((th2) this.first).a(this.second);
            case 21: {
                BackStackEntry current = (BackStackEntry) ((nd6) this.first).getValue();
                if (current != null && current.core != null && current.core.backStack.size() > 1
                        && current.core.currentEntry() == current) {
                    current.core.backStack.remove(current.core.backStack.size() - 1);
                    current.core.dispatchChanged();
                }
                ((MutableValueHolder) this.second).setValue(null);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("no action of kind " + this.kind);
        }
    }
}
