// Stands in for Compose's MutableInteractionSource under the obfuscated name kd2, as MutableInteractionSource() makes one: its interactions go through an EventEmitter.
package unnamed;

public final class kd2 implements MutableInteractionSource {
    final EventEmitter emitter = new EventEmitter();

    @Override
    public void tryEmit(FlowEvent event) {
        emitter.tryEmit(event);
    }

    @Override
    public kotlinx.coroutines.flow.Flow getInteractions() {
        return emitter.flow;
    }
}
