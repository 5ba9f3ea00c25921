// Stands in for Compose's KeyEventType under the name HandlerKind: which key action a handler takes (1 key down; DEFAULT, 0, key up).
package unnamed;

public final class HandlerKind {
    public static final HandlerKind DEFAULT = new HandlerKind(0);

    public final int type;

    public HandlerKind(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HandlerKind && ((HandlerKind) o).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
