package unnamed;

import android.media.MediaFormat;

public final class MediaFormatReader {

    public volatile ReaderHolder decoderRef;

    /**
     * Returns null when the key is absent or reading it as an integer throws.
     */
    public static Integer getIntegerOrNull(MediaFormat m, String key) {
        Object value;
        try {
            value = m.containsKey(key) ? Integer.valueOf(m.getInteger(key)) : null;
        } catch (Throwable e) {
            value = new ResultFailure(e);
        }
        return (Integer) (value instanceof ResultFailure ? null : value);
    }

}
