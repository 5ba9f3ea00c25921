/*
 * Parses an AVC decoder configuration record from a byte buffer. It yields the NAL length size,
 * the parameter-set units with start codes prepended, and, when at least one SPS is present, the
 * picture geometry and codec string taken from the first SPS. Reads go straight through the buffer
 * in record order, so every step depends on the position the previous read left behind.
 */
package unnamed;

import java.util.ArrayList;

public final class AvcConfig {
    public final int width;
    public final int height;
    public final ArrayList initializationData;
    public final int nalLengthSize;
    public final int cropWidth;
    public final int cropHeight;
    public final float pixelAspectRatio;
    public final String codecs;
    public final int chromaFormat;
    public final int bitDepthLuma;
    public final int bitDepthChroma;
    public final int frameMbsOnly;

    public AvcConfig(ArrayList arrayList, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, float f, String str) {
        this.initializationData = arrayList;
        this.nalLengthSize = i;
        this.width = i2;
        this.height = i3;
        this.cropWidth = i4;
        this.cropHeight = i5;
        this.chromaFormat = i6;
        this.bitDepthLuma = i7;
        this.bitDepthChroma = i8;
        this.frameMbsOnly = i9;
        this.pixelAspectRatio = f;
        this.codecs = str;
    }

    public static AvcConfig parse(ByteBuffer3 byteBuffer3) throws ParserException {
        try {
            // Skips the version, profile, profile-compatibility and level bytes of the record
            // header.
            byteBuffer3.skipBytes(4);
            // The NAL length size is the low two bits plus one, so byte 0xFF gives 4. A result of
            // 3 is rejected with IllegalStateException, which the catch below does not convert to
            // ParserException.
            int unsignedByte = (byteBuffer3.readUnsignedByte() & 3) + 1;
            if (unsignedByte == 3) {
                throw new IllegalStateException();
            }
            ArrayList arrayList = new ArrayList();
            // The SPS count is only the low five bits of this byte. Each SPS is preceded by its
            // own 16-bit length.
            int unsignedByte2 = byteBuffer3.readUnsignedByte() & 31;
            for (int i7 = 0; i7 < unsignedByte2; i7++) {
                int unsignedShort = byteBuffer3.readUnsignedShort();
                // The start position is captured before skipping, so the copy below takes exactly
                // the unit's bytes and the buffer is left at the next length field.
                int i8 = byteBuffer3.position;
                byteBuffer3.skipBytes(unsignedShort);
                byte[] bArr = byteBuffer3.data;
                byte[] bArr2 = NalUnitConstants.START_CODE;
                // Each stored unit is four bytes longer than in the record because START_CODE is
                // copied in front. The list ends up holding all SPS units first, then all PPS
                // units.
                byte[] bArr3 = new byte[unsignedShort + 4];
                System.arraycopy(bArr2, 0, bArr3, 0, 4);
                System.arraycopy(bArr, i8, bArr3, 4, unsignedShort);
                arrayList.add(bArr3);
            }
            // Unlike the SPS count, the PPS count uses the whole byte.
            int unsignedByte3 = byteBuffer3.readUnsignedByte();
            for (int i9 = 0; i9 < unsignedByte3; i9++) {
                int unsignedShort2 = byteBuffer3.readUnsignedShort();
                int i10 = byteBuffer3.position;
                byteBuffer3.skipBytes(unsignedShort2);
                byte[] bArr4 = byteBuffer3.data;
                byte[] bArr5 = NalUnitConstants.START_CODE;
                byte[] bArr6 = new byte[unsignedShort2 + 4];
                System.arraycopy(bArr5, 0, bArr6, 0, 4);
                System.arraycopy(bArr4, i10, bArr6, 4, unsignedShort2);
                arrayList.add(bArr6);
            }
            String str;
            int width;
            int height;
            int cropWidth;
            int cropHeight;
            int chromaFormat;
            int bitDepthLuma;
            int bitDepthChroma;
            int frameMbsOnly;
            float f;
            if (unsignedByte2 > 0) {
                Object[] formatArgs = new Object[3];
                byte[] bArr7 = (byte[]) arrayList.get(0);
                // Only the first SPS is parsed. Parsing starts at offset 4 to step past the
                // prepended start code.
                SpsData spsDataParseSps = ListUtils2.parseSps((byte[]) arrayList.get(0), 4, bArr7.length);
                width = spsDataParseSps.width;
                height = spsDataParseSps.height;
                // SpsData's crop offsets hold the luma and chroma bit depths less 8 (see SpsData):
                // these two are the bit depths; width and height come already cropped.
                cropWidth = spsDataParseSps.cropRightOffset + 8;
                cropHeight = spsDataParseSps.cropBottomOffset + 8;
                chromaFormat = spsDataParseSps.chromaFormat;
                bitDepthLuma = spsDataParseSps.bitDepthLuma;
                bitDepthChroma = spsDataParseSps.bitDepthChroma;
                frameMbsOnly = spsDataParseSps.frameMbsOnly;
                f = spsDataParseSps.pixelAspectRatio;
                int profileIdc = spsDataParseSps.profileIdc;
                int profileCompatibility = spsDataParseSps.profileCompatibility;
                int levelIdc = spsDataParseSps.levelIdc;
                byte[] bArr8 = NalUnitConstants.START_CODE;
                formatArgs[0] = profileIdc;
                formatArgs[1] = profileCompatibility;
                formatArgs[2] = levelIdc;
                // Profile, compatibility and level are each printed as two hex digits. For
                // example, 100, 0 and 40 give "avc1.640028".
                str = String.format("avc1.%02X%02X%02X", formatArgs);
            } else {
                // With no SPS, the dimensions and depths are -1, frameMbsOnly is 16, the aspect
                // ratio is 1.0 and codecs is null. The parameter-set list may still hold PPS
                // units.
                str = null;
                width = -1;
                height = -1;
                cropWidth = -1;
                bitDepthLuma = -1;
                bitDepthChroma = -1;
                frameMbsOnly = 16;
                f = 1.0f;
                cropHeight = -1;
                chromaFormat = -1;
            }
            return new AvcConfig(arrayList, unsignedByte, width, height, cropWidth, cropHeight, chromaFormat, bitDepthLuma, bitDepthChroma, frameMbsOnly, f, str);
        } catch (ArrayIndexOutOfBoundsException e) {
            // A truncated record runs past the array during a read or copy. That failure is
            // rethrown as a ParserException with the cause attached.
            throw ParserException.create("Error parsing AVC config", e);
        }
    }
}
