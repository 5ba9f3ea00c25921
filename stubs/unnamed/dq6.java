// Stands in for Compose's TextUnit helpers under the obfuscated name dq6: c is a TextUnit's value (TextUnit.getValue).
package unnamed;

public final class dq6 {
    private dq6() {
    }

    public static float c(long textUnit) {
        return TextUnits.getValue(textUnit);
    }
}
