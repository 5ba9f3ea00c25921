/*
 * Selector that keeps NthSelector's three int values and renders itself as ":last-of-type".
 */
package unnamed;

public final class LastOfTypeSelector extends NthSelector {
    @Override
    public final String toString() {
        return ":last-of-type";
    }

    public LastOfTypeSelector(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
