// Stands in for kotlin.text.Charsets under the program's names: each field is the stdlib's charset.
package unnamed;

import java.nio.charset.Charset;

public class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset UTF_16 = kotlin.text.Charsets.UTF_16;
    public static final Charset UTF_16BE = kotlin.text.Charsets.UTF_16BE;
    public static final Charset UTF_16LE = kotlin.text.Charsets.UTF_16LE;
    public static final Charset US_ASCII = kotlin.text.Charsets.US_ASCII;
    public static final Charset ISO_8859_1 = kotlin.text.Charsets.ISO_8859_1;
    /** The charset text is read and written in unless told otherwise. */
    public static final Charset DEFAULT = UTF_8;
    /** The other charset a Blu-ray text subtitle may name (character code 2). */
    public static final Charset ALTERNATE = UTF_16BE;

    protected Charsets() {
    }
}
