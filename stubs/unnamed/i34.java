// Stands in for Media3's MimeTypes under its shortened member names.
package unnamed;

public final class i34 extends MimeTypes {
    private i34() {
    }

    public static String o(String mimeType) {
        return normalize(mimeType);
    }

    public static boolean a(String mimeType, String codecs) {
        return allSamplesAreSyncSamples(mimeType, codecs);
    }

    public static int h(String mimeType) {
        return getTrackType(mimeType);
    }

    public static boolean i(String mimeType) {
        return isAudio(mimeType);
    }
}
