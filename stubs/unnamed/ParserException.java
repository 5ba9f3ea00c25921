// Stands in for Media3's ParserException: an input that could not be parsed.
package unnamed;

import java.io.IOException;

public class ParserException extends IOException {
    /** True when the content is malformed, false when a feature is unsupported. */
    public final boolean contentIsMalformed;
    /** 1 for a container, 4 for a manifest, 0 when unknown. */
    public final int dataType;

    public ParserException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    public static dn4 create(String message, Throwable cause) {
        return new dn4(message, cause, true, 1);
    }

    public static dn4 createMalformed(String message, Throwable cause) {
        return create(message, cause);
    }

    public static dn4 malformed(String message) {
        return create(message, null);
    }

    public static dn4 a(String message, Throwable cause) {
        return create(message, cause);
    }

    /** A malformed manifest. */
    public static dn4 b(String message, Throwable cause) {
        return new dn4(message, cause, true, 4);
    }
}
