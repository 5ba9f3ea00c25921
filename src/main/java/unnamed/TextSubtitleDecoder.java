/*
 * Decodes text subtitles by handing each input buffer's bytes to the `wh6` parser. The results go
 * into output buffers with their timing, drawing on a pool of two input and two output buffers
 * from the superclass. Parse failures of type `fh6` are returned as values, not thrown, and `b`
 * takes a time but does nothing.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class TextSubtitleDecoder extends j76 implements eh6 {
    public final wh6 parser;
    public final String decoderName;

    public TextSubtitleDecoder(String decoderName, wh6 parser) {
        super(new rh6[2], new sh6[2]);
        this.decoderName = decoderName;
        q(1024);
        this.parser = parser;
    }

    @Override
    public final d91 g() {
        // Factories for the pooled buffers: `g` makes input buffers and `h` makes output buffers
        // bound to this decoder.
        return new rh6();
    }

    @Override
    public final f91 h() {
        return new m76(this);
    }

    @Override
    public final b91 i(Throwable error) {
        return new fh6("Unexpected decode error", error);
    }

    @Override
    public final b91 j(d91 inputBuffer, f91 outputBuffer, boolean reset) {
        rh6 inputBuffer2 = (rh6) inputBuffer;
        sh6 outputBuffer2 = (sh6) outputBuffer;
        try {
            if (false) {
                throw (fh6) null;
            }
            ByteBuffer inputData = inputBuffer2.m;
            // Throws a `NullPointerException` when the buffer holds no data.
            inputData.getClass();
            // Only bytes up to `limit()` of the backing array are parsed, starting at offset 0.
            byte[] inputDataArray = inputData.array();
            int inputSize = inputData.limit();
            wh6 parser = this.parser;
            // The parser is reset first when the caller flags a reset, so earlier parsing state
            // does not carry over.
            if (reset) {
                parser.reset();
            }
            bh6 subtitles = parser.a(inputDataArray, 0, inputSize);
            long subtitleTimeUs = inputBuffer2.o;
            long presentationTimeUs = inputBuffer2.s;
            outputBuffer2.timeUs = subtitleTimeUs;
            outputBuffer2.k = subtitles;
            // `Long.MAX_VALUE` means the input carried no separate presentation time, so the
            // subtitle time is used in its place.
            outputBuffer2.l = presentationTimeUs != Long.MAX_VALUE ? presentationTimeUs : subtitleTimeUs;
            outputBuffer2.shouldBeSkipped = false;
            // A null return means success; an `fh6` is caught and returned as the error.
            return null;
        } catch (fh6 e) {
            return e;
        }
    }

    @Override
    public final String getName() {
        return this.decoderName;
    }

    @Override
    public final void b(long subtitleTimeUs) {
    }
}
