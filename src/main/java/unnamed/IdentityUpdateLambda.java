package unnamed;

/**
 * Puts a media identity in a holder and gives it back (kind 1, ListUtils2.watch's update in
 * TaskCallback kind 27).
 */
public final class IdentityUpdateLambda implements Supplier2 {
    public final MediaIdentity identity;
    public final MutableValueHolder holder;
    public final int kind;

    public IdentityUpdateLambda(MediaIdentity identity, MutableValueHolder holder, int kind) {
        this.identity = identity;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.holder.setValue(this.identity);
        return this.identity;
    }
}
