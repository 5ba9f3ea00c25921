// Stands in for Media3's AudioOffloadSupport under its obfuscated name: whether a format plays offloaded, and with gapless and speed changes.
package unnamed;

public final class kq {
    public final boolean isFormatSupported;
    public final boolean isGaplessSupported;
    public final boolean isSpeedChangeSupported;

    public kq(OffloadAttributesBuilder builder) {
        this.isFormatSupported = builder.primaryFormatSupported;
        this.isGaplessSupported = builder.secondaryOffloadFlagB;
        this.isSpeedChangeSupported = builder.secondaryOffloadFlagC;
    }
}
