// Stands in for Compose's TextAlign box under the obfuscated name em6 (see TextAlign).
package unnamed;

public class em6 extends TextAlign {
    public em6(int value) {
        super(value);
    }
}
