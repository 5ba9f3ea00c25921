// Stands in for protobuf-lite's Reader under the obfuscated name ui0: what a schema reads fields from (getFieldNumber, readBytes as raw bytes).
package unnamed;

import java.io.IOException;

public interface ui0 {
    /** The next field number, or Integer.MAX_VALUE at the end of the input. */
    int a() throws IOException;

    /** The current field's value as raw bytes. */
    byte[] b() throws IOException;
}
