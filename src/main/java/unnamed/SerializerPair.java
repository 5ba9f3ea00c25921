/*
 * Pairs two independent functions: transform forwards the value to mapper.call, and apply forwards
 * a TransformContext and value to worker.invoke. Neither method uses the other's function, and the
 * two share no state.
 */
package unnamed;

public final class SerializerPair implements ValueTransformer {
    public final SuspendFunction2 worker;
    public final Callback mapper;

    public SerializerPair(SuspendFunction2 worker, Callback mapper) {
        this.worker = worker;
        this.mapper = mapper;
    }

    @Override // unnamed.ValueTransformer
    public final Object transform(Object obj) {
        return this.mapper.call(obj);
    }

    @Override // unnamed.ValueTransformer
    public final Object apply(TransformContext transformScope, Object obj) {
        return this.worker.invoke(transformScope, obj);
    }
}
