package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class MediaTypes {

    public static final ConcurrentHashMap.KeySetView keys = ConcurrentHashMap.newKeySet();

    /**
     * Returns sampleMimeType + "/" + channelCount. It returns null when the MIME type is null, equals "audio/raw", or is rejected by
     * i34.i.
     */
    public static String mimeTypeOf(AudioFormat sampleFormat) {
        String mimeType = sampleFormat.sampleMimeType;
        if (mimeType == null || mimeType.equals("audio/raw") || !i34.i(mimeType)) {
            return null;
        }
        return mimeType + "/" + sampleFormat.channelCount;
    }
}
