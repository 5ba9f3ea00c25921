package unnamed;

/**
 * What PgsSubtitleDecoder has read of one PGS display set with a single object: the bitmap data
 * (a), the palette (b) and whether it is set (c), the plane size (d, e), the object position (f, g)
 * and the object size (h, i).
 */
public final class hq4 {
    public final ym4 a = new ym4();
    public final int[] b = new int[256];
    public boolean c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;

    /** Clears everything read so far. */
    public void a() {
        d = 0;
        e = 0;
        f = 0;
        g = 0;
        h = 0;
        i = 0;
        a.L(0);
        c = false;
    }
}
