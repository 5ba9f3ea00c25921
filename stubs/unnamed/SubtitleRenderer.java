// Stands in for Media3's ImageRenderer under the name SubtitleRenderer: image tracks (thumbnails, covers) given to the image output;
// its decoder factory (an ActivityDispatcher of the context) decodes nothing here.
package unnamed;

public final class SubtitleRenderer extends PlainRenderer {
    public final ActivityDispatcher decoderFactory;

    public SubtitleRenderer(ActivityDispatcher decoderFactory) {
        super(4);
        this.decoderFactory = decoderFactory;
    }

    @Override
    public String getName() {
        return "ImageRenderer";
    }

    @Override
    public int supportsFormat(AudioFormat format) {
        return MimeTypes.isImage(format.sampleMimeType) ? 4 : 0;
    }
}
