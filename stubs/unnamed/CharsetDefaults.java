// Another name of kotlin.text.Charsets (see Charsets), with the names its callers use.
package unnamed;

import java.nio.charset.Charset;

public class CharsetDefaults extends Charsets {
    public static final Charset a = UTF_8;

    protected CharsetDefaults() {
    }
}
