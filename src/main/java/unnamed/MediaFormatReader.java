/*
 * Reads an integer from a MediaFormat, giving null when the key is absent or reading it throws,
 * since any failure is wrapped and then mapped to null.
 */
package unnamed;

import android.media.MediaFormat;
import kotlin.Result;

public final class MediaFormatReader {

    public volatile ReaderHolder decoderRef;

    public static Integer getIntegerOrNull(MediaFormat m, String key) {
        Object value;
        try {
            value = m.containsKey(key) ? Integer.valueOf(m.getInteger(key)) : null;
        } catch (Throwable e) {
            value = new Result.Failure(e);
        }
        return (Integer) (value instanceof Result.Failure ? null : value);
    }

}
