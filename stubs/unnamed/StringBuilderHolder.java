// Stands in for jsoup's StringUtil joining accumulator: a holder of the StringBuilder that StringBuilderMerger merges.
package unnamed;

public final class StringBuilderHolder {
    public StringBuilder builder;

    public StringBuilderHolder(StringBuilder builder) {
        this.builder = builder;
    }
}
