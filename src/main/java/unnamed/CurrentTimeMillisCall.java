package unnamed;

public final class CurrentTimeMillisCall extends ti2 implements ClickAction2 {
    /**
     * Shared reference to System.currentTimeMillis. The descriptor ()J means it takes no arguments
     * and returns a long.
     */
    public static final CurrentTimeMillisCall INSTANCE = new CurrentTimeMillisCall(
            0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        // The value is boxed because invoke returns Object.
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisCall(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
