/*
 * Event callback that, when accepted, casts its argument to Target and calls apply on it with the
 * stored source and key, passing length before offset.
 */
package unnamed;

public final class SetupAction implements EventCallback {

    public final Source target;
    public final String key;
    public final long offset;
    public final long length;

    public SetupAction(Source target, String key, long offset, long length) {
        this.target = target;
        this.key = key;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void accept(Object o) {
        Target receiver = (Target) o;
        receiver.getClass();
        receiver.apply(this.target, this.key, this.length, this.offset);
    }
}
