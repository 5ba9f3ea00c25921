// Stands in for a slot's focus-properties block under the obfuscated name bk4 (kind 0, ComposeContentLambda2 kind 1): focus entering the slot is cancelled while another slot of its host is active.
package unnamed;

public final class bk4 implements Callback {
    public final h27 host;
    public final g27 slot;
    public final int kind;

    public bk4(h27 host, g27 slot, int kind) {
        this.host = host;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        ((SlotOwner) properties).onLoaded(change -> {
            if (host.active != null && host.active != slot) {
                ((SlotState) change).pinned = true;
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
