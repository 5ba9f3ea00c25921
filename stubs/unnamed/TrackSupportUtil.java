// Stands in for Media3's RendererCapabilities.isFormatSupported (DefaultTrackSelector's isSupported) under the name TrackSupportUtil.
package unnamed;

public final class TrackSupportUtil {
    private TrackSupportUtil() {
    }

    /** The low 3 bits of support are the format support: 4 is handled; 3, exceeds capabilities, counts when allowed. */
    public static boolean isRendererSupported(int support, boolean allowExceedsCapabilities) {
        int formatSupport = support & 7;
        return formatSupport == 4 || (allowExceedsCapabilities && formatSupport == 3);
    }
}
