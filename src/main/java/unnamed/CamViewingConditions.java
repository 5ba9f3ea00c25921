/*
 * Precomputes one fixed set of parameters for a color appearance model and exposes them as
 * DEFAULT_CONDITIONS. The static block starts from the white point in CommonUtils and maps it
 * through camMatrix. From that it derives a clamped degree of adaptation, per-channel discount
 * factors and a luminance adaptation factor. It then compresses the adapted white with a power and
 * a hyperbola to get its achromatic response. The constructor only stores values, so all
 * derivation happens once, when the class loads.
 */
package unnamed;

public final class CamViewingConditions {
    public static final CamViewingConditions DEFAULT_CONDITIONS;
    public final double backgroundRatio;
    public final double chromaticInduction;
    public final double fourthRootLuminanceAdaptation;
    public final double luminanceAdaptation;
    public final double nonlinearity;
    public final double nonlinearityCb;
    public final double rgbD[];
    public final double surround;
    public final double achromaticResponse;
    public final double z;

    public CamViewingConditions(double backgroundRatio, double achromaticResponse, double nonlinearity,
            double nonlinearityCb, double surround, double chromaticInduction, double[] rgbD,
            double luminanceAdaptation, double fourthRootLuminanceAdaptation, double z) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.nonlinearity = nonlinearity;
        this.nonlinearityCb = nonlinearityCb;
        this.surround = surround;
        this.chromaticInduction = chromaticInduction;
        // The array reference is kept as passed, not copied.
        this.rgbD = rgbD;
        this.luminanceAdaptation = luminanceAdaptation;
        this.fourthRootLuminanceAdaptation = fourthRootLuminanceAdaptation;
        this.z = z;
    }

    static {
        double[] d65WhitePoint = CommonUtils.d65WhitePoint;
        double adaptingLuminance = CommonUtils.xyzToLabL(50.0) * 63.66197723675813 / 100.0;
        // Math.max of two constants, so this is always 50.0.
        double backgroundLuminance = Math.max(0.1, 50.0);
        double[][] camMatrix = CommonUtils.camMatrix;
        double rw = d65WhitePoint[0];
        double yw = d65WhitePoint[1];
        double zw = d65WhitePoint[2];
        // Each channel is one row of camMatrix applied to the white point's three components.
        double rW = camMatrix[0][2] * zw + (camMatrix[0][1] * yw + camMatrix[0][0] * rw);
        double gW = camMatrix[1][2] * zw + (camMatrix[1][1] * yw + camMatrix[1][0] * rw);
        double bW = camMatrix[2][2] * zw + (camMatrix[2][1] * yw + camMatrix[2][0] * rw);
        // Degree of adaptation, clamped to [0, 1]
        double degree = (1.0 - Math.exp((-adaptingLuminance - 42.0) / 92.0) * 0.2777777777777778) * 1.0;
        // Clamping keeps the blend below between full adaptation and none.
        if (degree < 0.0) {
            degree = 0.0;
        } else if (degree > 1.0) {
            degree = 1.0;
        }
        // Blends full and no adaptation per channel: degree 1 gives 100/W and degree 0 gives 1.
        // For W = 100 and degree 0.9 the factor is 0.9 + 1 - 0.9 = 1.0.
        double[] rgbD = {
                100.0 / rW * degree + 1.0 - degree,
                100.0 / gW * degree + 1.0 - degree,
                100.0 / bW * degree + 1.0 - degree};
        double k = 1.0 / (5.0 * adaptingLuminance + 1.0);
        double k4 = k * k * k * k;
        double k4F = 1.0 - k4;
        // k4 shrinks quickly as adaptingLuminance grows, so the cube-root term dominates for
        // bright adapting fields and the linear term for dim ones.
        double fl = Math.cbrt(5.0 * adaptingLuminance) * (0.1 * k4F * k4F) + k4 * adaptingLuminance;
        double ratio = CommonUtils.xyzToLabL(backgroundLuminance) / yw;
        double sqrt = Math.sqrt(ratio) + 1.48;
        double pow = 0.725 / Math.pow(ratio, 0.2);
        double[] rgbAChromatic = {Math.pow(rgbD[0] * fl * rW / 100.0, 0.42), Math.pow(rgbD[1] * fl * gW / 100.0, 0.42), Math.pow(rgbD[2] * fl * bW / 100.0, 0.42)};
        // Maps each channel x to 400x/(x+27.13), which stays below 400 for any positive x.
        double[] rgbA = {
                rgbAChromatic[0] * 400.0 / (rgbAChromatic[0] + 27.13),
                rgbAChromatic[1] * 400.0 / (rgbAChromatic[1] + 27.13),
                400.0 * rgbAChromatic[2] / (rgbAChromatic[2] + 27.13)};
        // Red is weighted 2, green 1 and blue 0.05 before the sum is scaled by pow.
        double achromaticResponse = (rgbA[2] * 0.05 + (rgbA[0] * 2.0 + rgbA[1])) * pow;
        // pow fills both nonlinearity fields, and 0.69 and 1.0 fill surround and
        // chromaticInduction. The last argument is z, which is sqrt(ratio) + 1.48.
        DEFAULT_CONDITIONS = new CamViewingConditions(ratio, achromaticResponse, pow, pow, 0.69d, 1.0d, rgbD, fl, Math.pow(fl, 0.25d), sqrt);
    }
}
