// Another name of kotlin.text.Charsets (see Charsets), with the names its callers use.
package unnamed;

import java.nio.charset.Charset;

public class TextCharsets extends Charsets {
    public static final Charset defaultCharset = UTF_8;
    /** Text whose encoding code is 0 or 3. */
    public static final Charset PRIMARY = UTF_8;
    /** Text in any other encoding: UTF-16, with its byte order mark. */
    public static final Charset SECONDARY = UTF_16;

    protected TextCharsets() {
    }
}
