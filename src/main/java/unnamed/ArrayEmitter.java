/*
 * Node operation whose emitArray casts object slot 0 to an Object array and passes each element,
 * in order, to the sink.
 */
package unnamed;

public final class ArrayEmitter extends NodeOperation {

    public static final ArrayEmitter INSTANCE = new ArrayEmitter(0, 1, 1);

    @Override
    public void emitArray(OperationArgs array, NodeSink sink, SlotEditor streaming, RememberTracker state, OperationContext options) {
        for (Object value : (Object[]) array.getObject(0)) {
            sink.accept(value);
        }
    }

    public ArrayEmitter(int intCount, int objectCount, int slotCount) {
        super(intCount, objectCount, slotCount);
    }
}
