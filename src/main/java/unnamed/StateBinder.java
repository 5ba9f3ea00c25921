package unnamed;

public interface StateBinder {
    /**
     * Attaching does nothing by default. Only detach must be implemented.
     */
    default void attachTo(et4 timeline) {
    }

    void detach(et4 timeline);

    Object load(xv4 item, ChainedContinuation2 continuation);

    Object process(et4 timeline, ShaderTarget input, ResumableCallback continuation);
}
