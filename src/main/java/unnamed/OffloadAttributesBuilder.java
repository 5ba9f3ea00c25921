/*
 * Collects three offload flags and turns them into a kq. Secondary flags are allowed only when the
 * primary format flag is set.
 */
package unnamed;

public final class OffloadAttributesBuilder {
    public boolean primaryFormatSupported;
    public boolean secondaryOffloadFlagB;
    public boolean secondaryOffloadFlagC;

    public kq build() {
        // With the primary flag false and either secondary flag true, bq.l reports the mismatch
        // and null is returned; all other combinations build a kq.
        if (!this.primaryFormatSupported && (this.secondaryOffloadFlagB || this.secondaryOffloadFlagC)) {
            bq.l("Secondary offload attribute fields are true but primary isFormatSupported is false");
            return null;
        }
        return new kq(this);
    }
}
