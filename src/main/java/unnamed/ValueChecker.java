/*
 * Text helpers: a nullable Boolean parse, a case-insensitive test for "true", and writing text as
 * a quoted JSON string.
 */
package unnamed;

/**
 * Kotlin's text functions under another merged name: see StringUtil.
 */
public abstract class ValueChecker extends StringUtil {
    /**
     * Returns whatever the inherited toBooleanOrNull gives, and that can be null.
     */
    public static Boolean check(String text) {
        return toBooleanOrNull(text);
    }

    /** Kotlin's String.toBoolean(): true only for "true", ignoring case. */
    public static boolean toBoolean(String text) {
        // A null text gives false, because equalsIgnoreCase returns false for null.
        return "true".equalsIgnoreCase(text);
    }

    /** Appends the text as a quoted JSON string. */
    public static void appendKey(StringBuilder builder, String text) {
        builder.append('"');
        // A null text throws NullPointerException here, after the opening quote has already been
        // appended.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    builder.append("\\\"");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                default:
                    if (c < 0x20) {
                        builder.append(String.format("\\u%04x", (int) c));
                    } else {
                        builder.append(c);
                    }
            }
        }
        builder.append('"');
    }
}
