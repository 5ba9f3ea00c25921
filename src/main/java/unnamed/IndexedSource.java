package unnamed;

public abstract class IndexedSource extends ChainedContinuation2 implements Sized {
    public final int size;

    /**
     * arity is kept as size and reported by getSize.
     */
    public IndexedSource(int arity, ResumableCallback completion) {
        super(completion);
        this.size = arity;
    }

    /** A fresh instance of this lambda for completion, taking value; lambdas that take an argument override it. */
    public ResumableCallback create(ResumableCallback completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    @Override
    public final String toString() {
        // With no completion attached, the lambda itself is rendered. Otherwise the inherited text
        // is used.
        if (getCompletion() == null) {
            ReflectionHolder.factory.getClass();
            return LambdaRenderer.render(this);
        }
        else {
            return super.toString();
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
