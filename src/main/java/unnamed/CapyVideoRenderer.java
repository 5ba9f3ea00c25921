/*
 * Extends the base video renderer with its own rules for choosing decoders and rewriting input.
 * Format support and decoder lists for the video/dolby-vision MIME type are computed both for the
 * format as given and for a base AVC, HEVC or AV1 copy from toBaseDolbyVisionFormat.
 * getDecoderInfos and supportsFormat then apply hardware, software and resolution rules to those
 * results. onCodecInitialized decides from the chosen decoder whether onQueueInputBuffer must mask
 * HDR10+ SEI messages, and onCodecReleased turns that off again. onOutputFormatChanged publishes a
 * summary of the decoder output into the shared ReaderHolder, and onDisabled and onCodecReleased
 * clear it.
 */
package unnamed;

import android.content.Context;
import android.media.MediaFormat;
import android.os.Handler;
import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import kotlin.Result;

public final class CapyVideoRenderer extends BaseVideoRenderer {
    /**
     * When set, hasHighResolutionDecoder always reports false, supportsFormat skips its
     * hardware-only check, and getDecoderInfos skips the dolby-vision reordering at its end.
     */
    public final boolean tunnelingEnabled;
    /**
     * Source of display capabilities read at the end of getDecoderInfos; when null, that
     * reordering is skipped.
     */
    public final DolbyVisionProfileResolver dolbyVisionTracker;
    /**
     * Optional sink whose info field holds the latest output summary; when null, no summary is
     * built.
     */
    public final ReaderHolder outputFormatListener;
    /**
     * Passed to DecoderInfo.isFormatSupported in every capability check below.
     */
    public final Context context;

    /**
     * Set for each new codec by onCodecInitialized and cleared by onCodecReleased; all the masking
     * work in onQueueInputBuffer depends on it.
     */
    public boolean stripHdr10Plus;
    /**
     * Limits the masking notice to one per initialized codec.
     */
    public boolean hdr10PlusWarned;

    public CapyVideoRenderer(Context context, CodecAdapterFactory decoderSelector, ItemProvider mediaCodecSelector, long allowedJoiningTimeMs, boolean enableDecoderFallback, Handler eventHandler, SurfaceCallbacks eventListener, boolean tunnelingEnabled, ReaderHolder formatListener, DolbyVisionProfileResolver dolbyVisionTracker) {
        // A static helper builds the config because no instance code may run before the super
        // call.
        super(createConfig(context, decoderSelector, mediaCodecSelector, allowedJoiningTimeMs, enableDecoderFallback, eventHandler, eventListener));
        this.context = context;
        this.tunnelingEnabled = tunnelingEnabled;
        this.outputFormatListener = formatListener;
        this.dolbyVisionTracker = dolbyVisionTracker;
    }

    /**
     * Copies the constructor arguments into a RendererBuilder and fixes the dropped-frame limit at
     * 50.
     */
    private static RendererBuilder createConfig(Context context, CodecAdapterFactory decoderSelector, ItemProvider mediaCodecSelector, long allowedJoiningTimeMs, boolean enableDecoderFallback, Handler eventHandler, SurfaceCallbacks eventListener) {
        RendererBuilder rendererBuilder = new RendererBuilder(context);
        rendererBuilder.itemProvider = mediaCodecSelector;
        rendererBuilder.decoderSelector = decoderSelector;
        rendererBuilder.allowedJoiningTimeMs = allowedJoiningTimeMs;
        rendererBuilder.enableDecoderFallback = enableDecoderFallback;
        rendererBuilder.eventHandler = eventHandler;
        rendererBuilder.eventListener = eventListener;
        rendererBuilder.maxDroppedFrames = 50;
        return rendererBuilder;
    }

    /**
     * Returns a copy of a dolby-vision format with a base MIME type and no codecs string, or null.
     * The lowercased codecs string is split on '.': the first part picks the base type and the
     * second is read as the profile. Example: "dvh1.08.06" gives video/hevc, "dvav.09.05" gives
     * video/avc and "dav1.10.06" gives video/av01. Formats of any other MIME type, a null codecs
     * string and unknown tags return null.
     */
    public static AudioFormat toBaseDolbyVisionFormat(AudioFormat format) {
        if (Equality.areEqual(format.sampleMimeType, "video/dolby-vision") && format.codecs != null) {
            String lowerCase = format.codecs.toLowerCase(Locale.ROOT);
            char[] separators = {'.'};
            // At most six parts are produced; only the first two are used.
            List list = StringSplitter.split(lowerCase, separators, 6);
            String codecTag = (String) ListUtils.getOrNull(0, list);
            if (codecTag == null) {
                return null;
            }
            String profileText = (String) ListUtils.getOrNull(1, list);
            // An absent or unparseable profile stays null and is handled like any profile other
            // than 7.
            Integer profile = profileText != null ? NumberParser2.intOrNull(profileText) : null;
            String sampleMimeType;
            switch (codecTag) {
                case "dva1", "dvav" -> sampleMimeType = "video/avc";
                case "dvh1", "dvhe" -> {
                    // HEVC-based profile 7 is mapped only inside a Matroska container; in any
                    // other container no substitute is offered.
                    if (profile == null || profile != 7 || Equality.areEqual(format.containerMimeType, "video/x-matroska")) {
                        sampleMimeType = "video/hevc";
                    } else {
                        return null;
                    }
                }
                case "dav1" -> {
                    sampleMimeType = "video/av01";
                }
                default -> {
                    return null;
                }
            }

            FormatBuilder buildUpon = format.buildUpon();
            buildUpon.sampleMimeType = MimeTypeUtil.normalize(sampleMimeType);
            // Clearing codecs keeps the copy from still naming a dolby-vision codec string.
            buildUpon.codecs = null;
            return new AudioFormat(buildUpon);
        }
        return null;
    }


    /**
     * True unless the MIME type is dolby-vision or the format is HEVC at least 3840 wide. Example:
     * 3840x2160 HEVC gives false and 3840x2160 AVC gives true. In the false case getDecoderInfos
     * keeps only hardware decoders.
     */
    public static boolean isNonDolbyVisionOrSmallHevc(AudioFormat format) {
        return !Equality.areEqual(format.sampleMimeType, "video/dolby-vision") && (!Equality.areEqual(format.sampleMimeType, "video/hevc") || format.width < 3840);
    }

    /**
     * Runs the base handling, then publishes decoder and output details to outputFormatListener;
     * without a listener nothing more happens.
     */
    @Override
    public final void onOutputFormatChanged(AudioFormat format, MediaFormat mediaFormat) {
        super.onOutputFormatChanged(format, mediaFormat);
        if (this.outputFormatListener != null) {

            DecoderInfo decoderInfo = this.decoderInfo;
            ValueListBuilder builder = new ValueListBuilder();
            if (decoderInfo != null) {
                // Recorded only once a decoder has been selected.
                builder.put("decoderHardware", decoderInfo.hardwareAccelerated ? "hardware" : "software");
            }
            // The codec's reported color format takes precedence; the format's pixelFormat is used
            // only when the codec reports none or a non-positive value.
            Integer colorFormat = mediaFormat != null ? MediaFormatReader.getIntegerOrNull(mediaFormat, "color-format") : null;
            if (colorFormat != null && colorFormat > 0) {
                int value = colorFormat;
                // Six known codes get readable names and any other code is shown in hex, e.g. 22
                // gives "MediaCodec 0x16".
                builder.put("pixelFormat", value != 19 ? value != 20 ? value != 21 ? value != 39 ? value != 2130708361 ? value != 2135033992 ? "MediaCodec 0x" + Integer.toString(value, 16).toUpperCase(Locale.ROOT) : "YUV420 flexible" : "Surface (opaque)" : "YUV420 packed semi-planar" : "YUV420 semi-planar" : "YUV420 packed planar" : "YUV420 planar");
            } else if (format.pixelFormat > 0) {
                builder.put("pixelFormat", "HardwareBuffer 0x" + Integer.toString(format.pixelFormat, 16).toUpperCase(Locale.ROOT));
            }
            boolean isDolbyVisionDecoder = Equality.areEqual(decoderInfo != null ? decoderInfo.mimeType : null, "video/dolby-vision");
            Integer colorTransfer = mediaFormat != null ? MediaFormatReader.getIntegerOrNull(mediaFormat, "color-transfer") : null;
            // Transfer 6 is labelled PQ, 7 HLG and 3 SDR, and the HDR labels switch to the
            // dolby-vision wording when the decoder's MIME type is dolby-vision. With any other
            // transfer, only a dolby-vision decoder yields an entry; otherwise the key is left
            // out.
            String dynamicRange = (colorTransfer == null || colorTransfer != 6) ? (colorTransfer == null || colorTransfer != 7) ? (colorTransfer == null || colorTransfer != 3) ? isDolbyVisionDecoder ? "Dolby Vision" : null : "SDR" : isDolbyVisionDecoder ? "Dolby Vision (HLG)" : "HDR (HLG)" : isDolbyVisionDecoder ? "Dolby Vision (PQ)" : "HDR (PQ)";
            if (dynamicRange != null) {
                builder.put("osdOutputDynamicRange", dynamicRange);
            }
            // Each format change replaces the previous FormatOutput with a new one.
            this.outputFormatListener.info = new FormatOutput(format, builder.build());
        }
    }

    // Masks HDR10+ SEI messages in the prefix NAL units before they reach the decoder
    @Override
    public final void onQueueInputBuffer(InputBuffer buffer) {
        // All reads and writes use absolute indices, so the buffer's position and limit reach the
        // base call at the end unchanged.
        ByteBuffer byteBuffer = buffer.data;
        // The mask is written in place, so read-only buffers are passed on untouched.
        if (this.stripHdr10Plus && byteBuffer != null && !byteBuffer.isReadOnly()) {
            int limit = byteBuffer.limit();

            int masked = 0;
            int pos = byteBuffer.position();

            // Each pass looks for the next start code from pos. The loop ends when no start code
            // remains, when the header byte lies past the limit, or when a VCL unit is reached.
            while (pos < limit) {
                int nalStart = -1;
                int zeros = 0;
                // Looks for two or more zero bytes followed by 0x01; nalStart points at the last
                // two zeros, so a four-byte start code 00 00 00 01 is found one byte in.
                for (int i = pos; i < limit; i++) {
                    int b = byteBuffer.get(i) & 0xff;
                    if (zeros >= 2 && b == 1) {
                        nalStart = i - 2;
                        break;
                    }
                    zeros = (b == 0) ? zeros + 1 : 0;
                }
                if (nalStart < 0) break;
                if (nalStart + 3 >= limit) break;
                int nalHeader = byteBuffer.get(nalStart + 3) & 0xff;
                // The type is the six bits after the top bit of the first header byte. Example:
                // header 0x4E gives (0x4E & 0x7E) >> 1 = 39.
                int nalType = (nalHeader & 0x7e) >> 1;
                // Scanning stops at the first VCL NAL unit
                if (nalType <= 31) break;
                // Only type 39 units are parsed as a sequence of SEI messages.
                if (nalType == 39) {
                    // Skips the three start-code bytes and both NAL header bytes.
                    int payloadStart = nalStart + 4 + 1;
                    int rbspEnd = -1;
                    int zeros2 = 0;
                    // The unit's data runs up to the next start code, or to the buffer limit when
                    // none follows.
                    for (int i = payloadStart; i < limit; i++) {
                        int b = byteBuffer.get(i) & 0xff;
                        if (zeros2 >= 2 && b == 1) {
                            rbspEnd = i - 2;
                            break;
                        }
                        zeros2 = (b == 0) ? zeros2 + 1 : 0;
                    }
                    if (rbspEnd < 0) {
                        rbspEnd = limit;
                    }
                    ByteReader reader = new ByteReader(byteBuffer, payloadStart, rbspEnd);
                    int maskedPayloads = 0;
                    seiMessages:
                    while (true) {
                        // Type and size are each coded as a run of 0xFF bytes plus one final byte,
                        // all summed; e.g. FF 05 gives 260.
                        int payloadType = 0;
                        int readAgain;
                        while ((readAgain = reader.readByte()) >= 0) {
                            payloadType += readAgain;
                            if (readAgain != 0xff) {
                                break;
                            }
                        }
                        // Running out of data ends the message loop.
                        if (readAgain < 0) break;
                        // This offset, the last type byte read, is the byte overwritten with 0xFE
                        // on a match, so the message's type becomes 254 and its size stays.
                        int payloadStartReader = reader.position - 1;
                        int payloadSize = 0;
                        while ((readAgain = reader.readByte()) >= 0) {
                            payloadSize += readAgain;
                            if (readAgain != 0xff) {
                                break;
                            }
                        }
                        if (readAgain < 0) break;
                        // Only a type 4 message of at least six bytes can match, and type 4 can
                        // only come from the single byte 04.
                        boolean isItUs = payloadSize >= 6 && payloadType == 4;
                        // Every payload byte is consumed to reach the next message, and the first
                        // six are compared with HDR10_PLUS_HEADER. A truncated payload ends
                        // parsing of this unit.
                        for (int i = 0; i < payloadSize; i++) {
                            int b;
                            if ((b = reader.readByte()) < 0) {
                                break seiMessages;
                            }
                            if (isItUs) {
                                if (i < 6 && b != CoroutineSentinels.HDR10_PLUS_HEADER[i]) {
                                    isItUs = false;
                                }
                            }
                        }
                        if (isItUs) {
                            byteBuffer.put(payloadStartReader, (byte) 0xfe);
                            maskedPayloads++;
                        }
                    }
                    masked += maskedPayloads;
                    // Resumes at the end of this unit's data, where the next start code begins.
                    pos = rbspEnd;
                    continue;
                }
                // Any other non-VCL unit is skipped by resuming just past its start code.
                pos = nalStart + 3;
            }

            // Logs once per codec; errors thrown by the app logger are swallowed so queuing
            // continues.
            if (masked > 0 && !this.hdr10PlusWarned) {
                this.hdr10PlusWarned = true;
                DecoderInfo decInfo = this.decoderInfo;
                String message = "HDR10+ SEI masked before decoding (" + (decInfo != null ? decInfo.name : null) + "): output as HDR10";
                Log.i("CapyVideoRenderer", message);
                try {
                    CapyLogger.INSTANCE.append("INFO", "CapyVideoRenderer", message, null);
                } catch (Throwable e) {
                }
            }
        }
        // The buffer is queued in every case, whether or not it was masked.
        super.onQueueInputBuffer(buffer);
    }

    /**
     * Clears the published output summary before the base teardown.
     */
    @Override
    public final void onDisabled() {
        ReaderHolder listener = this.outputFormatListener;
        if (listener != null) {
            listener.info = null;
        }
        super.onDisabled();
    }

    /**
     * Raises format support using a base-format substitute and the decoders on offer. Only a
     * low-three-bit value of 1 tries the substitute, and its result is adopted when its own low
     * bits are neither 0 nor 1. A low-bit value of 3 is then raised in three cases: a fitting
     * hardware decoder exists for a large stream, a software decoder supports the format, or, for
     * dolby-vision or wide HEVC without tunneling, any hardware decoder exists.
     */
    @Override
    public final int supportsFormat(ItemProvider mediaCodecSelector, AudioFormat format) {
        int supportsFormat = super.supportsFormat(mediaCodecSelector, format);
        AudioFormat substituteFormatForCodecSelection = (supportsFormat & 7) == 1 ? toBaseDolbyVisionFormat(format) : null;
        AudioFormat codecFormat = format;
        if (substituteFormatForCodecSelection != null) {
            int substituteSupport = super.supportsFormat(mediaCodecSelector, substituteFormatForCodecSelection);
            int substituteFormatSupport = substituteSupport & 7;
            if (substituteFormatSupport != 1 && substituteFormatSupport != 0) {
                supportsFormat = substituteSupport;
                codecFormat = substituteFormatForCodecSelection;
            }
        }
        if ((supportsFormat & 7) == 3) {
            // Lists come from the base class, so this class's reordering is not applied; only
            // non-secure decoders are asked for, and codecFormat is the substitute when it was
            // adopted.
            List infos = super.getDecoderInfos(mediaCodecSelector, codecFormat, false);
            if (!this.hasHighResolutionDecoder(format, codecFormat, infos)) {
                boolean found = false;
                if (isNonDolbyVisionOrSmallHevc(format)) {
                    Iterator iterator = infos.iterator();
                    while (iterator.hasNext()) {
                        DecoderInfo decoderInfo = (DecoderInfo) iterator.next();
                        if (!decoderInfo.hardwareAccelerated && decoderInfo.isFormatSupported(this.context, codecFormat)) {
                            found = true;
                            break;
                        }
                    }
                } else if (!this.tunnelingEnabled) {
                    Iterator iterator = infos.iterator();
                    while (iterator.hasNext()) {
                        if (((DecoderInfo) iterator.next()).hardwareAccelerated) {
                            found = true;
                            break;
                        }
                    }
                }
                if (!found) {
                    return supportsFormat;
                }
            }
            // Bits 8, 16 and 32 are kept, the low bits become 4 and bit 128 is set, while every
            // other bit is dropped. Example: 27 (3|8|16) becomes 156.
            return (supportsFormat & 24) | 4 | (supportsFormat & 32) | 128;
        }
        return supportsFormat;
    }

    /**
     * Builds the decoder list for format, merging the lists for a dolby-vision format and its base
     * substitute. The result is then reordered by hardware and software rules, and hardware
     * dolby-vision decoders may finally be moved to the front.
     */
    @Override
    public final List getDecoderInfos(ItemProvider mediaCodecSelector, AudioFormat format, boolean requiresSecureDecoder) {
        AudioFormat resolvedFormat;
        List<DecoderInfo> decoderInfos;

        AudioFormat baseDolbyVisionFormat = toBaseDolbyVisionFormat(format);
        if (baseDolbyVisionFormat == null) {
            decoderInfos = super.getDecoderInfos(mediaCodecSelector, format, requiresSecureDecoder);
            resolvedFormat = format;
        } else {
            // A base support value of 1 for the original format makes the substitute's decoders
            // the preferred ones.
            int supportsFormat = super.supportsFormat(mediaCodecSelector, format) & 7;
            List<DecoderInfo> originalInfos = super.getDecoderInfos(mediaCodecSelector, format, requiresSecureDecoder);
            List<DecoderInfo> baseInfos = super.getDecoderInfos(mediaCodecSelector, baseDolbyVisionFormat, requiresSecureDecoder);
            // When either list is empty, the other is used, and its own format becomes the
            // resolved one.
            if (originalInfos.isEmpty()) {
                resolvedFormat = baseDolbyVisionFormat;
                decoderInfos = baseInfos;
            } else if (baseInfos.isEmpty()) {
                resolvedFormat = format;
                decoderInfos = originalInfos;
            } else {
                AudioFormat preferredFormat = supportsFormat == 1 ? baseDolbyVisionFormat : format;
                if (preferredFormat.equals(baseDolbyVisionFormat)) {
                    decoderInfos = ListUtils.concatLists(baseInfos, originalInfos);
                } else {
                    decoderInfos = ListUtils.concatLists(originalInfos, baseInfos);
                }
                // Drops entries whose name, codec MIME type and variant repeat, keeping the first,
                // so entries of the preferred list win.
                LinkedHashSet seenKeys = new LinkedHashSet();
                ArrayList<DecoderInfo> uniqueInfos = new ArrayList();
                for (DecoderInfo decoderInfo : decoderInfos) {
                    String key = decoderInfo.name + "|" + decoderInfo.codecMimeType + "|" + decoderInfo.variant;
                    if (seenKeys.add(key)) {
                        uniqueInfos.add(decoderInfo);
                    }
                }
                resolvedFormat = preferredFormat;
                decoderInfos = uniqueInfos;
            }
        }
        // Capability checks below use codecFormat, while the MIME type and size tests still use
        // the original format.
        AudioFormat codecFormat = resolvedFormat;


        if (isNonDolbyVisionOrSmallHevc(format)) {

            // For a large stream with a fitting hardware decoder, those decoders go first and keep
            // their existing order.
            boolean hasHigh = hasHighResolutionDecoder(format, codecFormat, decoderInfos);
            if (hasHigh) {
                List<DecoderInfo> hwList = new ArrayList();
                List<DecoderInfo> restList = new ArrayList();
                for (DecoderInfo decoderInfo : decoderInfos) {
                    if (decoderInfo.hardwareAccelerated && decoderInfo.isFormatSupported(this.context, codecFormat)) {
                        hwList.add(decoderInfo);
                    } else {
                        restList.add(decoderInfo);
                    }
                }
                decoderInfos = ListUtils.concatLists(hwList, restList); // hwList + restList
            } else if (!decoderInfos.isEmpty() && (super.supportsFormat(mediaCodecSelector, codecFormat) & 7) == 3) {
                List<DecoderInfo> swList = new ArrayList();
                for (DecoderInfo decoderInfo : decoderInfos) {
                    if (!decoderInfo.hardwareAccelerated && decoderInfo.isFormatSupported(this.context, codecFormat)) {
                        swList.add(decoderInfo);
                    }
                }
                if (!swList.isEmpty() && swList.size() != decoderInfos.size()) {
                    List<DecoderInfo> otherList = new ArrayList();
                    for (DecoderInfo decoderInfo : decoderInfos) {
                        if (!swList.contains(decoderInfo)) {
                            otherList.add(decoderInfo);
                        }
                    }
                    decoderInfos = ListUtils.concatLists(swList, otherList);
                }
            }
        } else {
            // Dolby-vision formats and HEVC at least 3840 wide keep only hardware decoders, unless
            // there are none.
            List<DecoderInfo> hwOnly = new ArrayList();
            for (DecoderInfo decoderInfo : decoderInfos) {
                if (decoderInfo.hardwareAccelerated) {
                    hwOnly.add(decoderInfo);
                }
            }
            if (!hwOnly.isEmpty()) {
                decoderInfos = hwOnly;
            }
        }
        // The remaining steps apply only to dolby-vision without tunneling and with a capability
        // tracker.
        if (!Equality.areEqual(format.sampleMimeType, "video/dolby-vision") || this.tunnelingEnabled || this.dolbyVisionTracker == null) {
            return decoderInfos;
        }
        boolean isProfile7 = FlowRunner.dolbyVisionProfile(format.codecs) == 7;
        DolbyVisionCapabilities capabilities = (DolbyVisionCapabilities) this.dolbyVisionTracker.profile.getValue();
        // Goes on when the display lacks dolby-vision but a vendor override is reported, or when a
        // profile 7 stream meets a dolby-vision display.
        if (!(!capabilities.displayDolbyVision && DolbyVisionProfileResolver.isVendorOverride(capabilities) || isProfile7 && ((DolbyVisionCapabilities) this.dolbyVisionTracker.profile.getValue()).displayDolbyVision)) {
            return decoderInfos;
        }
        List<DecoderInfo> dvHwList = new ArrayList();
        for (DecoderInfo decoderInfo : decoderInfos) {
            if (Equality.areEqual(decoderInfo.mimeType, "video/dolby-vision") && decoderInfo.hardwareAccelerated) {
                dvHwList.add(decoderInfo);
            }
        }
        // If the list has no hardware dolby-vision decoder, the hardware ones are fetched straight
        // from the selector, and a thrown error counts as none. Decoders fetched this way may be
        // absent from the list.
        if (dvHwList.isEmpty()) {
            Object result;
            try {
                result = mediaCodecSelector.findItems("video/dolby-vision", requiresSecureDecoder, false);
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }
            Iterable fullDvHw = (Iterable) (result instanceof Result.Failure ? EmptyItems.INSTANCE : result);
            dvHwList = new ArrayList();
            Iterator it = fullDvHw.iterator();
            while (it.hasNext()) {
                DecoderInfo di = (DecoderInfo) it.next();
                if (di.hardwareAccelerated) {
                    dvHwList.add(di);
                }
            }
        }
        if (dvHwList.isEmpty()) {
            return decoderInfos;
        }
        // The chosen decoders go first and the rest keep their order; the split relies on
        // DecoderInfo equality.
        List<DecoderInfo> remaining = new ArrayList();
        for (DecoderInfo decoderInfo : decoderInfos) {
            if (!dvHwList.contains(decoderInfo)) {
                remaining.add(decoderInfo);
            }
        }
        List<DecoderInfo> sorted = ListUtils.concatLists(dvHwList, remaining);
        return sorted;
    }

    /**
     * True when tunneling is off, the stream is neither dolby-vision nor HEVC at least 3840 wide,
     * it exceeds 1920x1088, and a hardware decoder in the list supports selectedFormat. Example:
     * 2560x1440 is 3686400 pixels, above 2088960, so the list is searched, while 1920x1080 is
     * 2073600 and returns false. The long product avoids int overflow, and an empty list returns
     * false.
     */
    public final boolean hasHighResolutionDecoder(AudioFormat format, AudioFormat selectedFormat, List decoderInfos) {
        if (this.tunnelingEnabled || !isNonDolbyVisionOrSmallHevc(format)) {
            return false;
        }
        int width = format.width;
        int height = format.height;
        // Only formats larger than 1920x1088 count
        if (width <= 0 || height <= 0 || (long) width * height <= 2088960L) {
            return false;
        }
        if (decoderInfos != null && decoderInfos.isEmpty()) {
            return false;
        }
        Iterator it = decoderInfos.iterator();
        while (it.hasNext()) {
            DecoderInfo di = (DecoderInfo) it.next();
            if (di.hardwareAccelerated && di.isFormatSupported(this.context, selectedFormat)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns on HDR10+ masking for the new codec only when its MIME type is HEVC and its lowercased
     * name starts with one of the two prefixes, and re-arms the one-time notice.
     */
    @Override
    public final void onCodecInitialized(String name, ListOwner configuration, long initializedTimestampMs, long initializationDurationMs) {
        super.onCodecInitialized(name, configuration, initializedTimestampMs, initializationDurationMs);
        boolean sandwich = false;
        DecoderInfo decInfo = this.decoderInfo;
        if (Equality.areEqual(decInfo != null ? decInfo.mimeType : null, "video/hevc")) {
            Locale locale = Locale.ROOT;
            String nameLower = name.toLowerCase(locale);
            if (NumberParser2.startsWith(nameLower, "omx.amlogic.", false) || NumberParser2.startsWith(nameLower, "c2.amlogic.", false))
                sandwich = true;
        }

        this.stripHdr10Plus = sandwich;
        this.hdr10PlusWarned = false;
    }

    /**
     * Turns masking off and clears the published summary before the base release.
     */
    @Override
    public final void onCodecReleased(String name) {
        this.stripHdr10Plus = false;

        if (this.outputFormatListener != null) {
            this.outputFormatListener.info = null;
        }
        super.onCodecReleased(name);
    }
}
