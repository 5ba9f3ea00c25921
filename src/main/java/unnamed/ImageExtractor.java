/*
 * Extractor that forwards parsing, sniffing, seeking and output setup to an r76 for types 0 and 1.
 * For type 2 it treats the stored AudioFormat as the single track's format and skips all input.
 * The int constructor builds an r76 with "image/png" when type is 1 and "image/bmp" otherwise.
 * Each interface method switches on type, and prepare, reset, finish, seekTo and release do
 * nothing.
 */
package unnamed;

public final class ImageExtractor implements r52 {
    // Type 1 reads PNG, 0 reads BMP, 2 exposes an unknown text track.
    public final int type;
    public final Object delegate;

    public ImageExtractor(int type) {
        this.type = type;
        // Any value other than 1 gets the bmp delegate.
        switch (type) {
            case 1:
                delegate = new r76("image/png", 35152, 2);
                return;
            default:
                delegate = new r76("image/bmp", 16973, 2);
                return;
        }
    }

    /**
     * The only constructor that stores an AudioFormat, which the type 2 branch of g casts delegate
     * back to.
     */
    public ImageExtractor(AudioFormat format) {
        this.type = 2;
        this.delegate = format;
    }

    private final void prepare() {
    }

    private final void reset() {
    }

    private final void finish() {
    }

    private final void seekTo(long position, long timeUs) {
    }

    @Override
    public int b(s52 input, PositionHolder positionHolder) {
        switch (this.type) {
            case 0:
                return ((r76) delegate).b(input, positionHolder);
            case 1:
                return ((r76) delegate).b(input, positionHolder);
            default:
                // Skips up to Integer.MAX_VALUE bytes per call and returns 0 to be called again
                // until input.p reports -1, when it returns -1.
                return input.p(Integer.MAX_VALUE) != -1 ? 0 : -1;
        }
    }

    @Override
    public boolean c(s52 input) {
        switch (this.type) {
            case 0:
                return ((r76) delegate).c(input);
            case 1:
                return ((r76) delegate).c(input);
            default:
                // Type 2 accepts any input without inspecting it.
                return true;
        }
    }

    @Override
    public void d(long position, long timeUs) {
        switch (this.type) {
            case 0:
                ((r76) delegate).d(position, timeUs);
                return;
            case 1:
                ((r76) delegate).d(position, timeUs);
                return;
            default:
                return;
        }
    }

    @Override
    public void g(ExtractorOutputHost output) {
        switch (this.type) {
            case 0:
                ((r76) delegate).g(output);
                return;
            case 1:
                ((r76) delegate).g(output);
                return;
            default: {
                // Track 0 is created with type 3, and the seek map uses a duration of
                // -9223372036854775807, which is Long.MIN_VALUE plus one, before output.a is
                // called.
                TrackOutput placeholder = (TrackOutput) output.c(0, 3);
                output.p(new DurationSeekMap(-9223372036854775807L));
                output.a();
                AudioFormat keptFormat = (AudioFormat) this.delegate;
                FormatBuilder builder = keptFormat.buildUpon();
                builder.sampleMimeType = i34.o("text/x-unknown");
                // The original sample mime is kept in codecs, since sampleMimeType is replaced
                // just above.
                builder.codecs = keptFormat.sampleMimeType;
                Utils.subscribe(builder, placeholder);
                return;
            }
        }
    }

    @Override
    public void release() {
    }
}
