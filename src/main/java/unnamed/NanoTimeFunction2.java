/*
 * Function object bound to System.nanoTime: invoke takes no arguments and returns the current
 * nanoTime reading as a boxed Long, through one shared instance.
 */
package unnamed;

public final class NanoTimeFunction2 extends ti2 implements Supplier2 {

    public static final NanoTimeFunction2 INSTANCE;

    @Override
    public final Object invoke() {
        return System.nanoTime();
    }

    public NanoTimeFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    static {
        NanoTimeFunction2 instance = new NanoTimeFunction2(0, System.class, "nanoTime", "nanoTime()J", 0);
        INSTANCE = instance;
    }
}
