// Stands in for kotlin.time's system clock as a function the app's log store calls: the current wall-clock time in milliseconds.
package unnamed;

public final class SystemTimeSource implements Supplier2 {
    public static final SystemTimeSource INSTANCE = new SystemTimeSource();

    private SystemTimeSource() {
    }

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}
