/*
 * Shared, stateless Callback that returns the output of the FilterRecord it receives; any other
 * argument type throws ClassCastException.
 */
package unnamed;

final class OutputExtractor implements Callback {
    public static final OutputExtractor INSTANCE
            = new OutputExtractor();

    public OutputExtractor() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ((FilterRecord) obj).getOutput();
    }
}
