// Stands in for kotlinx.coroutines' internal Symbol (a named marker such as NO_OWNER); kind is the merged class's tag.
package unnamed;

public final class OwnerTag {
    public final String symbol;
    public final int kind;

    public OwnerTag(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
