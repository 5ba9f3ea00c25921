// Stands in for Material Color Utilities' TonalPalette under the name DpSizeSpec: the palette of one hue and chroma (of), whose tones (withAlpha, tone 0 black to 100 white) are ARGB colours. HCT is approximated by CIELAB's LCh (tone as L*, chroma as C*, hue as h), with the chroma reduced until the colour fits sRGB.
package unnamed;

public final class DpSizeSpec {
    public final double hue;
    public final double chroma;

    private DpSizeSpec(double hue, double chroma) {
        this.hue = hue;
        this.chroma = chroma;
    }

    public static DpSizeSpec of(double hue, double chroma) {
        return new DpSizeSpec(hue, chroma);
    }

    /** The ARGB colour of the tone (0..100) in this palette. */
    public int withAlpha(int tone) {
        double h = Math.toRadians(hue);
        for (double c = chroma; c >= 0; c -= 1.0) {
            int argb = labToArgb(tone, c * Math.cos(h), c * Math.sin(h));
            if (argb != 0) {
                return argb;
            }
        }
        return labToArgb(tone, 0, 0) | 0xFF000000;
    }

    /** CIELAB (D65) to opaque sRGB, or 0 when the colour is outside sRGB. */
    private static int labToArgb(double l, double a, double b) {
        double fy = (l + 16) / 116, fx = fy + a / 500, fz = fy - b / 200;
        double x = 0.95047 * inverse(fx), y = inverse(fy), z = 1.08883 * inverse(fz);
        double[] rgb = {
                3.2404542 * x - 1.5371385 * y - 0.4985314 * z,
                -0.9692660 * x + 1.8760108 * y + 0.0415560 * z,
                0.0556434 * x - 0.2040259 * y + 1.0572252 * z};
        int argb = 0xFF000000;
        for (int i = 0; i < 3; i++) {
            double v = rgb[i];
            if (v < -1e-4 || v > 1.0001) {
                return 0;
            }
            v = Math.max(0, Math.min(1, v));
            double s = v <= 0.0031308 ? 12.92 * v : 1.055 * Math.pow(v, 1 / 2.4) - 0.055;
            argb |= (int) Math.round(s * 255) << (16 - 8 * i);
        }
        return argb;
    }

    private static double inverse(double t) {
        return t > 6.0 / 29 ? t * t * t : 3 * (6.0 / 29) * (6.0 / 29) * (t - 4.0 / 29);
    }
}
