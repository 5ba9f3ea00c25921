// Stands in for jsoup's StringUtil builder pool under the app's renamed name; hands on to org.jsoup.internal.StringUtil.
package unnamed;

import org.jsoup.internal.StringUtil;

public final class StringBuilderPool {
    /** The shared pool, for callers that hand a builder back without taking its text. */
    public static final StringBuilderPool POOL = new StringBuilderPool();

    /** An empty builder from the pool; give it back with release. */
    public static StringBuilder obtain() {
        return StringUtil.borrowBuilder();
    }

    public static StringBuilder borrowBuilder() {
        return StringUtil.borrowBuilder();
    }

    /** The builder's text; the builder goes back to the pool and must not be used again. */
    public static String release(StringBuilder builder) {
        return StringUtil.releaseBuilder(builder);
    }

    public static String releaseBuilder(StringBuilder builder) {
        return StringUtil.releaseBuilder(builder);
    }

    public static String toStringAndRelease(StringBuilder builder) {
        return StringUtil.releaseBuilder(builder);
    }

    /** HTML whitespace: space, tab, line feed, form feed and carriage return. */
    public static boolean isWhitespace(int c) {
        return StringUtil.isWhitespace(c);
    }

    /** Gives the builder back without taking its text. */
    public void recycle(StringBuilder builder) {
        StringUtil.releaseBuilderVoid(builder);
    }
}
