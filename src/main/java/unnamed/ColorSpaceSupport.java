package unnamed;

/**
 * What the display's EGL offers for HDR output (ValueSupplier2's probe, kind 19): the colour space
 * extension names found (or the step that failed), and a mask with bit 0 for BT.2020 PQ and bit 1
 * for BT.2020 HLG; 3 when the probe failed.
 */
public final class ColorSpaceSupport {
    public final String colorspaceNames;
    public final int mask;

    public ColorSpaceSupport(String colorspaceNames, int mask) {
        this.colorspaceNames = colorspaceNames;
        this.mask = mask;
    }

    @Override
    public String toString() {
        return "ColorSpaceSupport(colorspaceNames=" + colorspaceNames + ", mask=" + mask + ")";
    }
}
