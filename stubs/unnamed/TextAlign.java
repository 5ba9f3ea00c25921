// Stands in for Compose's TextAlign box: the alignment of a paragraph (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end); TextAlignValue and em6 are classes of it.
package unnamed;

public class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextAlign && ((TextAlign) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
