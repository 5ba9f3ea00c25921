/*
 * Covers the inclusive index range a..b of the color array in j. a() scans that range to record
 * the minimum and maximum of each 5-bit channel in d through i and the summed count in c, and b()
 * gives the box volume from those bounds. The constructor runs a() so the fields are filled at
 * once; because b can be changed, a() must run again after any change to it.
 */
package unnamed;

/**
 * Represents a cube in color space.
 */
public final class pl0 {
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public final ql0 j;
    public final int a;
    public int b;

    public pl0(ql0 j, int a, int b) {
        this.j = j;
        this.a = a;
        this.b = b;
        a();
    }

    public final void a() {
        int[] colors = (int[]) j.k;
        int[] counts = (int[]) j.l;

        int minRed = Integer.MAX_VALUE;
        int minGreen = Integer.MAX_VALUE;
        int minBlue = Integer.MAX_VALUE;
        int maxRed = Integer.MIN_VALUE;
        int maxGreen = Integer.MIN_VALUE;
        int maxBlue = Integer.MIN_VALUE;
        int population = 0;

        // An empty range (a > b) skips the loop, leaving c at 0 and the bounds at the integer
        // extremes.
        for (int index = a; index <= b; index++) {
            int rgb = colors[index];
            // counts is indexed by the packed color value itself, not by its position in colors.
            population += counts[rgb];
            // colors are packed with 5 bits per channel
            int red = rgb >> 10 & 0x1f;
            // For example, 0x7C1F gives red 0x7C1F >> 10 = 31, green 0 and blue 31.
            int green = rgb >> 5 & 0x1f;
            int blue = rgb & 0x1f;
            if (red > maxRed) {
                maxRed = red;
            }
            if (red < minRed) {
                minRed = red;
            }
            if (green > maxGreen) {
                maxGreen = green;
            }
            if (green < minGreen) {
                minGreen = green;
            }
            if (blue > maxBlue) {
                maxBlue = blue;
            }
            if (blue < minBlue) {
                minBlue = blue;
            }
        }
        d = minRed;
        e = maxRed;
        f = minGreen;
        g = maxGreen;
        h = minBlue;
        i = maxBlue;
        c = population;
    }

    public final int b() {
        // Counts cells per axis inclusively: red 3..5, green 0..0 and blue 10..11 give 3 × 1 × 2 =
        // 6.
        return (e - d + 1) * (g - f + 1) * (i - h + 1);
    }
}
