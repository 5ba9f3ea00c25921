// Stands in for Compose's TransferParameters: the ICC parametric curve of an RGB space, y = (a*x + b)^gamma + e when x >= d, else c*x + f.
package unnamed;

public final class RgbTransferParameters {
    public final double gamma;
    public final double coefA;
    public final double coefB;
    public final double coefC;
    public final double coefD;
    public final double coefE;
    public final double coefF;

    public RgbTransferParameters(double gamma, double a, double b, double c, double d, double e, double f) {
        this.gamma = gamma;
        this.coefA = a;
        this.coefB = b;
        this.coefC = c;
        this.coefD = d;
        this.coefE = e;
        this.coefF = f;
    }

    /** Encoded value to linear (the electro-optical transfer function). */
    double eotf(double x) {
        double v = Math.abs(x);
        double r = v >= coefD ? Math.pow(coefA * v + coefB, gamma) + coefE : coefC * v + coefF;
        return Math.copySign(r, x);
    }

    /** Linear value to encoded (the inverse). */
    double oetf(double x) {
        double v = Math.abs(x);
        double r = v >= coefC * coefD + coefF ? (Math.pow(v - coefE, 1.0 / gamma) - coefB) / coefA : (v - coefF) / coefC;
        return Math.copySign(r, x);
    }
}
