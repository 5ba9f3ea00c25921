// Stands in for Media3's ParserException under its shortened name; ParserException makes every instance one of these.
package unnamed;

public final class dn4 extends ParserException {
    public dn4(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }
}
