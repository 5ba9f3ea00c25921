package unnamed;

/** The scope a registration lives in; its store drops a key's handlers when the scope closes (SuspendActionContinuation label 4). */
public final class RegistrationScope {
    public boolean closed;
}
