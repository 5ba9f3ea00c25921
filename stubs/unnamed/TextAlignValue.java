// Stands in for Compose's TextAlign box under the name TextAlignValue (see TextAlign).
package unnamed;

public class TextAlignValue extends TextAlign {
    public TextAlignValue(int value) {
        super(value);
    }
}
