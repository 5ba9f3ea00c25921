/*
 * A no-argument function reference to System.currentTimeMillis; CURRENT_TIME is a shared instance
 * whose invoke returns the current time in milliseconds as a boxed Long.
 */
package unnamed;

public final class CurrentTimeMillisFunction extends FunctionReferenceBase implements ClickAction2 {
    public static final CurrentTimeMillisFunction CURRENT_TIME = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
