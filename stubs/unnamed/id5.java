// Stands in for Media3's Assertions and UriUtil under their shortened names, and for jsoup's QuietAppendable (an instance wraps
// an Appendable: j appends a character, k a string, without checked exceptions).
package unnamed;

import android.net.Uri;

public final class id5 {
    private final Appendable out;

    private id5() {
        this.out = null;
    }

    public id5(Appendable out) {
        this.out = out;
    }

    public id5 j(char c) {
        try {
            out.append(c);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return this;
    }

    public id5 k(CharSequence s) {
        try {
            out.append(s);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(out);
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
