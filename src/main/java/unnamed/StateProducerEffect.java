package unnamed;

/**
 * A producer effect (PlayerUiKt.ChapterMarkerBar's LaunchedEffect): runs the producer task in the effect's scope and
 * publishes what it returns in the state. The producer is expected to return its value (the chapter markers draw at once);
 * one that suspends leaves the state as it was.
 */
public final class StateProducerEffect implements hi2 {
    public final hi2 producer;
    public final d94 state;
    public final int arity;

    public StateProducerEffect(hi2 producer, d94 state, kotlin.coroutines.Continuation continuation, int arity) {
        this.producer = producer;
        this.state = state;
        this.arity = arity;
    }

    @Override
    public Object l(Object scope, Object continuation) {
        Object value = producer.l(scope, continuation);
        if (value != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            state.setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
