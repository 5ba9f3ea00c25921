// Stands in for Compose's RememberObserver under the short member names the async image painter (no) uses: e onRemembered, d onForgotten,
// b onAbandoned (se5, its obfuscated name there, is OkHttp's RealCall in this build).
package unnamed;

public interface RememberObserver2 extends androidx.compose.runtime.RememberObserver {
    void b();

    void d();

    void e();

    @Override
    default void onRemembered() {
        e();
    }

    @Override
    default void onForgotten() {
        d();
    }

    @Override
    default void onAbandoned() {
        b();
    }
}
