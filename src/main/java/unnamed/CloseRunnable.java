package unnamed;

/**
 * One class backs several no-argument lambdas, selected by kind, each over the value it captured.
 * Kind 6 hands out the HTTP client it was given (the image loader's call factory).
 */
public final class CloseRunnable implements Supplier2 {
    public final int kind;
    public final Object target;

    public CloseRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return (ClientConfig) this.target;
            default:
                throw new IllegalStateException("no lambda of kind " + this.kind);
        }
    }
}
