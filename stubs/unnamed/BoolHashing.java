// Stands in for the merged hashCode step of a data class's Boolean field under the name BoolHashing (see HashCodes).
package unnamed;

public final class BoolHashing extends HashCodes {
    private BoolHashing() {
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return hashCombineBoolean(hash, multiplier, value);
    }
}
