package unnamed;

/** String building the compiler inlined into a call: the parts joined in order. */
public final class StringJoiners {
    private StringJoiners() {
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
