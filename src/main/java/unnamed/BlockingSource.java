package unnamed;

/** A read that blocks its thread (AppSuspendTask mode 16 runs it interruptibly). */
public interface BlockingSource {
    Object read();

    static Object read(BlockingSource source) {
        return source.read();
    }
}
