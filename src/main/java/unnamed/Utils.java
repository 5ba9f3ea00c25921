package unnamed;

import java.util.List;

/**
 * Concat's hash-combining and string-joining helpers under another merged name. Until Concat is in
 * the build (it waits on TypeCasts) they are repeated here; then this class is to extend Concat.
 */
public abstract class Utils {
    protected Utils() {
    }

    public static int hashCombineBoolean(int base, int multiplier, boolean flag) {
        return (Boolean.hashCode(flag) + base) * multiplier;
    }

    public static int combineHash(int base, int multiplier, boolean flag) {
        return hashCombineBoolean(base, multiplier, flag);
    }

    public static int hashCombineString(String value, int base, int multiplier) {
        return (value.hashCode() + base) * multiplier;
    }

    public static int hashCombineList(List values, int base, int multiplier) {
        return (values.hashCode() + base) * multiplier;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat2(String first, String second) {
        return first + second;
    }

    public static String concat5(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** Appends the int and the suffix to the caller's builder and returns all of its text. */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static void subscribe(FormatBuilder format, TrackOutput output) {
        output.format(new AudioFormat(format));
    }
}
