package unnamed;

/** A Dolby Vision stream's configuration (ActionHandler kind 11 writes its codecs string): a the profile, b the level. */
public final class Window2 {
    public final int a;
    public final int b;

    public Window2(int profile, int level) {
        this.a = profile;
        this.b = level;
    }
}
