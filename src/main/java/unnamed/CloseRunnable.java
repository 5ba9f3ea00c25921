package unnamed;

/**
 * One class backs several no-argument lambdas, selected by kind, each over the value it captured.
 * Kind 6 hands out the HTTP client it was given (the image loader's call factory); kind 12 counts a reused
 * upstream connection of a video cache source; kind -1 (DiscMediaSource's release) closes a disc handle;
 * kind 24 works out the device's Dolby Vision capabilities (DolbyVisionProfileResolver); kind 25 makes a
 * DolbyVisionTrackOutput's conversion statistics.
 */
public final class CloseRunnable implements Supplier2 {
    public final int kind;
    public final Object target;

    public CloseRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** DiscMediaSource's release, run on a daemon thread: closes the disc handle the source held. */
    public CloseRunnable(Object owner, DiscHandle discHandle) {
        this(-1, discHandle);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                return (ClientConfig) this.target;
            case 24:
                // DolbyVisionProfileResolver's device capabilities, worked out on first use.
                return dolbyVisionCapabilities(((DolbyVisionProfileResolver) this.target).context);
            case 25:
                // DolbyVisionTrackOutput's conversion statistics, made on first use.
                return new TransferStats();
            case 12:
                // The cache writer's upstream connection is reused for the next range (CachedVideoDataSource).
                ((VideoCacheCounters) this.target).countReuse();
                return kotlin.Unit.INSTANCE;
            case -1:
                try {
                    ((DiscHandle) this.target).close();
                } catch (java.io.IOException e) {
                    android.util.Log.w("CapyDisc", "disc close failed", e);
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda of kind " + this.kind);
        }
    }

    /** The connection-reuse lambda's call (CachingDataSource): runs it. */
    public final void reuse() {
        invoke();
    }

    /**
     * The default display's HDR types, the Dolby Vision decoders and their profiles (7: DvheDtb, 8: DvheSt), and the
     * manufacturer. The RPU converter is the app's native library, which this build cannot load: never available.
     */
    public static DolbyVisionCapabilities dolbyVisionCapabilities(android.content.Context context) {
        boolean known = false;
        boolean dolbyVision = false;
        boolean hdr10 = false;
        boolean hdr10Plus = false;
        android.hardware.display.DisplayManager displays =
                (android.hardware.display.DisplayManager) context.getSystemService(android.content.Context.DISPLAY_SERVICE);
        android.view.Display display = displays != null ? displays.getDisplay(android.view.Display.DEFAULT_DISPLAY) : null;
        android.view.Display.HdrCapabilities hdr = display != null ? display.getHdrCapabilities() : null;
        if (hdr != null) {
            known = true;
            for (int type : hdr.getSupportedHdrTypes()) {
                dolbyVision |= type == android.view.Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION;
                hdr10 |= type == android.view.Display.HdrCapabilities.HDR_TYPE_HDR10;
                hdr10Plus |= type == android.view.Display.HdrCapabilities.HDR_TYPE_HDR10_PLUS;
            }
        }
        boolean decoder = false;
        boolean profile7 = false;
        boolean profile8 = false;
        for (android.media.MediaCodecInfo info : new android.media.MediaCodecList(android.media.MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (!type.equalsIgnoreCase("video/dolby-vision")) {
                    continue;
                }
                decoder = true;
                for (android.media.MediaCodecInfo.CodecProfileLevel level : info.getCapabilitiesForType(type).profileLevels) {
                    profile7 |= level.profile == android.media.MediaCodecInfo.CodecProfileLevel.DolbyVisionProfileDvheDtb;
                    profile8 |= level.profile == android.media.MediaCodecInfo.CodecProfileLevel.DolbyVisionProfileDvheSt;
                }
            }
        }
        String manufacturer = android.os.Build.MANUFACTURER != null ? android.os.Build.MANUFACTURER : "";
        return new DolbyVisionCapabilities(known, dolbyVision, hdr10, hdr10Plus, decoder, profile7, profile8, manufacturer, false);
    }
}
