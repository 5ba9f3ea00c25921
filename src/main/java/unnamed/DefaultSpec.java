/*
 * Holds one ComposableLambdaImpl, created at class load, wrapping SwitchFunction's default
 * handler.
 */
package unnamed;

public abstract class DefaultSpec {
    public static final bs0 DEFAULT_SPEC;

    static {
        SwitchFunction handler = SwitchFunction.DEFAULT_HANDLER;
        DEFAULT_SPEC = new ComposableLambdaImpl(-1092249270, false, handler);
    }
}
