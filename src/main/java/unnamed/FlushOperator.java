package unnamed;

public final class FlushOperator extends OperatorBase {
    public static final FlushOperator INSTANCE = new FlushOperator(0, 0, 3);

    @Override
    public final void execute(OperatorArgs opargs, OutputSink stream, OperatorBuffer buf, ContinueWatchingSync args, OperatorOptions options) {
        stream.up();
    }

    public FlushOperator(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
