package unnamed;

/**
 * Kotlin's text functions under another merged name (see StringUtil), with string builders.
 */
public abstract class TextUtil extends StringUtil {
    public static String concat(String s1, Object v1, String s2, Object v2, String s3) {
        return BuilderSteps.text(s1, v1, s2, v2, s3);
    }

    public static String appendAndBuild(StringBuilder builder, String separator, Object value) {
        return builder.append(separator).append(value).toString();
    }

    public static Long parseNumber(String text, int radix) {
        return toLongOrNull(text, radix);
    }
}
