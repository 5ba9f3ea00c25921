// Stands in for Media3's RendererCapabilities: what a renderer can play, as flag words (format support in the low bits, then adaptive, tunneling and hardware acceleration support).
package unnamed;

public interface RendererCapabilities {
    /** The support flags joined into one word. */
    static int makeFormatSupport(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAccelerationSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAccelerationSupport;
    }

    String getName();

    /** 1 audio, 2 video, 3 text, -2 none. */
    int getTrackType();

    int supportsFormat(AudioFormat format);

    int supportsMixedMimeTypeAdaptation();
}
