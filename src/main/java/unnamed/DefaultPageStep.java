/*
 * Change operation that takes two objects from its arguments and passes them to the node applier;
 * DEFAULT is a shared instance built from the constructor values 0, 2 and 1.
 */
package unnamed;

public final class DefaultPageStep extends ChangeOperation {
    public static final DefaultPageStep DEFAULT = new DefaultPageStep(0, 2, 1);

    @Override
    public final void execute(
        OperationArguments environment, NodeApplier frame, SlotEditor results, ContinueWatchingSync history, OperationErrorScope yieldStrategy
    ) {
        SuspendFunction2 input;
        Object command;
        command = environment.getObject(0);
        // Slot 1 must hold a SuspendFunction2; any other type makes this cast throw
        // ClassCastException.
        input = (SuspendFunction2)environment.getObject(1);
        frame.apply(input, command);
    }

    public DefaultPageStep(int first, int second, int third) {
        super(first, second, third);
    }
}
