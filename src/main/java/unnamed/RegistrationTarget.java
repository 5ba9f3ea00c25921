package unnamed;

/** The object a RegistrationHost registers; its handlers are called with it (SuspendActionContinuation label 4). */
public interface RegistrationTarget {
}
