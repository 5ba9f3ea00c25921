// Stands in for Okio's Timeout as buffered sources name it.
package unnamed;

public class TimeoutPolicy extends Timeout {
}
