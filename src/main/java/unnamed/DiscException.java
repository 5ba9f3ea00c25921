package unnamed;

/**
 * A disc image that can be read but not played: no disc structure, no playable title.
 */
public class DiscException extends ParserException {
    public DiscException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause, contentIsMalformed, dataType);
    }
}
