package unnamed;

public interface PlayerListener {
    /**
     * g and s default to doing nothing, so implementers override them only when needed.
     */
    default void g() {
    }

    default void s() {
    }

    void b(int bufferPercent);

    void d(boolean muted);

    void e(long positionSeconds);

    void f();

    void j(AudioOutputInfo track);

    void k(int state, long durationMs, long bufferedStart);

    void l(AudioOutputInfo track);

    void o();

    void p(Exception error);

    void q();
}
