// Stands in for protobuf's InvalidProtocolBufferException under the name DecodingException: bytes that do not decode.
package unnamed;

import java.io.IOException;

public class DecodingException extends IOException {
    public DecodingException(String message) {
        super(message);
    }
}
