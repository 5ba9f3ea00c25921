/*
 * Rebuilds sections that may span several packets and hands each finished one to payloadReader.d.
 * a first gathers a 3-byte header into buffer to learn the length, then copies the rest, keeping
 * progress in bytesRead and payloadSize between calls. While skipping is set (by e, by c, by a
 * stuffing id or by a bad section), data is dropped until a packet whose flags have bit 0 set.
 */
package unnamed;

public final class PsiSectionReader implements n07 {
    public final vx5 payloadReader;
    public final ym4 buffer;
    public int payloadSize;
    public int bytesRead;
    public boolean skipping;
    public boolean hasCrc;

    public PsiSectionReader(vx5 payloadReader) {
        this.payloadReader = payloadReader;
        this.buffer = new ym4(32);
    }

    @Override
    public final void e(wr6 timestampAdjuster, u52 output, m07 idGenerator) {
        this.payloadReader.e(timestampAdjuster, output, idGenerator);
        this.skipping = true;
    }

    @Override
    public final void a(int flags, ym4 data) {
        int payloadUnitStart = 1;
        if ((flags & 1) == 0) {
            payloadUnitStart = 0;
        }
        int payloadStartPosition = -1;
        if (payloadUnitStart != 0) {
            int pointerField = data.B();
            // The pointer field counts bytes after itself. For example, a pointer of 5 read at
            // offset 4 leaves data.position at 5, so the section starts at 10.
            payloadStartPosition = data.position + pointerField;
        }
        if (this.skipping) {
            if (payloadUnitStart == 0) {
                return;
            }
            this.skipping = false;
            data.O(payloadStartPosition);
            // bytesRead goes back to 0 so that a header is gathered fresh from the section start.
            this.bytesRead = 0;
        }
        while (data.a() > 0) {
            int bytesRead = this.bytesRead;
            ym4 buffer = this.buffer;
            if (bytesRead >= 3) {
                // Copies only what the section still lacks, so the next section's bytes stay in
                // data for the next loop turn.
                int min = Math.min(data.a(), this.payloadSize - this.bytesRead);
                data.m(buffer.data, this.bytesRead, min);
                int total = this.bytesRead + min;
                this.bytesRead = total;
                if (total == this.payloadSize) {
                    if (this.hasCrc) {
                        // Drop the section when its CRC does not check out.
                        if (y67.p(0, this.payloadSize, -1, buffer.data) != 0) {
                            this.skipping = true;
                            return;
                        }
                        // With hasCrc set, 4 is taken off payloadSize here, so payloadSize 20
                        // gives 16.
                        buffer.N(this.payloadSize - 4);
                    } else {
                        buffer.N(this.payloadSize);
                    }
                    buffer.O(0);
                    this.payloadReader.d(buffer);
                    this.bytesRead = 0;
                }
            } else {
                if (bytesRead == 0) {
                    int tableId = data.B();
                    data.O(data.position - 1);
                    // A 0xFF table id means stuffing; wait for the next payload start.
                    if (tableId == 255) {
                        this.skipping = true;
                        return;
                    }
                }
                // A header can be split across packets: at most 3 - bytesRead bytes are copied,
                // and bytesRead carries the count to the next call.
                int min2 = Math.min(data.a(), 3 - this.bytesRead);
                data.m(buffer.data, this.bytesRead, min2);
                if (this.bytesRead + min2 == 3) {
                    buffer.O(0);
                    buffer.N(3);
                    buffer.P(1);
                    int headerByte1 = buffer.B();
                    int headerByte2 = buffer.B();
                    // For example, headerByte1 176 and headerByte2 13 give hasCrc true and a
                    // length of ((176 & 15) << 8) | 13 = 13, so payloadSize is 16 once the 3
                    // header bytes are added.
                    this.hasCrc = (headerByte1 & 128) != 0;
                    int sectionLength = ((headerByte1 & 15) << 8) | headerByte2;
                    this.payloadSize = sectionLength + 3;
                    byte[] bArr = buffer.data;
                    if (bArr.length < this.payloadSize) {
                        // 4098 is the largest payloadSize a 12-bit length allows (4095 + 3), so
                        // the cap never falls short; a 32-byte buffer with payloadSize 40 grows to
                        // 64.
                        buffer.c(Math.min(4098, Math.max(this.payloadSize, bArr.length * 2)));
                    }
                }
                this.bytesRead += min2;
            }
        }
    }

    @Override
    public final void c() {
        this.skipping = true;
    }
}
