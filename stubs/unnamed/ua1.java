// Stands in for Coil's Extras.Key under the obfuscated name ua1: a key of Extras with its default value a; keys are compared by identity.
package unnamed;

public final class ua1 {
    public final Object a;

    public ua1(Object defaultValue) {
        this.a = defaultValue;
    }

    @Override
    public String toString() {
        return "Key(default=" + this.a + ")";
    }
}
