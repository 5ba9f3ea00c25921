package unnamed;

public interface FiveArgFunction extends ThreeArgFunction {

    /**
     * Adds a five-argument entry point alongside what ThreeArgFunction declares.
     */
    Object invoke2(Object p0, Object p1, Object p2, Object p3, Object p4);
}
