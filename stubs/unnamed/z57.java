// Stands in for Media3's UnrecognizedInputFormatException under the obfuscated name z57: no extractor could read the
// stream; a holds what each extractor reported while sniffing.
package unnamed;

import java.util.List;

public final class z57 extends ParserException {
    public final List a;

    public z57(String message, List sniffFailures) {
        super(message, null, false, 1);
        this.a = sniffFailures;
    }
}
