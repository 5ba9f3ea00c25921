// Stands in for protobuf-lite's InvalidProtocolBufferException, the base of the message exceptions of the
// renamed protobuf copy: an IOException with the three standard constructor forms.
package unnamed;

import java.io.IOException;

public class BaseMessageException extends IOException {
    public BaseMessageException(String msg) {
        super(msg);
    }

    public BaseMessageException(String msg, Throwable t) {
        super(msg, t);
    }

    public BaseMessageException(Throwable t) {
        super(t);
    }
}
