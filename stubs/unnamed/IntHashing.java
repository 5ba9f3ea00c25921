// Stands in for the merged hashCode step of a data class's Int field under the name IntHashing (see CollectionUtils).
package unnamed;

public final class IntHashing extends CollectionUtils {
    private IntHashing() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return hashStep(value, hash, multiplier);
    }

    public static int mix(int value, int hash, int multiplier) {
        return hashStep(value, hash, multiplier);
    }
}
