// Stands in for Media3's MimeTypes: normalising MIME types and reading track types and audio encodings from them.
package unnamed;

/**
 * Holds the static MIME-type helpers that MimeTypeUtil and MimeTypeUtils inherit; lookup and
 * normalizeMimeType both just return what normalize gives.
 */
public class MimeTypes {
    protected MimeTypes() {
    }

    /** The usual spelling of a MIME type that has several. */
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        switch (mimeType) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return mimeType;
        }
    }

    public static String lookup(String mimeType) {
        return normalize(mimeType);
    }

    public static String normalizeMimeType(String mimeType) {
        return normalize(mimeType);
    }

    public static boolean isAudio(String mimeType) {
        return "audio".equals(topLevelType(mimeType));
    }

    public static boolean isVideo(String mimeType) {
        return "video".equals(topLevelType(mimeType));
    }

    public static boolean isImage(String mimeType) {
        return "image".equals(topLevelType(mimeType));
    }

    public static boolean isText(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        return "text".equals(topLevelType(mimeType)) || mimeType.equals("application/x-media3-cues")
                || mimeType.equals("application/cea-608") || mimeType.equals("application/cea-708")
                || mimeType.equals("application/x-mp4-cea-608") || mimeType.equals("application/x-subrip")
                || mimeType.equals("application/ttml+xml") || mimeType.equals("application/x-quicktime-tx3g")
                || mimeType.equals("application/x-mp4-vtt") || mimeType.equals("application/x-rawcc")
                || mimeType.equals("application/vobsub") || mimeType.equals("application/pgs")
                || mimeType.equals("application/dvbsubs");
    }

    /** The track type: 1 audio, 2 video, 3 text, 4 image, 5 metadata, -1 unknown. */
    public static int getTrackType(String mimeType) {
        if (mimeType == null || mimeType.isEmpty()) {
            return -1;
        }
        if (isAudio(mimeType)) {
            return 1;
        }
        if (isVideo(mimeType)) {
            return 2;
        }
        if (isText(mimeType)) {
            return 3;
        }
        if (isImage(mimeType)) {
            return 4;
        }
        if (mimeType.equals("application/id3") || mimeType.equals("application/x-emsg") || mimeType.equals("application/x-scte35")
                || mimeType.equals("application/x-icy")) {
            return 5;
        }
        // Unlike Media3, which gives the camera-motion track type for
        // "application/x-camera-motion" and checks MIME types registered as custom, this stub
        // returns -1 for both.
        return -1;
    }

    /** Whether every sample of the type is a sync sample, so any sample can start decoding. */
    public static boolean allSamplesAreSyncSamples(String mimeType, String codecs) {
        if (mimeType == null) {
            return false;
        }
        switch (mimeType) {
            case "audio/mpeg":
            case "audio/mpeg-L1":
            case "audio/mpeg-L2":
            case "audio/raw":
            case "audio/g711-alaw":
            case "audio/g711-mlaw":
            case "audio/flac":
            case "audio/ac3":
            case "audio/eac3":
            case "audio/eac3-joc":
                return true;
            case "audio/mp4a-latm":
                int encoding = aacEncoding(codecs);
                return encoding != 0 && encoding != 16;
            default:
                return false;
        }
    }

    /** The AudioFormat encoding of an encoded audio type, 0 when there is none. */
    public static int getEncoding(String mimeType, String codecs) {
        switch (mimeType) {
            case "audio/mpeg":
                return 9;
            case "audio/mp4a-latm":
                return aacEncoding(codecs);
            case "audio/ac3":
                return 5;
            case "audio/eac3":
                return 6;
            case "audio/eac3-joc":
                return 18;
            case "audio/ac4":
                return 17;
            case "audio/vnd.dts":
                return 7;
            case "audio/vnd.dts.hd":
            case "audio/vnd.dts.hd;profile=lbr":
                return 8;
            case "audio/vnd.dts.uhd;profile=p2":
                return 30;
            case "audio/true-hd":
                return 14;
            case "audio/opus":
                return 20;
            default:
                return 0;
        }
    }

    /** The encoding of an "mp4a.40.N" codecs string's audio object type N, 0 when unknown. */
    private static int aacEncoding(String codecs) {
        if (codecs == null) {
            return 0;
        }
        String[] parts = codecs.trim().split("\\.");
        if (parts.length != 3 || !parts[0].equals("mp4a")) {
            return 0;
        }
        try {
            int objectTypeIndication = Integer.parseInt(parts[1], 16);
            int audioObjectType = Integer.parseInt(parts[2]);
            if (objectTypeIndication == 0x69 || objectTypeIndication == 0x6B) {
                return 9;
            }
            if (objectTypeIndication != 0x40 && objectTypeIndication != 0x66 && objectTypeIndication != 0x67
                    && objectTypeIndication != 0x68) {
                return 0;
            }
            switch (audioObjectType) {
                case 2:
                    return 10;
                case 5:
                    return 11;
                case 29:
                    return 12;
                case 42:
                    return 16;
                case 23:
                    return 15;
                case 22:
                    return 0x40000000;
                default:
                    return 0;
            }
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String topLevelType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        return slash == -1 ? null : mimeType.substring(0, slash);
    }
}
