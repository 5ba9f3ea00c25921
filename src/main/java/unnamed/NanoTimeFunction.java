/*
 * Supplies the current System.nanoTime reading, boxed as a Long, through one shared instance; the
 * constructor arguments go only to the superclass.
 */
package unnamed;

public final class NanoTimeFunction extends ti2 implements Supplier2 {
    public static final NanoTimeFunction NANO_TIME = new NanoTimeFunction(0, System.class, "nanoTime", "nanoTime()J", 0);

    @Override // unnamed.Supplier2
    public final Object invoke() {
        return Long.valueOf(System.nanoTime());
    }

    public NanoTimeFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
