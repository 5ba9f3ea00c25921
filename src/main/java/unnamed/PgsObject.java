package unnamed;

/** One decoded PGS object: its run-length encoded pixels and where it sits on the video plane. */
public final class PgsObject {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final byte[] data;

    public PgsObject(int x, int y, int width, int height, byte[] data) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
