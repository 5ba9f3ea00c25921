/*
 * Handler receiving typed buffer events, which may throw ParserException, plus close and request
 * notifications.
 */
package unnamed;

public interface StreamHandler2 {
    void onEvent(int type, ByteBuffer3 buffer) throws ParserException;

    void onClose();

    void onRequest(TimeAdjuster subtitle, ExtractorOutputHost subtitleOutputBuffer, Header format);
}
