// Stands in for Media3's DiscardingTrackOutput under the obfuscated name gp1: a track output that skips all it is given.
package unnamed;

public final class gp1 implements mw6 {
    @Override
    public void g(AudioFormat format) {
    }

    @Override
    public void e(int length, BitReader data) {
        data.skipBytes(length);
    }

    @Override
    public void a(long timeUs, int flags, int size, int offset, ByteKey cryptoData) {
    }

    @Override
    public void d(long durationUs) {
    }
}
