/*
 * Configures an Android `ImageDecoder` once the image header is read. It resizes to the request's
 * target size, attaches a partial-image listener, and applies allocator, memory, color-space and
 * premultiplication options taken from `request.c`.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final ae6 request;
    public final hg5 target;

    public ImageDecodeListener(ae6 request, hg5 target) {
        this.request = request;
        this.target = target;
    }

    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        int sourceHeight = info.getSize().getHeight();
        int sourceWidth = info.getSize().getWidth();
        long newSize = nn0.n(sourceWidth, sourceHeight, this.request.c.b, this.request.c.c, (d86) nl0.O(this.request.c, zy2.b));
        // The packed result holds the target width in the high and the height in the low 32 bits.
        int targetWidth = (int) (newSize >> 32);
        int targetHeight = (int) (newSize & 4294967295L);
        // Resizing is considered only for positive source dimensions that differ from the target.
        // For example, a source of 4000x3000 with a multiplier of 0.25 asks `kv3.s0` for 1000.0
        // and 750.0.
        if (sourceWidth > 0 && sourceHeight > 0 && !(sourceWidth == targetWidth && sourceHeight == targetHeight)) {
            double multiplier = nn0.o(sourceWidth, sourceHeight, targetWidth, targetHeight, this.request.c.c, (d86) nl0.O(this.request.c, zy2.b));
            boolean isScaleDown = multiplier < 1.0d;
            // Records on `target.k` whether the decode shrinks the image; enlargement is applied
            // only for the `EXACT` size mode.
            this.target.k = isScaleDown;
            if (isScaleDown || this.request.c.d == i75.EXACT) {
                decoder.setTargetSize(kv3.s0(((double) sourceWidth) * multiplier), kv3.s0(((double) sourceHeight) * multiplier));
            }
        }
        decoder.setOnPartialImageListener(new PartialImageListener(this.request));
        // The `ImageDecoder` allocator constants: 3 is hardware and 1 is software.
        decoder.setAllocator(iq.v(az2.a(this.request.c)) ? 3 : 1);
        // When the `az2.h` option is false the decoder uses the default memory policy (1); when it
        // is true it uses the low-RAM policy (0).
        decoder.setMemorySizePolicy(!((Boolean) nl0.O(this.request.c, az2.h)).booleanValue() ? 1 : 0);
        if (cc6.b(nl0.O(this.request.c, az2.c)) != null) {
            decoder.setTargetColorSpace(cc6.b(nl0.O(this.request.c, az2.c)));
        }
        // Unpremultiplied pixels are required only when the `az2.d` option is false.
        decoder.setUnpremultipliedRequired(true ^ ((Boolean) nl0.O(this.request.c, az2.d)).booleanValue());
    }
}
