package unnamed;

/**
 * Refuses every incoming stream by closing it with REFUSED_STREAM.
 */
public final class RefusedStreamHandler extends StreamHandler {
    @Override
    public final void onStreamRefused(StreamState2 stream) {
        // No stream is ever accepted, because each one is closed at once.
        stream.closeWith(ErrorCode.REFUSED_STREAM, null);
    }
}
