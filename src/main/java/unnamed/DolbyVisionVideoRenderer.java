/*
 * Chooses video decoders and support levels for content that may be Dolby Vision. A Dolby Vision
 * stream that cannot be decoded directly is retried as its base codec (AV1, AVC or HEVC).
 * Candidate decoders are reordered or filtered by hardware acceleration, picture size and display
 * support. supportsFormat and getDecoderInfos both derive that base-codec format through
 * getDolbyVisionFallbackFormat and both use isDolbyVisionUnsupported and shouldUseTunneling, so
 * they classify a format the same way. When a decoderInfoHolder is supplied, the output-format
 * callback fills it with labels for decoder kind, pixel format and output dynamic range, and
 * decoder initialization and disabling clear it.
 */
package unnamed;

import android.content.Context;
import android.media.MediaFormat;
import android.os.Handler;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import kotlin.Result;

public final class DolbyVisionVideoRenderer extends CodecVideoRenderer {

    public final Context context;

    /**
     * When true, shouldUseTunneling always returns false and supportsFormat leaves a level-3
     * result unchanged for Dolby Vision or HEVC content at least 3840 wide. getDecoderInfos also
     * skips promoting hardware Dolby Vision decoders.
     */
    public final boolean disableDecoderOverrides;

    /**
     * Optional. It receives a DecoderOutputInfo on each output format change and is reset to null
     * when a decoder initializes or the renderer is disabled.
     */
    public final ReaderHolder decoderInfoHolder;

    /**
     * Optional. Its current state decides whether getDecoderInfos moves hardware Dolby Vision
     * decoders to the front.
     */
    public final HdrSupportMonitor hdrSupportMonitor;

    public DolbyVisionVideoRenderer(Context context,
                                    CodecAdapterFactory adapterFactory,
                                    CodecSelector codecSelector,
                                    long allowedJoiningTimeMs,
                                    boolean enableDecoderFallback,
                                    Handler eventHandler,
                                    PlaybackListener eventListener,
                                    boolean disableDecoderOverrides,
                                    ReaderHolder decoderInfoHolder,
                                    HdrSupportMonitor hdrSupportMonitor) {
        super(createParams(context, adapterFactory, codecSelector, allowedJoiningTimeMs,
                enableDecoderFallback, eventHandler, eventListener));

        this.context = context;
        this.disableDecoderOverrides = disableDecoderOverrides;
        this.decoderInfoHolder = decoderInfoHolder;
        this.hdrSupportMonitor = hdrSupportMonitor;
    }

    private static CodecVideoRendererConfig createParams(Context context,
                                                         CodecAdapterFactory adapterFactory,
                                                         CodecSelector codecSelector,
                                                         long allowedJoiningTimeMs,
                                                         boolean enableDecoderFallback,
                                                         Handler eventHandler,
                                                         PlaybackListener eventListener) {
        CodecVideoRendererConfig config = new CodecVideoRendererConfig(context);
        config.codecSelector = codecSelector;
        config.adapterFactory = adapterFactory;
        config.allowedJoiningTimeMs = allowedJoiningTimeMs;
        config.enableDecoderFallback = enableDecoderFallback;
        config.eventHandler = eventHandler;
        config.eventListener = eventListener;
        // Fixed at 50 here, whatever arguments the constructor receives.
        config.maxDroppedFramesToNotify = 50;
        return config;
    }

    // Maps a Dolby Vision format to the format of its base codec, or null if there is none.
    public static AudioFormat getDolbyVisionFallbackFormat(AudioFormat format) {
        // A fallback can come only from a Dolby Vision sample MIME type with a non-null codecs
        // string; every other input reaches the final null.
        if (CommonUtils.areEqual(format.sampleMimeType, "video/dolby-vision")) {
            String codecs = format.codecs;
            if (codecs != null) {
                // Lowercased with the root locale, so "DVHE.07" and "dvhe.07" take the same branch
                // on any device locale.
                String lowerCodecs = codecs.toLowerCase(Locale.ROOT);
                // Splits on '.' into at most 6 parts. For "dvhe.08.06" the parts are "dvhe", "08"
                // and "06", giving codec type "dvhe" and profile 8.
                List parts = StringExtensions.split(lowerCodecs, new char[]{'.'}, 6);
                String codecType = (String) CollectionExtensions.getOrNull(0, parts);
                if (codecType != null) {
                    String profileText = (String) CollectionExtensions.getOrNull(1, parts);
                    Integer profile;
                    if (profileText != null) {
                        // A profile that is absent or is not an integer stays null, which the HEVC
                        // case treats like any profile other than 7.
                        profile = NumberParsing.toIntOrNull(profileText);
                    } else {
                        profile = null;
                    }
                    String fallbackMimeType;
                    // Traced: "dvhe.07.06" in an MP4 container returns null, while the same string
                    // in Matroska maps to video/hevc. "dav1.10.01" maps to video/av01 whatever its
                    // profile.
                    switch (codecType) {
                        case "dav1":
                            fallbackMimeType = "video/av01";
                            break;
                        case "dva1":
                        case "dvav":
                            fallbackMimeType = "video/avc";
                            break;
                        case "dvh1":
                        case "dvhe":
                            // Profile 7 falls back to HEVC only in a Matroska container.
                            if (profile == null || profile.intValue() != 7 || CommonUtils.areEqual(format.containerMimeType, "video/x-matroska")) {
                                fallbackMimeType = "video/hevc";
                                break;
                            }
                            return null;
                        default:
                            return null;
                    }
                    // The result is built from the input via buildUpon, with the normalized base
                    // MIME type and a null codecs string replacing the Dolby Vision values.
                    FormatBuilder builder = format.buildUpon();
                    builder.sampleMimeType = MimeTypeUtils.normalize(fallbackMimeType);
                    builder.codecs = null;
                    return new AudioFormat(builder);
                }
            }
        }
        return null;
    }

    /**
     * True when the sample type is neither Dolby Vision nor HEVC at least 3840 wide. AVC at 3840
     * gives true, HEVC at 1920 gives true, HEVC at 3840 gives false, and Dolby Vision always gives
     * false.
     */
    public static boolean isDolbyVisionUnsupported(AudioFormat format) {
        return !CommonUtils.areEqual(format.sampleMimeType, "video/dolby-vision")
                && (!CommonUtils.areEqual(format.sampleMimeType, "video/hevc") || format.width < 3840);
    }

    @Override
    public final void onDecoderInitializing(String decoderName) {
        // Clears the previous output info before the new decoder starts, so the holder never
        // describes an earlier decoder.
        ReaderHolder holder = this.decoderInfoHolder;
        if (holder != null) {
            holder.info = null;
        }

        super.onDecoderInitializing(decoderName);
    }

    @Override
    public final void onOutputFormatChanged(AudioFormat format, MediaFormat mediaFormat) {
        // Superclass handling runs first. The holder then gets a fresh snapshot built from
        // this.codecInfo and the two formats, and nothing is built when there is no holder.
        super.onOutputFormatChanged(format, mediaFormat);
        ReaderHolder holder = this.decoderInfoHolder;
        if (holder != null) {
            DecoderInfo decoderInfo = this.codecInfo;
            InfoMap info = new InfoMap();
            if (decoderInfo != null) {
                // The decoderHardware entry is omitted when no codec info is available.
                info.put("decoderHardware", decoderInfo.hardwareAccelerated ? "hardware" : "software");
            }

            String dynamicRange = null;
            Integer colorFormat;
            if (mediaFormat != null) {
                // The MediaFormat's "color-format" key is preferred. The pixelFormat field of the
                // format argument is used only when that key is missing or not positive.
                colorFormat = MediaFormatReader.getIntegerOrNull(mediaFormat, "color-format");
            } else {
                colorFormat = null;
            }

            if (colorFormat != null && colorFormat.intValue() > 0) {
                int colorFormatValue = colorFormat;
                String pixelFormat;
                switch (colorFormatValue) {
                    case 19:
                        pixelFormat = "YUV420 planar";
                        break;
                    case 20:
                        pixelFormat = "YUV420 packed planar";
                        break;
                    case 21:
                        pixelFormat = "YUV420 semi-planar";
                        break;
                    case 39:
                        pixelFormat = "YUV420 packed semi-planar";
                        break;
                    case 2130708361:
                        pixelFormat = "Surface (opaque)";
                        break;
                    case 2135033992:
                        pixelFormat = "YUV420 flexible";
                        break;
                    default:
                        // Unlisted codes are shown in uppercase hexadecimal, so 256 becomes
                        // "MediaCodec 0x100".
                        NumberUtils.checkRadix(16);
                        String hex = Integer.toString(colorFormatValue, 16);
                        String upperHex = hex.toUpperCase(Locale.ROOT);
                        pixelFormat = "MediaCodec 0x".concat(upperHex);
                        break;
                }

                info.put("pixelFormat", pixelFormat);
            } else {
                // Used only when positive, so 35 would be labelled "HardwareBuffer 0x23". When
                // neither source is usable, no pixelFormat entry is added.
                int hardwareBufferFormat = format.pixelFormat;
                if (hardwareBufferFormat > 0) {
                    NumberUtils.checkRadix(16);
                    String hex = Integer.toString(hardwareBufferFormat, 16);
                    String upperHex = hex.toUpperCase(Locale.ROOT);
                    info.put("pixelFormat", "HardwareBuffer 0x".concat(upperHex));
                }
            }

            // Taken from the selected decoder's MIME type, not the content's. Dolby Vision content
            // decoded by a base-codec decoder therefore gets the plain HDR or SDR labels.
            boolean dolbyVision = CommonUtils.areEqual(decoderInfo != null ? decoderInfo.mimeType : null, "video/dolby-vision");
            Integer colorTransfer;
            if (mediaFormat != null) {
                colorTransfer = MediaFormatReader.getIntegerOrNull(mediaFormat, "color-transfer");
            } else {
                colorTransfer = null;
            }

            // Transfer 6 is labelled PQ, 7 HLG and 3 SDR. Any other or missing transfer gets
            // "Dolby Vision" for a Dolby Vision decoder and no entry otherwise.
            if (colorTransfer != null && colorTransfer.intValue() == 6) {
                if (dolbyVision) {
                    dynamicRange = "Dolby Vision (PQ)";
                } else {
                    dynamicRange = "HDR (PQ)";
                }
            } else if (colorTransfer != null && colorTransfer.intValue() == 7) {
                if (dolbyVision) {
                    dynamicRange = "Dolby Vision (HLG)";
                } else {
                    dynamicRange = "HDR (HLG)";
                }
            } else if (colorTransfer != null && colorTransfer.intValue() == 3) {
                dynamicRange = "SDR";
            } else if (dolbyVision) {
                dynamicRange = "Dolby Vision";
            }

            if (dynamicRange != null) {
                info.put("osdOutputDynamicRange", dynamicRange);
            }

            InfoMap builtInfo = info.build();
            // Replaces the holder's info with the built map paired with the input format.
            holder.info = new DecoderOutputInfo(format, builtInfo);
        }
    }

    @Override
    public final void onDisabled() {
        ReaderHolder holder = this.decoderInfoHolder;
        if (holder != null) {
            // Dropping the info on disable keeps the holder from describing a decoder that is no
            // longer running.
            holder.info = null;
        }

        super.onDisabled();
    }

    @Override
    public final int supportsFormat(CodecSelector codecSelector, AudioFormat format) {
        // The low three bits hold the support level, and only level 1 triggers a look at the Dolby
        // Vision fallback.
        int support = super.supportsFormat(codecSelector, format);
        AudioFormat decoderFormat;
        if ((support & 7) == 1) {
            decoderFormat = getDolbyVisionFallbackFormat(format);
        } else {
            decoderFormat = null;
        }

        if (decoderFormat != null) {
            // The fallback's result replaces the original only when its level is neither 0 nor 1.
            // Otherwise the original result stands, and the later checks use the original format.
            int fallbackSupport = super.supportsFormat(codecSelector, decoderFormat);
            int fallbackLevel = fallbackSupport & 7;
            if (fallbackLevel != 1 && fallbackLevel != 0) {
                support = fallbackSupport;
            } else {
                decoderFormat = format;
            }
        } else {
            decoderFormat = format;
        }

        // Only level 3 can be upgraded. Decoders are listed for the format chosen above, without
        // requiring a secure decoder.
        if ((support & 7) == 3) {
            List decoders = super.getDecoderInfos(codecSelector, decoderFormat, false);
            // When shouldUseTunneling holds, the upgrade below applies without further checks.
            if (!this.shouldUseTunneling(format, decoderFormat, decoders)) {
                // For formats this test accepts, the upgrade needs at least one software decoder
                // that can decode the chosen format. An empty list, or no such decoder, keeps the
                // original value.
                if (isDolbyVisionUnsupported(format)) {
                    ArrayList candidates = (ArrayList) decoders;
                    if (candidates.isEmpty()) {
                        return support;
                    }
                    int size = candidates.size();
                    boolean found = false;
                    for (int index = 0; index < size; index++) {
                        DecoderInfo decoder = (DecoderInfo) candidates.get(index);
                        if (!decoder.hardwareAccelerated && decoder.canDecode(this.context, decoderFormat)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        return support;
                    }
                } else {
                    // For Dolby Vision or HEVC at least 3840 wide, the upgrade needs some hardware
                    // decoder in the list and is never done while overrides are disabled.
                    if (this.disableDecoderOverrides) {
                        return support;
                    }
                    ArrayList candidates = (ArrayList) decoders;
                    if (candidates.isEmpty()) {
                        return support;
                    }
                    int size = candidates.size();
                    boolean found = false;
                    for (int index = 0; index < size; index++) {
                        if (((DecoderInfo) candidates.get(index)).hardwareAccelerated) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        return support;
                    }
                }
            }

            // Keeps bits 0x18 and 0x20 of the original, sets level 4 and adds 0x80, so 0x1B
            // becomes 0x9C.
            return support & 0x18 | 4 | support & 0x20 | 0x80;
        }

        return support;
    }

    @Override
    public final List getDecoderInfos(CodecSelector codecSelector, AudioFormat format, boolean requiresSecureDecoder) {
        // Without a fallback, the superclass list is used unchanged at this stage. With one, both
        // lists are queried and merged.
        AudioFormat fallbackFormat = getDolbyVisionFallbackFormat(format);
        EventPair selection;
        if (fallbackFormat == null) {
            List decoders = super.getDecoderInfos(codecSelector, format, requiresSecureDecoder);
            selection = new EventPair(format, decoders);
        } else {
            // The original format's support level decides which list leads: level 1 puts the
            // fallback decoders first, and any other level keeps the original decoders first.
            int supportLevel = super.supportsFormat(codecSelector, format) & 7;
            List decoders = super.getDecoderInfos(codecSelector, format, requiresSecureDecoder);
            List fallbackDecoders = super.getDecoderInfos(codecSelector, fallbackFormat, requiresSecureDecoder);
            // When one list is empty, the other is used together with its own format and no merge
            // is done.
            if (((ArrayList) decoders).isEmpty()) {
                selection = new EventPair(fallbackFormat, fallbackDecoders);
            } else if (((ArrayList) fallbackDecoders).isEmpty()) {
                selection = new EventPair(format, decoders);
            } else {
                AudioFormat preferredFormat;
                if (supportLevel == 1) {
                    preferredFormat = fallbackFormat;
                } else {
                    preferredFormat = format;
                }

                ArrayList combined;
                if (preferredFormat.equals(fallbackFormat)) {
                    combined = CollectionExtensions.plus(fallbackDecoders, decoders);
                } else {
                    combined = CollectionExtensions.plus(decoders, fallbackDecoders);
                }

                // Drops decoders that appear in both lists.
                LinkedHashSet<String> seenKeys = new LinkedHashSet<>();
                ArrayList unique = new ArrayList<>();
                int size = combined.size();
                for (int index = 0; index < size; index++) {
                    Object item = combined.get(index);
                    DecoderInfo decoder = (DecoderInfo) item;
                    // Keys join name, codecMimeType and variant. The first occurrence wins, so the
                    // preferred list's order is kept.
                    if (seenKeys.add(decoder.name + "|" + decoder.codecMimeType + "|" + decoder.variant)) {
                        unique.add(item);
                    }
                }

                // The chosen format travels with the list, so the later filtering checks decoders
                // against the format they were listed for.
                selection = new EventPair(preferredFormat, unique);
            }
        }

        AudioFormat selectedFormat = (AudioFormat) selection.first;
        List result = (List) selection.second;

        // Dolby Vision content and HEVC at least 3840 wide are narrowed to hardware decoders. If
        // there are none, the whole list stays.
        if (!isDolbyVisionUnsupported(format)) {
            ArrayList hardwareDecoders = new ArrayList<>();
            for (Object item : result) {
                if (((DecoderInfo) item).hardwareAccelerated) {
                    hardwareDecoders.add(item);
                }
            }
            if (!hardwareDecoders.isEmpty()) {
                result = hardwareDecoders;
            }
        } else {
            // Other formats are reordered, not filtered. With tunneling, hardware decoders able to
            // decode the selected format move to the front.
            boolean tunneling = this.shouldUseTunneling(format, selectedFormat, result);
            Context context = this.context;
            if (tunneling) {
                ArrayList preferred = new ArrayList<>();
                ArrayList others = new ArrayList<>();
                for (Object item : result) {
                    DecoderInfo decoder = (DecoderInfo) item;
                    if (decoder.hardwareAccelerated && decoder.canDecode(context, selectedFormat)) {
                        preferred.add(item);
                        continue;
                    }
                    others.add(item);
                }
                result = CollectionExtensions.plus(preferred, others);
            } else if (!result.isEmpty() && (super.supportsFormat(codecSelector, selectedFormat) & 7) == 3) {
                ArrayList softwareDecoders = new ArrayList<>();
                for (Object item : result) {
                    DecoderInfo decoder = (DecoderInfo) item;
                    if (!decoder.hardwareAccelerated && decoder.canDecode(context, selectedFormat)) {
                        softwareDecoders.add(item);
                    }
                }
                if (!softwareDecoders.isEmpty() && softwareDecoders.size() != result.size()) {
                    ArrayList others = new ArrayList<>();
                    for (Object item : result) {
                        if (!softwareDecoders.contains((DecoderInfo) item)) {
                            others.add(item);
                        }
                    }
                    result = CollectionExtensions.plus(softwareDecoders, others);
                }
            }
        }

        // Puts hardware Dolby Vision decoders first when the display supports it.
        if (CommonUtils.areEqual(format.sampleMimeType, "video/dolby-vision") && !this.disableDecoderOverrides) {
            HdrSupportMonitor monitor = this.hdrSupportMonitor;
            if (monitor != null) {
                // The monitor's state is read once, and promotion needs it both unsuppressed and
                // supported.
                HdrSupportState state = (HdrSupportState) monitor.state.getValue();
                if (!state.suppressed && HdrSupportMonitor.isSupported(state)) {
                    // If any listed decoder already has the Dolby Vision MIME type, the list is
                    // returned as it is and the promotion below is skipped.
                    for (Object item : result) {
                        if (CommonUtils.areEqual(((DecoderInfo) item).mimeType, "video/dolby-vision")) {
                            return result;
                        }
                    }

                    Object found;
                    try {
                        // Any throwable from the query is caught and treated as an empty list, so
                        // a failing lookup leaves the list unchanged.
                        found = codecSelector.findDecoders("video/dolby-vision", requiresSecureDecoder, false);
                    } catch (Throwable e) {
                        found = new Result.Failure(e);
                    }
                    Iterable dolbyDecoders = (Iterable) (found instanceof Result.Failure ? EmptyListHolder.INSTANCE : found);
                    ArrayList hardwareDolbyDecoders = new ArrayList<>();
                    for (Object item : dolbyDecoders) {
                        if (((DecoderInfo) item).hardwareAccelerated) {
                            hardwareDolbyDecoders.add(item);
                        }
                    }
                    // Hardware Dolby Vision decoders go first, and any copies of them already in
                    // the list are removed from the remainder.
                    if (!hardwareDolbyDecoders.isEmpty()) {
                        ArrayList others = new ArrayList<>();
                        for (Object item : result) {
                            if (!hardwareDolbyDecoders.contains((DecoderInfo) item)) {
                                others.add(item);
                            }
                        }
                        result = CollectionExtensions.plus(hardwareDolbyDecoders, others);
                    }
                }
            }
        }

        return result;
    }

    // True for content larger than 1920x1088 that a hardware decoder can handle.
    public final boolean shouldUseTunneling(AudioFormat inputFormat, AudioFormat decoderFormat, List decoders) {
        // Requires overrides to be enabled and a format that isDolbyVisionUnsupported accepts.
        // Dolby Vision content and HEVC at least 3840 wide therefore never qualify.
        if (!this.disableDecoderOverrides && isDolbyVisionUnsupported(inputFormat)) {
            int width = inputFormat.width;
            if (width > 0) {
                int height = inputFormat.height;
                // Both dimensions must be positive. 3840x2160 gives 8294400, above 2088960, while
                // 1920x1080 gives 2073600 and fails. An empty decoder list returns false.
                if (height > 0 && (long) width * height > 2088960L && (decoders == null || !decoders.isEmpty())) {
                    for (DecoderInfo decoder : (List<DecoderInfo>) decoders) {
                        // One hardware decoder able to decode the decoder format is enough.
                        if (decoder.hardwareAccelerated && decoder.canDecode(this.context, decoderFormat)) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }
}
