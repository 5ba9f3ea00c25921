// Stands in for kotlinx-datetime's DateTimeArithmeticException: a date outside the range an Instant can hold.
package unnamed;

public class DateTimeRangeException extends RuntimeException {
    public DateTimeRangeException(String message) {
        super(message);
    }
}
