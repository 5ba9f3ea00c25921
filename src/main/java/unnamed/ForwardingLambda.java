package unnamed;

import kotlin.Unit;

/**
 * The forwarder a registration puts in its Registry's store (SuspendActionContinuation label 4,
 * kind 12): what is sent goes to the host's primary handler with the target and the handle the
 * holder has by then (none while the registration is still being made).
 */
public final class ForwardingLambda implements UnaryFunction {
    public final RegistrationTarget target;
    public final HandlerCallback handler;
    public final ObjectHolder handleHolder;
    public final int kind;

    public ForwardingLambda(RegistrationTarget target, HandlerCallback handler, ObjectHolder handleHolder, int kind) {
        this.target = target;
        this.handler = handler;
        this.handleHolder = handleHolder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (handler != null) {
            handler.handle(target, (RegistrationHandle) handleHolder.value, value);
        }
        return Unit.INSTANCE;
    }
}
