// Stands in for a library's use count of a shared resource: an AtomicInteger.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class UseCounter extends AtomicInteger {
}
