/*
 * Keeps state while reading a byte stream: a looks for one byte that may arrive in a later chunk,
 * and b reports the span from g to a given position through a.a.
 */
package unnamed;

public final class pl2 {
    public boolean b;
    public boolean c;
    public boolean d;
    public int e;
    public int f;
    public long g;
    public long h;
    public final mw6 a;

    public pl2(mw6 a) {
        this.a = a;
    }

    public final void a(byte[] data, int offset, int limit) {
        if (c) {
            int headerOffset = offset + 1 - f;
            if (headerOffset < limit) {
                d = (data[headerOffset] & 0xC0) >> 6 == 0;
                c = false;
                return;
            }
            // When the byte lies beyond this chunk, f grows by the bytes seen; for example offset
            // 0, limit 1 and f 0 set f to 1, and the next call with offset 0 then reads data[0].
            f = limit - offset + f;
        }
    }

    public final void b(long position, int pendingBytes, boolean allowOutput) {
        id5.C(h != -9223372036854775807L);
        if (e == 182 && allowOutput && b) {
            // For example, g 1000 and position 1500 give size 500.
            int size = (int) (position - g);
            int flags = d ? 1 : 0;
            a.a(h, flags, size, pendingBytes, null);
        }
        if (e != 179) {
            g = position;
        }
    }
}
