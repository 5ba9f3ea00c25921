// Stands in for Media3's NalUnitUtil.SpsData: what an H.264 sequence parameter set says.
// Its fields carry the names AvcConfig reads: chromaFormat, bitDepthLuma and bitDepthChroma hold the colour space, range and
// transfer, frameMbsOnly the most frames reordered, cropRightOffset and cropBottomOffset the luma and chroma bit depths less 8 (SpsReader).
package unnamed;

public final class SpsData {
    public final int profileIdc;
    public final int profileCompatibility;
    public final int levelIdc;
    public final int width;
    public final int height;
    public final float pixelAspectRatio;
    public final int chromaFormat;
    public final int bitDepthLuma;
    public final int bitDepthChroma;
    public final int frameMbsOnly;
    public final int cropRightOffset;
    public final int cropBottomOffset;

    public SpsData(int profileIdc, int profileCompatibility, int levelIdc, int width, int height, float pixelAspectRatio,
            int chromaFormat, int bitDepthLuma, int bitDepthChroma, int frameMbsOnly, int cropRightOffset, int cropBottomOffset) {
        this.profileIdc = profileIdc;
        this.profileCompatibility = profileCompatibility;
        this.levelIdc = levelIdc;
        this.width = width;
        this.height = height;
        this.pixelAspectRatio = pixelAspectRatio;
        this.chromaFormat = chromaFormat;
        this.bitDepthLuma = bitDepthLuma;
        this.bitDepthChroma = bitDepthChroma;
        this.frameMbsOnly = frameMbsOnly;
        this.cropRightOffset = cropRightOffset;
        this.cropBottomOffset = cropBottomOffset;
    }
}
