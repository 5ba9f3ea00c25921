package unnamed;

/**
 * What the phone assistant dialog shows of the assistant: whether it has started, the phone's
 * session once one has connected, and the error that stopped it (if any).
 */
public final class PhoneAssistantStatus {
    public final boolean started;
    public final Object session;
    public final ErrorDetails error;

    public PhoneAssistantStatus(boolean started, Object session, ErrorDetails error) {
        this.started = started;
        this.session = session;
        this.error = error;
    }
}
