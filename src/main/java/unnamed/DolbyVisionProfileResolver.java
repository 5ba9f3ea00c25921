/*
 * Chooses how a profile 7 Dolby Vision track is played: PASS_THROUGH, CONVERT_TO_81 or BASE_LAYER.
 * resolve reads the stored device capabilities, checks whether the track id is forced and walks a
 * decision tree. It then records the mode and dual-layer flag for the track in a concurrent cache
 * and logs the decision to Logcat and CapyLogger. isVendorOverride adds manufacturer-specific
 * cases for displays without Dolby Vision.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.renvorio.capyplayer.tv.CapyApplication;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DolbyVisionProfileResolver {

    public static final Set DOLBY_VISION_MIME_TYPES = JoinUtils.setOf(new String[]{"video/dolby-vision", "video/dv_hevc", "video/hevcdv"});

    public final Context context;
    /**
     * Yields the DolbyVisionCapabilities read in resolve; it is built from a CloseRunnable bound
     * to this resolver.
     */
    public final LazyValue profile;
    /**
     * Track ids in this set skip the capability checks and always get BASE_LAYER.
     */
    public final java.util.concurrent.ConcurrentHashMap.KeySetView forcedTracks;
    /**
     * Maps track id to a TransferStats holding the last chosen mode and dual-layer flag.
     */
    public final ConcurrentHashMap resultCache;

    public DolbyVisionProfileResolver(CapyApplication app) {
        this.context = app.getApplicationContext();
        this.forcedTracks = ConcurrentHashMap.newKeySet();
        this.resultCache = new ConcurrentHashMap();
        CloseRunnable r = new CloseRunnable(24, this);
        this.profile = new LazyValue(r);
    }

    public final DolbyVisionMode resolve(String trackId, boolean hasDualLayer) {
        DolbyVisionMode mode = DolbyVisionMode.PASS_THROUGH;
        DolbyVisionMode convert = DolbyVisionMode.CONVERT_TO_81;
        DolbyVisionMode base = DolbyVisionMode.BASE_LAYER;
        DolbyVisionCapabilities d = (DolbyVisionCapabilities) this.profile.getValue();
        boolean forced = this.forcedTracks.contains(trackId);
        // Unknown HDR capabilities also fall back to BASE_LAYER.
        if (!forced && d.hdrCapabilitiesKnown) {
            if (d.displayDolbyVision) {
                // A Dolby Vision display whose decoder handles profile 7 keeps PASS_THROUGH.
                if (!d.decoderProfile7) {
                    // A converter together with profile 8 decoding, or with a Xiaomi manufacturer
                    // (any case), converts no matter how many layers the track has.
                    if ((d.converterAvailable && d.decoderProfile8) || (d.converterAvailable && d.manufacturer.equalsIgnoreCase("xiaomi"))) {
                        mode = convert;
                    } else if (hasDualLayer || !d.dolbyVisionDecoder) {
                        mode = (d.converterAvailable && d.dolbyVisionDecoder) ? convert : base;
                    }
                }
            } else if (!isVendorOverride(d)) {
                mode = base;
            } else {
                mode = convert;
            }
        } else {
            mode = base;
        }
        ConcurrentHashMap map = this.resultCache;
        // Calling get and then putIfAbsent keeps one TransferStats per track when threads race;
        // the losing thread adopts the winner's object.
        Object obj = map.get(trackId);
        if (obj == null) {
            obj = new TransferStats();
            Object prev = map.putIfAbsent(trackId, obj);
            if (prev != null) obj = prev;
        }
        TransferStats stats = (TransferStats) obj;
        // session receives the mode and closed the dual-layer flag, overwriting values from any
        // earlier call for the same track.
        stats.session = mode;
        stats.closed = hasDualLayer;
        String tag = "DolbyVisionP7";
        StringBuilder sb = new StringBuilder();
        sb.append("profile 7 ");
        sb.append(hasDualLayer ? "dual-layer" : "single-track");
        sb.append(" \u2192 ");
        sb.append(mode);
        sb.append(" (");
        sb.append(d);
        sb.append(", forced=");
        sb.append(forced);
        sb.append(')');
        String msg = sb.toString();
        Log.i(tag, msg);
        // Failures from CapyLogger are swallowed, so logging cannot change or block the returned
        // mode.
        try {
            CapyLogger.INSTANCE.append("INFO", tag, msg, null);
        } catch (Throwable ignored) {
        }
        return mode;
    }

    /**
     * True only when a converter exists and the display supports HDR10 or HDR10+. The lowercased
     * manufacturer must then be samsung or amazon with profile 8 decoding, or xiaomi with a Dolby
     * Vision decoder.
     */
    public static boolean isVendorOverride(DolbyVisionCapabilities dv) {
        if (!dv.converterAvailable) return false;
        if (!dv.displayHdr10 && !dv.displayHdr10Plus) return false;
        String manufacturer = dv.manufacturer.toLowerCase(Locale.ROOT);
        // Each hash case is confirmed with equals, so a different string with a colliding hash
        // still returns false.
        switch (manufacturer.hashCode()) {
            case 1864941562:
                if (manufacturer.equals("samsung")) return dv.decoderProfile8;
                return false;
            case -1414265340:
                if (manufacturer.equals("amazon")) return dv.decoderProfile8;
                return false;
            case -759499589:
                if (manufacturer.equals("xiaomi")) return dv.dolbyVisionDecoder;
                return false;
            default:
                return false;
        }
    }
}
