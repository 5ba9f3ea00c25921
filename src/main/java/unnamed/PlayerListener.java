/*
 * Each short-named default method forwards its arguments unchanged to a named callback, so
 * implementers override only the named methods. onStart and onStop have empty defaults and are
 * optional. The other ten named callbacks have no body and must be implemented.
 */
package unnamed;

public interface PlayerListener {
    default void g() {
        onStart();
    }

    default void s() {
        onStop();
    }

    default void b(int bufferPercent) {
        onBuffer(bufferPercent);
    }

    default void d(boolean muted) {
        onMuteChanged(muted);
    }

    default void e(long positionSeconds) {
        onPosition(positionSeconds);
    }

    default void f() {
        onEnded();
    }

    default void j(AudioOutputInfo track) {
        onTrackChanged(track);
    }

    /**
     * The three arguments are passed through in the same order.
     */
    default void k(int state, long durationMs, long bufferedStart) {
        onProgress(state, durationMs, bufferedStart);
    }

    default void l(AudioOutputInfo track) {
        onTrackSelected(track);
    }

    default void o() {
        onPrepared();
    }

    default void p(Exception error) {
        onFailure(error);
    }

    default void q() {
        onRelease();
    }

    // The names its implementer (NetworkHolder) gives the methods above.
    default void onStart() {
    }

    default void onStop() {
    }

    void onBuffer(int bufferPercent);

    void onMuteChanged(boolean muted);

    void onPosition(long positionSeconds);

    void onEnded();

    void onTrackChanged(AudioOutputInfo track);

    void onProgress(int state, long durationMs, long bufferedStart);

    void onTrackSelected(AudioOutputInfo track);

    void onPrepared();

    void onFailure(Exception error);

    void onRelease();
}
