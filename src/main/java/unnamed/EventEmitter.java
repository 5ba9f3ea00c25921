/*
 * Holds a shared event flow and exposes a suspending emit and a non-suspending tryEmit for pushing
 * interaction events to every collector.
 */
package unnamed;

import kotlin.Unit;

/**
 * 事件发射器 - 持有事件流，提供发射方法
 */
public final class EventEmitter implements MutableInteractionSource {

    /**
     * 事件流 - 可变流，供所有观察者收集
     */
    public final MutableEventFlow flow = BlendModes.createFlow(
            0,
            16,
            BufferOverflow.DROP_OLDEST,  // 溢出时丢弃最旧的事件
            1
    );

    /**
     * 挂起发射事件
     *
     * @param event 要发射的事件
     */
    public final Object emit(FlowEvent event, ResumableCallback continuation) {
        // When the flow cannot take the event right away, the suspension marker is passed up so
        // the caller suspends too. Otherwise the emit has finished and Unit is returned.
        Object result = flow.emit(event, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * 非挂起方式发射事件
     *
     * @param event 要发射的事件
     */
    public final void tryEmit(FlowEvent event) {
        // The boolean result of tryEmit is discarded, so the caller cannot tell whether the event
        // was accepted.
        flow.tryEmit(event);
    }
}
