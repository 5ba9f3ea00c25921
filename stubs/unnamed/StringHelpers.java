// Stands in for the string building Kotlin compiles string templates to, under the merged name StringHelpers: concatenation and a StringBuilder started from or finished with pieces.
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String join(String first, Object second) {
        return first + second;
    }

    /** A builder holding the pieces in order. */
    public static StringBuilder builderOf(Object... pieces) {
        StringBuilder builder = new StringBuilder();
        for (Object piece : pieces) {
            builder.append(piece);
        }
        return builder;
    }

    /** The builder's text after the two pieces are appended. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
