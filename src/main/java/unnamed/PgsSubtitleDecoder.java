/*
 * Decodes one sample of segmented subtitle bytes into a CueGroup handed to a Consumer, using one
 * of two modes fixed at construction. Kind 1 keeps a PgsState and runs decodeComposite, which
 * merges the objects of a display set into one possibly downscaled bitmap. Kind 0 keeps an hq4
 * state and runs decodeSingleObject, which turns one object into one bitmap. Both modes load the
 * input into buffer and inflate it through outBuffer when PgsUtil.maybeInflate says so. They then
 * walk typed, length-prefixed segments, collecting palette, object and window data in state until
 * a type-128 segment turns that data into a Cue.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;
import java.util.zip.Inflater;

public final class PgsSubtitleDecoder implements wh6 {
    /**
     * Created on first decode and reused across samples; resetSingleObject ends and drops it,
     * while the composite reset path leaves it in place.
     */
    public Inflater inflater;
    public final int kind;
    public final ym4 buffer;
    public final ym4 outBuffer;
    /**
     * Its concrete type follows kind (PgsState for 1, hq4 otherwise), and reset and decoding cast
     * it to the type matching their own branch.
     */
    public final Object state;

    public PgsSubtitleDecoder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.buffer = new ym4();
                this.outBuffer = new ym4();
                this.state = new PgsState();
                break;
            default:
                this.buffer = new ym4();
                this.outBuffer = new ym4();
                this.state = new hq4();
                break;
        }
    }

    @Override
    public final int c() {
        // Both branches return the same value, 2.
        switch (this.kind) {
            case 0:
                return 2;
            default:
                return 2;
        }
    }

    @Override
    public final void reset() {
        switch (this.kind) {
            case 0:
                resetSingleObject(this);
                return;
            default:
                ((PgsState) this.state).clear();
                return;
        }
    }

    @Override
    public final void b(byte[] bArr, int i, int i2, TimeOffset timeOffset, Consumer consumer) {
        switch (this.kind) {
            case 0:
                decodeSingleObject(this, bArr, i, i2, consumer);
                return;
            default:
                decodeComposite(this, bArr, i, i2, consumer);
                return;
        }
    }

    /**
     * Puts both buffers back on PgsUtil.EMPTY_BYTES, resets the hq4 state and ends the Inflater so
     * its native resources are released; the next decode creates a fresh one.
     */
    private static void resetSingleObject(PgsSubtitleDecoder decoder) {
        byte[] empty = PgsUtil.EMPTY_BYTES;
        ym4 buffer = decoder.buffer;
        buffer.getClass();
        buffer.M(empty.length, empty);
        ym4 outBuffer = decoder.outBuffer;
        outBuffer.getClass();
        outBuffer.M(empty.length, empty);
        ((hq4) decoder.state).a();
        Inflater inflater = decoder.inflater;
        if (inflater != null) {
            inflater.end();
            decoder.inflater = null;
        }
    }

    /**
     * Parses all segments in the sample, producing at most one Cue per type-128 segment. A segment
     * whose declared length runs past the limit stops the walk. state.clear() at the start means
     * no partial object or window data carries over from a previous sample, although the palette
     * array object is reused.
     */
    private static void decodeComposite(PgsSubtitleDecoder decoder, byte[] data, int offset, int len, Consumer outputConsumer) {
        PgsState state = (PgsState) decoder.state;
        ym4 buffer = decoder.buffer;
        ym4 outBuffer = decoder.outBuffer;
        buffer.M(offset + len, data);
        buffer.O(offset);
        if (decoder.inflater == null) {
            decoder.inflater = new Inflater();
        }
        // When inflation happens, buffer is reloaded from outBuffer.data and outBuffer.limit, so
        // the segment walk below runs over the inflated bytes rather than the raw input.
        if (PgsUtil.maybeInflate(buffer, outBuffer, decoder.inflater)) {
            buffer.M(outBuffer.limit, outBuffer.data);
        }
        state.clear();
        int[] palette = state.palette;
        ym4 objectData = state.buffer;
        ArrayList cueList = new ArrayList();
        boolean sawWindowSegment = false;
        boolean sawCompositionMarker = false;
        while (buffer.a() >= 3) {
            int limit = buffer.limit;
            int sectionType = buffer.B();
            int sectionLength = buffer.I();
            int nextSegmentStartPosition = buffer.position + sectionLength;
            // A truncated segment ends parsing for this sample; everything gathered so far is
            // still emitted after the loop.
            if (nextSegmentStartPosition > limit) {
                buffer.O(limit);
                break;
            }
            if (sectionType != 128) {
                switch (sectionType) {
                    case 20: {
                        // The length must be 2 plus a whole number of 5-value entries: 12 gives 12
                        // / 5 = 2 entries, while 13 skips the segment and leaves the previous
                        // palette intact.
                        if (sectionLength % 5 != 2) {
                            break;
                        }
                        buffer.P(2);
                        Arrays.fill(palette, 0);
                        int entryCount = sectionLength / 5;
                        for (int entry = 0; entry < entryCount; entry++) {
                            int id = buffer.B();
                            int yValue = buffer.B();
                            int crValue = buffer.B();
                            int cbValue = buffer.B();
                            int alpha = buffer.B();
                            double yValue2 = yValue;
                            double crValue2 = crValue - 128;
                            double cbValue2 = cbValue - 128;
                            // YCrCb palette entry converted to ARGB
                            palette[id] = (alpha << 24) | (PgsUtil.constrainValue((int) ((1.772d * cbValue2) + yValue2), 0, 255) << 0) | (PgsUtil.constrainValue((int) ((yValue2 - (0.34414d * cbValue2)) - (0.71414d * crValue2)), 0, 255) << 8) | (PgsUtil.constrainValue((int) ((1.402d * crValue2) + yValue2), 0, 255) << 16);
                        }
                        state.paletteReady = true;
                        break;
                    }
                    case 21:
                        // Labelled so that a rejected fragment can jump straight to the
                        // completeness check below without reading further.
                        objectSection: {
                            if (sectionLength >= 4) {
                                buffer.P(3);
                                boolean isFirstFragment = (buffer.B() & 128) != 0;
                                // remaining is sectionLength minus the header already consumed: 4
                                // for every fragment, or 11 once a first fragment's length, width
                                // and height are taken.
                                int remaining = sectionLength - 4;
                                if (isFirstFragment) {
                                    if (remaining < 7) {
                                        break objectSection;
                                    }
                                    int dataLength = buffer.E();
                                    if (dataLength < 4) {
                                        break objectSection;
                                    }
                                    state.objectWidth = buffer.I();
                                    state.objectHeight = buffer.I();
                                    // The stated length includes the width and height just read,
                                    // so a value of 1004 leaves room for 1000 data bytes.
                                    dataLength -= 4;
                                    // Payloads above 16777216 are dropped, and the object fields
                                    // are reset so later continuation fragments find no room and
                                    // are ignored.
                                    if (dataLength > 16777216) {
                                        CoroutineRunner.warn("PgsParserMy", "Skipping pathological PGS bitmap payload " + state.objectWidth + "x" + state.objectHeight + " bytes=" + dataLength);
                                        state.objectWidth = 0;
                                        state.objectHeight = 0;
                                        objectData.L(0);
                                        state.objectInProgress = false;
                                        break objectSection;
                                    }
                                    objectData.L(dataLength);
                                    remaining = sectionLength - 11;
                                }
                                int position = objectData.position;
                                int dataLimit = objectData.limit;
                                // Continuation fragments append at objectData's position and are
                                // cut to the space left, so an oversized fragment never writes
                                // past the size announced by the first fragment.
                                if (position < dataLimit && remaining > 0) {
                                    int toRead = Math.min(remaining, dataLimit - position);
                                    buffer.m(objectData.data, position, toRead);
                                    objectData.O(position + toRead);
                                    state.objectInProgress = true;
                                }
                            }
                        }
                        // This check runs even after a rejected fragment. Once the object is
                        // complete it is handed to finishObject and the per-object fields are
                        // cleared, so the next first fragment starts clean.
                        if (state.isComplete()) {
                            state.finishObject();
                            state.objectWidth = 0;
                            state.objectHeight = 0;
                            objectData.L(0);
                            state.objectInProgress = false;
                        }
                        break;
                    case 22: {
                        int[] windowYs = state.windowYs;
                        int[] windowXs = state.windowXs;
                        // Shorter segments are ignored, but sawWindowSegment is still set below.
                        if (sectionLength >= 11) {
                            state.objectInProgress = false;
                            state.videoWidth = buffer.I();
                            state.videoHeight = buffer.I();
                            buffer.P(6);
                            int windowCount = buffer.B();
                            int remaining = sectionLength - 11;
                            state.windowCount = 0;
                            state.windowOffset = 0;
                            // At most 32 window entries are kept, and parsing stops when fewer
                            // than 8 values remain. With sectionLength 27 and two plain entries,
                            // remaining goes 16, 8, 0 and both are stored.
                            for (int window = 0; window < windowCount && remaining >= 8 && state.windowCount < 32; window++) {
                                buffer.P(2);
                                buffer.P(1);
                                int flags = buffer.B();
                                int windowX = buffer.I();
                                int windowY = buffer.I();
                                int afterWindow = remaining - 8;
                                // Cropped entries carry 8 more bytes
                                if ((flags & 64) != 0 && afterWindow >= 8) {
                                    buffer.P(8);
                                    remaining -= 16;
                                } else {
                                    remaining = afterWindow;
                                }
                                int index = state.windowCount;
                                windowXs[index] = windowX;
                                windowYs[index] = windowY;
                                state.windowCount = index + 1;
                            }
                            int count = state.windowCount;
                            // Only the first window's position is exposed as windowX and windowY;
                            // an empty list yields 0, 0.
                            state.windowX = count > 0 ? windowXs[0] : 0;
                            state.windowY = count > 0 ? windowYs[0] : 0;
                        }
                        sawWindowSegment = true;
                        break;
                    }
                    default:
                        break;
                }
            } else {
                // Flushes any object still being assembled so it joins the composite. The loop
                // below takes the union of all object rectangles, so objects at (10,20) 100×50 and
                // (50,100) 200×30 give left 10, top 20 and a 240×110 bitmap.
                state.finishObject();
                ArrayList objects = state.objects;
                Cue cue;
                if (!objects.isEmpty() && state.videoWidth != 0 && state.videoHeight != 0) {
                    int left = Integer.MAX_VALUE;
                    int top = Integer.MAX_VALUE;
                    int right = 0;
                    int bottom = 0;
                    for (int i = 0; i < objects.size(); i++) {
                        PgsObject pgsObject = (PgsObject) objects.get(i);
                        int x = pgsObject.x;
                        int y = pgsObject.y;
                        left = Math.min(left, x);
                        top = Math.min(top, y);
                        right = Math.max(right, pgsObject.x + pgsObject.width);
                        bottom = Math.max(bottom, y + pgsObject.height);
                    }
                    int bitmapWidth = right - left;
                    int bitmapHeight = bottom - top;
                    // Computed as long so that a large width times height cannot overflow int
                    // before the 8294400 cap is checked.
                    long totalPixels = (long) bitmapHeight * bitmapWidth;
                    if (bitmapWidth > 0 && bitmapHeight > 0 && totalPixels <= 8294400L) {
                        double scale;
                        // Large composites are scaled by the square root of 518400 / totalPixels,
                        // so that the area stays near 518400 while the aspect ratio is kept. For
                        // example 1920×1080 = 2073600 gives 0.5 and a 960×540 bitmap; floor never
                        // yields less than 1.
                        if (totalPixels > 0L && totalPixels > 518400L) {
                            scale = Math.sqrt(518400.0d / totalPixels);
                        } else {
                            scale = 1.0d;
                        }
                        int scaledWidth = scale >= 1.0d ? bitmapWidth : Math.max(1, (int) Math.floor(bitmapWidth * scale));
                        int scaledHeight = scale >= 1.0d ? bitmapHeight : Math.max(1, (int) Math.floor(bitmapHeight * scale));
                        int[] pixels = new int[scaledWidth * scaledHeight];
                        for (int i = 0; i < objects.size(); i++) {
                            PgsObject pgsObject2 = (PgsObject) objects.get(i);
                            int totalPixelCount = pgsObject2.width * pgsObject2.height;
                            byte[] dataBytes = pgsObject2.data;
                            int pixelIndex = 0;
                            int readIndex = 0;
                            // Run-length encoded object data
                            while (pixelIndex < totalPixelCount && readIndex < dataBytes.length) {
                                int nextIndex = readIndex + 1;
                                int startIndex = readIndex;
                                int value = dataBytes[startIndex] & 255;
                                if (value != 0) {
                                    int end = pixelIndex + 1;
                                    // Each run receives the composite origin and both the unscaled
                                    // and scaled sizes, so drawPixels places object-relative
                                    // pixels into the shared, possibly downscaled array.
                                    PgsState.drawPixels(pgsObject2, pixelIndex, end, palette[value], left, top, bitmapWidth, bitmapHeight, scaledWidth, scaledHeight, pixels);
                                    readIndex = nextIndex;
                                    pixelIndex = end;
                                } else {
                                    if (nextIndex >= dataBytes.length) {
                                        break;
                                    }
                                    readIndex = startIndex + 2;
                                    byte controlByte = dataBytes[nextIndex];
                                    if ((controlByte & 255) != 0) {
                                        int runLength;
                                        if ((controlByte & 64) == 0) {
                                            runLength = controlByte & 63;
                                        } else {
                                            int high = (controlByte & 63) << 8;
                                            int low;
                                            if (readIndex < dataBytes.length) {
                                                low = dataBytes[readIndex] & 255;
                                                readIndex = startIndex + 3;
                                            } else {
                                                // Truncated data is read as 0 instead of failing:
                                                // here for the low length value, and below for a
                                                // missing palette index.
                                                low = 0;
                                            }
                                            runLength = high | low;
                                        }
                                        int color;
                                        if ((controlByte & 128) == 0) {
                                            color = palette[0];
                                        } else {
                                            int paletteIndex;
                                            if (readIndex < dataBytes.length) {
                                                paletteIndex = dataBytes[readIndex] & 255;
                                                readIndex++;
                                            } else {
                                                paletteIndex = 0;
                                            }
                                            color = palette[paletteIndex];
                                        }
                                        // Runs are clamped to the object's pixel count, so a
                                        // length running past the end of the object cannot spill
                                        // into the next object's area.
                                        int end = Math.min(pixelIndex + runLength, totalPixelCount);
                                        PgsState.drawPixels(pgsObject2, pixelIndex, end, color, left, top, bitmapWidth, bitmapHeight, scaledWidth, scaledHeight, pixels);
                                        pixelIndex = end;
                                    }
                                }
                            }
                        }
                        if (scaledWidth != bitmapWidth || scaledHeight != bitmapHeight) {
                            CoroutineRunner.warn("PgsParserMy", "Downscaling PGS bitmap " + bitmapWidth + "x" + bitmapHeight + " -> " + scaledWidth + "x" + scaledHeight);
                        }
                        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(pixels, scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                        float videoWidth = state.videoWidth;
                        float videoHeight = state.videoHeight;
                        // Position and size are fractions of the video dimensions. Size uses the
                        // unscaled bitmap dimensions, so a downscaled bitmap covers the same
                        // screen area, e.g. a left of 96 on a 1920-wide video gives 0.05.
                        cue = new Cue(null, null, null, bitmapCreateBitmap, top / videoHeight, 0, 0, left / videoWidth, 0, Integer.MIN_VALUE,
                                -3.4028235E38F, bitmapWidth / videoWidth, bitmapHeight / videoHeight, false, -16777216, Integer.MIN_VALUE,
                                0.0F, 0);
                    } else {
                        CoroutineRunner.warn("PgsParserMy", "Skipping oversized PGS composite bitmap " + bitmapWidth + "x" + bitmapHeight + " pixels=" + totalPixels + " objects=" + objects.size());
                        cue = null;
                    }
                } else {
                    cue = null;
                }
                if (cue != null) {
                    cueList.add(cue);
                }
                // Clearing after every type-128 segment lets several display sets in one sample
                // each produce their own Cue.
                state.clear();
                sawCompositionMarker = true;
            }
            buffer.O(nextSegmentStartPosition);
        }
        // Cues are emitted as one group. With no cues, a group built from wg5.o is emitted only if
        // a window segment and a type-128 segment both appeared; otherwise the consumer is not
        // called for this sample.
        if (!cueList.isEmpty()) {
            outputConsumer.accept(new CueGroup(-9223372036854775807L, -9223372036854775807L, cueList));
        } else if (sawWindowSegment && sawCompositionMarker) {
            Object emptyMarker = uz2.l;
            wg5 emptyCues = wg5.o;
            outputConsumer.accept(new CueGroup(-9223372036854775807L, -9223372036854775807L, emptyCues));
        }
    }

    /**
     * Unlike the composite path, this path emits one bitmap per type-128 segment without
     * downscaling or size checks on fragments. It always passes a CueGroup to the consumer, even
     * one with an empty list.
     */
    private static void decodeSingleObject(PgsSubtitleDecoder decoder, byte[] data, int offset, int len, Consumer outputConsumer) {
        hq4 state = (hq4) decoder.state;
        ym4 buffer = decoder.buffer;
        ym4 outBuffer = decoder.outBuffer;
        buffer.M(offset + len, data);
        buffer.O(offset);
        if (decoder.inflater == null) {
            decoder.inflater = new Inflater();
        }
        if (PgsUtil.maybeInflate(buffer, outBuffer, decoder.inflater)) {
            buffer.M(outBuffer.limit, outBuffer.data);
        }
        state.a();
        int[] palette = state.b;
        ym4 bitmapData = state.a;
        ArrayList cueList = new ArrayList();
        while (buffer.a() >= 3) {
            int limit = buffer.limit;
            int sectionType = buffer.B();
            int sectionLength = buffer.I();
            int position = buffer.position + sectionLength;
            Cue cue;
            // A truncated segment moves position to limit and yields no cue instead of breaking
            // out of the loop.
            if (position > limit) {
                buffer.O(limit);
                cue = null;
            } else {
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20: {
                            if (sectionLength % 5 != 2) {
                                break;
                            }
                            buffer.P(2);
                            Arrays.fill(palette, 0);
                            int entryCount = sectionLength / 5;
                            for (int entry = 0; entry < entryCount; entry++) {
                                int id = buffer.B();
                                int yValue = buffer.B();
                                int crValue = buffer.B();
                                int cbValue = buffer.B();
                                int alpha = buffer.B();
                                double yValue2 = yValue;
                                double crValue2 = crValue - 128;
                                double cbValue2 = cbValue - 128;
                                // YCrCb palette entry converted to ARGB
                                palette[id] = (alpha << 24) | (PgsUtil.constrainValue((int) ((1.772d * cbValue2) + yValue2), 0, 255) << 0) | (PgsUtil.constrainValue((int) ((yValue2 - (0.34414d * cbValue2)) - (0.71414d * crValue2)), 0, 255) << 8) | (PgsUtil.constrainValue((int) ((1.402d * crValue2) + yValue2), 0, 255) << 16);
                            }
                            state.c = true;
                            break;
                        }
                        case 21: {
                            if (sectionLength < 4) {
                                break;
                            }
                            buffer.P(3);
                            boolean isFirstFragment = (buffer.B() & 128) != 0;
                            int remaining = sectionLength - 4;
                            if (isFirstFragment) {
                                if (remaining < 7) {
                                    break;
                                }
                                int dataLength = buffer.E();
                                if (dataLength < 4) {
                                    break;
                                }
                                state.h = buffer.I();
                                state.i = buffer.I();
                                // Here the 4 accounted for by width and height is subtracted
                                // inline, and there is no upper bound on the payload, unlike the
                                // composite path.
                                bitmapData.L(dataLength - 4);
                                remaining = sectionLength - 11;
                            }
                            int dataPosition = bitmapData.position;
                            int dataLimit = bitmapData.limit;
                            if (dataPosition < dataLimit && remaining > 0) {
                                int toRead = Math.min(remaining, dataLimit - dataPosition);
                                buffer.m(bitmapData.data, dataPosition, toRead);
                                bitmapData.O(dataPosition + toRead);
                            }
                            break;
                        }
                        case 22:
                            // Needs at least 19 values: two dimensions stored in d and e, 11
                            // skipped, then two more stored in f and g, which later become the cue
                            // position.
                            if (sectionLength < 19) {
                                break;
                            }
                            state.d = buffer.I();
                            state.e = buffer.I();
                            buffer.P(11);
                            state.f = buffer.I();
                            state.g = buffer.I();
                            break;
                        default:
                            break;
                    }
                    cue = null;
                } else {
                    int dataLimit;
                    // A Cue is built only when both sets of dimensions are nonzero, the object
                    // data was fully received (position equals a nonzero limit), a palette segment
                    // was seen and h·i, computed in long, is at most 8294400. Otherwise this
                    // segment yields nothing, and state.a() resets the state either way.
                    if (state.d != 0 && state.e != 0 && state.h != 0 && state.i != 0 && (dataLimit = bitmapData.limit) != 0
                            && bitmapData.position == dataLimit && state.c && (long) state.h * state.i <= 8294400L) {
                        // Rewinds the filled object data so the run-length loop reads it from the
                        // start.
                        bitmapData.O(0);
                        int size = state.h * state.i;
                        int[] pixels = new int[size];
                        int pixelIndex = 0;
                        // Run-length encoded object data
                        while (pixelIndex < size && bitmapData.a() > 0) {
                            int colorIndex = bitmapData.B();
                            if (colorIndex != 0) {
                                pixels[pixelIndex] = palette[colorIndex];
                                pixelIndex++;
                                continue;
                            }
                            int opcode = bitmapData.B();
                            if (opcode != 0) {
                                // Same encoding as the composite path, but the extra values are
                                // taken without bounds checks, and a zero control value paints
                                // nothing.
                                int runLength = (opcode & 64) == 0 ? opcode & 63 : ((opcode & 63) << 8) | bitmapData.B();
                                int color = (opcode & 128) == 0 ? palette[0] : palette[bitmapData.B()];
                                int end = Math.min(runLength + pixelIndex, size);
                                Arrays.fill(pixels, pixelIndex, end, color);
                                pixelIndex = end;
                            }
                        }
                        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(pixels, state.h, state.i, Bitmap.Config.ARGB_8888);
                        float positionX = state.f;
                        float videoWidth = state.d;
                        float positionY = state.g;
                        float videoHeight = state.e;
                        // Cue width and height are the bitmap size as fractions of d and e, while
                        // the position uses f/d and g/e.
                        float width = state.h / videoWidth;
                        float height = state.i / videoHeight;
                        cue = new Cue(null, null, null, bitmapCreateBitmap, positionY / videoHeight, 0, 0, positionX / videoWidth, 0, Integer.MIN_VALUE,
                                -3.4028235E38F, width, height, false, -16777216, Integer.MIN_VALUE, 0.0F, 0);
                    } else {
                        cue = null;
                    }
                    state.a();
                }
                buffer.O(position);
            }
            if (cue != null) {
                cueList.add(cue);
            }
        }
        // Empties the input buffer and resets state after the walk, so nothing carries over to the
        // next sample.
        byte[] bArr = PgsUtil.EMPTY_BYTES;
        buffer.M(bArr.length, bArr);
        state.a();
        outputConsumer.accept(new CueGroup(-9223372036854775807L, -9223372036854775807L, cueList));
    }
}
