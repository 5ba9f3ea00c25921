// Stands in for Media3's MetadataRenderer under the name TextOutputRenderer: the timed metadata (ID3, EMSG, SCTE-35, ICY) that goes to
// the player's metadata output; nothing is decoded.
package unnamed;

import android.os.Looper;

public final class TextOutputRenderer extends PlainRenderer {
    public final SurfaceCallbacks output;
    public final Looper outputLooper;

    public TextOutputRenderer(SurfaceCallbacks output, Looper outputLooper) {
        super(5);
        this.output = output;
        this.outputLooper = outputLooper;
    }

    @Override
    public String getName() {
        return "MetadataRenderer";
    }

    @Override
    public int supportsFormat(AudioFormat format) {
        return MimeTypes.getTrackType(format.sampleMimeType) == 5 ? 4 : 0;
    }
}
