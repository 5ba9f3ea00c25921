// Another name of kotlin.text.Charsets (see Charsets), with the names its callers use.
package unnamed;

import java.nio.charset.Charset;

public class ph0 extends Charsets {
    public static final Charset a = UTF_8;
    public static final Charset d = US_ASCII;

    protected ph0() {
    }
}
