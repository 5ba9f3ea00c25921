// Stands in for EmojiCompat.InitCallback as Compose's EmojiCompatStatus registers it, under the obfuscated name nb1: when the emoji font loads the state turns true and the holder keeps a fixed true state; when it fails, a fixed false one.
package unnamed;

public final class nb1 {
    public final vm4 a;
    public final TypedHolder b;

    public nb1(vm4 fontLoaded, TypedHolder holder) {
        this.a = fontLoaded;
        this.b = holder;
    }

    /** onInitialized */
    public void a() {
        a.setValue(Boolean.TRUE);
        b.delegate = new lz2(true);
    }

    /** onFailed */
    public void b(Throwable throwable) {
        b.delegate = new lz2(false);
    }
}
