/*
 * Object serializer base that only keeps a DispatcherRef.
 */
package unnamed;

public final class SourceWrapper extends ObjectSerializerBase {

    public final DispatcherRef dispatcher;

    public SourceWrapper(DispatcherRef dispatcher) {
        this.dispatcher = dispatcher;
    }

}
