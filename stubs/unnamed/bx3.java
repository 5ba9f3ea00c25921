// Stands in for Media3's MediaCodecAdapter.Factory under its obfuscated name: h creates, configures and starts a codec.
package unnamed;

import java.io.IOException;

public interface bx3 {
    cx3 h(CodecConfiguration configuration) throws IOException;
}
