/*
 * Immutable value describing display HDR support, Dolby Vision decoder support for two profiles,
 * the device manufacturer and whether a converter is available, with equals, hashCode and toString
 * covering all nine fields.
 */
package unnamed;

public final class DolbyVisionCapabilities {
    public final boolean hdrCapabilitiesKnown;

    public final boolean displayDolbyVision;

    public final boolean displayHdr10;

    public final boolean displayHdr10Plus;

    public final boolean dolbyVisionDecoder;

    public final boolean decoderProfile7;

    public final boolean decoderProfile8;

    public final String manufacturer;

    public final boolean converterAvailable;

    public DolbyVisionCapabilities(boolean hdrCapabilitiesKnown, boolean displayDolbyVision, boolean displayHdr10, boolean displayHdr10Plus, boolean dolbyVisionDecoder, boolean decoderProfile7, boolean decoderProfile8, String manufacturer, boolean converterAvailable) {
        this.hdrCapabilitiesKnown = hdrCapabilitiesKnown;
        this.displayDolbyVision = displayDolbyVision;
        this.displayHdr10 = displayHdr10;
        this.displayHdr10Plus = displayHdr10Plus;
        this.dolbyVisionDecoder = dolbyVisionDecoder;
        this.decoderProfile7 = decoderProfile7;
        this.decoderProfile8 = decoderProfile8;
        this.manufacturer = manufacturer;
        this.converterAvailable = converterAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DolbyVisionCapabilities)) {
            return false;
        }
        DolbyVisionCapabilities other = (DolbyVisionCapabilities) obj;
        // Compares every field; manufacturer goes through its own equals, so a null manufacturer
        // on this side throws NullPointerException.
        return this.hdrCapabilitiesKnown == other.hdrCapabilitiesKnown && this.displayDolbyVision == other.displayDolbyVision && this.displayHdr10 == other.displayHdr10 && this.displayHdr10Plus == other.displayHdr10Plus && this.dolbyVisionDecoder == other.dolbyVisionDecoder && this.decoderProfile7 == other.decoderProfile7 && this.decoderProfile8 == other.decoderProfile8 && this.manufacturer.equals(other.manufacturer) && this.converterAvailable == other.converterAvailable;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of hdrCapabilitiesKnown times 31 (Boolean.hashCode gives 1231 for
        // true and 1237 for false, so 38161 or 38347). It folds in each later boolean and then
        // manufacturer with multiplier 31 and adds converterAvailable's hash last, so the fields
        // compared by equals all feed the hash.
        return Boolean.hashCode(this.converterAvailable) + Utils.hashCombineString(this.manufacturer, Utils.hashCombineBoolean(Utils.hashCombineBoolean(Utils.hashCombineBoolean(Utils.hashCombineBoolean(Utils.hashCombineBoolean(Utils.hashCombineBoolean(Boolean.hashCode(this.hdrCapabilitiesKnown) * 31, 31, this.displayDolbyVision), 31, this.displayHdr10), 31, this.displayHdr10Plus), 31, this.dolbyVisionDecoder), 31, this.decoderProfile7), 31, this.decoderProfile8), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DolbyVisionCapabilities(hdrCapabilitiesKnown=");
        builder.append(this.hdrCapabilitiesKnown);
        builder.append(", displayDolbyVision=");
        builder.append(this.displayDolbyVision);
        builder.append(", displayHdr10=");
        // Each appendFlags call takes the boolean whose label is already written, then the next
        // label and value, then the following label, so it covers two fields at a time. appendLast
        // finishes with converterAvailable's value and the closing parenthesis.
        JsonMapUtils.appendFlags(builder, this.displayHdr10, ", displayHdr10Plus=", this.displayHdr10Plus, ", dolbyVisionDecoder=");
        JsonMapUtils.appendFlags(builder, this.dolbyVisionDecoder, ", decoderProfile7=", this.decoderProfile7, ", decoderProfile8=");
        return JsonMapUtils.appendLast(")", builder.append(this.decoderProfile8).append(", manufacturer=").append(this.manufacturer).append(", converterAvailable="), this.converterAvailable);
    }
}
