// Stands in for Media3's ExoTimeoutException under the name ChainElement: a player operation that timed out; type is the
// operation (1 release, 2 setting the foreground mode, 3 detaching the surface).
package unnamed;

public final class ChainElement extends RuntimeException {
    public static final int TIMEOUT_OPERATION_RELEASE = 1;
    public static final int TIMEOUT_OPERATION_SET_FOREGROUND_MODE = 2;
    public static final int TIMEOUT_OPERATION_DETACH_SURFACE = 3;

    public final int type;

    public ChainElement(int type) {
        super(type == 1 ? "Player release timed out." : type == 2 ? "Setting foreground mode timed out." : type == 3 ? "Detaching surface timed out." : "Undefined timeout.");
        this.type = type;
    }
}
