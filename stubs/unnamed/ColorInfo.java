// Stands in for Media3's ColorInfo: the colour space, range and transfer of a video format.
package unnamed;

import java.util.Objects;

/**
 * Carries only space, range and transfer, while Media3's ColorInfo also holds and compares HDR
 * static metadata.
 */
public final class ColorInfo {
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ColorInfo)) {
            return false;
        }
        ColorInfo other = (ColorInfo) obj;
        return colorSpace == other.colorSpace && colorRange == other.colorRange && colorTransfer == other.colorTransfer;
    }

    @Override
    public int hashCode() {
        return Objects.hash(colorSpace, colorRange, colorTransfer);
    }
}
