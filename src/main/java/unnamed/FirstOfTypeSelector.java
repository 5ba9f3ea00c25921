/*
 * Pseudo-class selector that keeps its source position and prints as ":first-of-type".
 */
package unnamed;

public final class FirstOfTypeSelector extends PseudoClassSelector {
    public FirstOfTypeSelector(int line, int column, int index) {
        super(line, column, index);
    }

    @Override
    public final String toString() {
        return ":first-of-type";
    }
}
