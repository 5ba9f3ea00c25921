// Stands in for Kotlin's kotlin.text.Charsets and kotlin.jvm.internal.Intrinsics null checks under the obfuscated name
// h33 (merged helpers).
package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public class h33 extends Intrinsics {
    public static final Charset a = Charsets.UTF_8;

    protected h33() {
    }

    /** Throws when value is null; name tells which value it was. */
    public static void a(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
