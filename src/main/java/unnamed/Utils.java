package unnamed;

/**
 * The hashCode and string helpers of Concat under another merged name.
 */
public abstract class Utils extends Concat {
    public static int combineHash(int base, int multiplier, boolean flag) {
        return hashCombineBoolean(base, multiplier, flag);
    }
}
