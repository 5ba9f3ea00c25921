package unnamed;

/**
 * A handler of a registration (SuspendActionContinuation label 4): called with the registered
 * target, the registration's handle (null while it is being registered) and what was sent to it.
 */
public interface HandlerCallback {
    void handle(RegistrationTarget target, RegistrationHandle handle, Object value);
}
