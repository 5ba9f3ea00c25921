/*
 * A final BaseMessageException whose three constructors pass a message, a message with a cause, or
 * a cause straight to the superclass.
 */
package unnamed;

public final class WrappedMessageException extends BaseMessageException {
    public WrappedMessageException(String msg) {
        super(msg);
    }
    
    public WrappedMessageException(String msg, Throwable t) {
        super(msg, t);
    }
    
    public WrappedMessageException(Throwable t) {
        super(t);
    }
}
