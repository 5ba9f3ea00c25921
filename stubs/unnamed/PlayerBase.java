// Stands in for Media3's TextRenderer under the name PlayerBase (tp6 where the renderers factory makes it; ForwardingPlayer wraps one): the subtitle track, whose cues go to the player's text output. Nothing is
// parsed here; it takes the subtitle formats Media3's parsers read.
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.List;

public class PlayerBase extends PlainRenderer {
    /** The subtitle MIME types Media3's default parser factory and its CEA-608/708 decoders read. */
    public static final List<String> PARSED_TYPES = Arrays.asList("text/vtt", "text/x-ssa", "application/ttml+xml", "application/x-subrip",
            "application/x-quicktime-tx3g", "application/x-mp4-vtt", "application/pgs", "application/dvbsubs", "application/vobsub",
            "application/cea-608", "application/x-mp4-cea-608", "application/cea-708", "application/x-media3-cues");

    public final SurfaceCallbacks output;
    public final Looper outputLooper;

    public PlayerBase(SurfaceCallbacks output, Looper outputLooper) {
        super(3);
        this.output = output;
        this.outputLooper = outputLooper;
    }

    @Override
    public String getName() {
        return "TextRenderer";
    }

    /** A subtitle format it reads (4); other text formats 1 (unsupported subtype); anything else 0. */
    @Override
    public int supportsFormat(AudioFormat format) {
        return PARSED_TYPES.contains(format.sampleMimeType) ? 4 : MimeTypes.isText(format.sampleMimeType) ? 1 : 0;
    }
}
