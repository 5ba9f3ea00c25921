// Stands in for the failure a library's precondition checks throw (checkArgument, checkState, checkNotNull, checkNotEmpty): an IllegalArgumentException with the check's message.
package unnamed;

public class CheckFailure extends IllegalArgumentException {
    public CheckFailure(String message) {
        super(message);
    }
}
