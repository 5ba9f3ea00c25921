package unnamed;

import java.util.Locale;

/**
 * One-argument lambdas over a captured value, chosen by kind. Kind 11 (TrackReaderFactory): a video format becomes the
 * Dolby Vision format its stream descriptor gives, e.g. profile 8 level 6 "dvhe.08.06".
 */
public final class TrackInfoAction implements Callback {
    public final int kind;
    public final Object target;

    public TrackInfoAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 11: {
                DoviStreamDescriptor descriptor = (DoviStreamDescriptor) target;
                FormatBuilder builder = ((AudioFormat) value).buildUpon();
                builder.sampleMimeType = "video/dolby-vision";
                builder.codecs = String.format(Locale.US, "dvhe.%02d.%02d", descriptor.profile, descriptor.level);
                return new AudioFormat(builder);
            }
            default:
                throw new IllegalStateException("no lambda of kind " + kind);
        }
    }
}
