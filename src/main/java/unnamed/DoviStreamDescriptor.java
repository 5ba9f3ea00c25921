package unnamed;

/**
 * A Dolby Vision video stream descriptor (tag 176) of a transport stream's program map, as TrackReaderFactory reads it:
 * the profile and level, whether an RPU, an enhancement layer and a base layer are present, and for a stream without its
 * base layer the PID of the stream it depends on (-1 when not given).
 */
public final class DoviStreamDescriptor {
    public final int profile;
    public final int level;
    /** rpu_present_flag. */
    public final boolean isAccessUnit;
    /** el_present_flag. */
    public final boolean isFixedRate;
    /** bl_present_flag: false for an enhancement-layer stream. */
    public final boolean hasExtension;
    /** dependency_pid, or -1. */
    public final int secondary;

    public DoviStreamDescriptor(int profile, int level, boolean isAccessUnit, boolean isFixedRate, boolean hasExtension, int secondary) {
        this.profile = profile;
        this.level = level;
        this.isAccessUnit = isAccessUnit;
        this.isFixedRate = isFixedRate;
        this.hasExtension = hasExtension;
        this.secondary = secondary;
    }
}
