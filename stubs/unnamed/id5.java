// Stands in for Media3's Assertions and UriUtil under their shortened names.
package unnamed;

import android.net.Uri;

public final class id5 {
    private id5() {
    }

    /** Checks an argument. */
    public static void u(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Checks state. */
    public static void C(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Checks an argument, with a message that takes the value. */
    public static void s(long value, String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(message, value));
        }
    }

    /** Checks that a value is set. */
    public static Object y(String message, Object value) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
        return value;
    }

    /** A reference resolved against a base URI. */
    public static Uri b0(String baseUri, String reference) {
        return Uri.parse(java.net.URI.create(baseUri == null ? "" : baseUri).resolve(reference == null ? "" : reference).toString());
    }

    /** rememberSaveable(inputs, saver, init): the compact core keeps the value across recompositions only, so the saver is not used. */
    public static Object W(Object[] inputs, ou5 saver, kotlin.jvm.functions.Function0 init, Composer composer, int changed) {
        return StateHelpers.rememberSaveable(inputs, init, composer, changed);
    }

    /** rememberSaveable(inputs, init) under this merged name (see StateHelpers). */
    public static Object V(Object[] inputs, kotlin.jvm.functions.Function0 init, Composer composer, int changed) {
        return StateHelpers.rememberSaveable(inputs, init, composer, changed);
    }
}
