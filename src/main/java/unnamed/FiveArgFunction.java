package unnamed;

public interface FiveArgFunction extends kotlin.jvm.functions.Function5, SuspendFunction1 {

    /**
     * The five-argument entry point; Kotlin's invoke goes through it.
     */
    Object invoke2(Object p0, Object p1, Object p2, Object p3, Object p4);

    @Override
    default Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return invoke2(p0, p1, p2, p3, p4);
    }
}
