package unnamed;

/** Click actions on one target, by kind; kind 8: the resource icon page's "Use default icon" row (ox2.useDefaultIcon). */
public final class wz4 implements rh2 {
    public final int kind;
    public final Object target;

    public wz4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 8:
                ((ox2) this.target).useDefaultIcon();
                return o57.a;
            default:
                throw new IllegalStateException("wz4 kind " + this.kind);
        }
    }
}
