// Stands in for Media3's SampleQueue under the obfuscated name tt5: keeps the samples written to it (data, times shifted by the sample offset I, flags) for a reader; C marks that the upstream format must be adjusted again.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class tt5 implements mw6 {
    /** The offset added to every sample time (setSampleOffsetUs). */
    public long I;
    /** Set when the offset changed, so the next format is adjusted again. */
    public boolean C;
    public AudioFormat format;
    public long durationUs = -9223372036854775807L;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final List<long[]> samples = new ArrayList<>();
    private final List<byte[]> sampleData = new ArrayList<>();

    @Override
    public void g(AudioFormat format) {
        C = false;
        this.format = format;
    }

    @Override
    public void e(int length, BitReader data) {
        byte[] bytes = new byte[length];
        data.readBytes(bytes, 0, length);
        pending.write(bytes, 0, length);
    }

    @Override
    public void a(long timeUs, int flags, int size, int offset, ByteKey cryptoData) {
        byte[] all = pending.toByteArray();
        int end = all.length - offset;
        int start = Math.max(0, end - size);
        byte[] sample = new byte[Math.max(0, end - start)];
        System.arraycopy(all, start, sample, 0, sample.length);
        pending.reset();
        pending.write(all, end, all.length - end);
        samples.add(new long[]{timeUs + I, flags});
        sampleData.add(sample);
    }

    @Override
    public void d(long durationUs) {
        this.durationUs = durationUs;
    }

    /** The number of samples written and not yet read. */
    public int getWriteIndex() {
        return samples.size();
    }

    /** The time of the sample at index, with the offset applied. */
    public long getSampleTimeUs(int index) {
        return samples.get(index)[0];
    }

    public byte[] getSampleData(int index) {
        return sampleData.get(index);
    }
}
