package unnamed;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class IsoProbe {
    public static final AtomicLong instanceCounter = new AtomicLong();
    public static final RegexFileMatcher emptyPattern = new RegexFileMatcher("");
    public static final RegexFileMatcher rangeHeaderPattern = new RegexFileMatcher("bytes=[0-9]+-[0-9]*", 0);

    public final String url;
    public final long startTimeMs;
    public final long instanceNumber;

    public IsoProbe(String url, String effectiveMode, Map<String, String> requestHeaders, boolean cacheIdentity, boolean fullHttp2) {
        this.url = url;
        this.instanceNumber = instanceCounter.incrementAndGet();
        this.startTimeMs = SystemClock.elapsedRealtime();
        String pathCategory = Uri.parse(url).getPath();
        if (pathCategory == null) {
            pathCategory = "";
        }
        String str = pathCategory.toLowerCase(Locale.ROOT);
        String category = StringUtil.contains(str, "/videos/", false) ? "videos-endpoint" : StringUtil.contains(str, "/download", false) ? "download-endpoint" : "other";
        Iterable headerNames = (Iterable) requestHeaders.keySet();
        boolean hasAuthentication;
        if ((headerNames instanceof Collection) && ((Collection) headerNames).isEmpty()) {
            hasAuthentication = false;
        } else {
            Iterator iterator = headerNames.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    hasAuthentication = false;
                    break;
                }
                Object element = iterator.next();
                String headerName = (String) element;
                if (StringChecks.equalsIgnoreCase(headerName, "Authorization", true) || StringChecks.equalsIgnoreCase(headerName, "Cookie", true)) {
                    hasAuthentication = true;
                    break;
                } else if (!StringChecks.equalsIgnoreCase(headerName, "X-Emby-Token", true)) {
                    if (!StringChecks.equalsIgnoreCase(headerName, "X-Emby-Authorization", true)) {
                        hasAuthentication = false;
                        continue;
                    }
                    hasAuthentication = true;
                    break;
                } else {
                    hasAuthentication = true;
                    break;
                }
            }
        }
        log("start" + " sourceKind=" + (effectiveMode.equals("auto") ? "auto" : "discIso") + " urlExtension=" + extensionCategory(url) + " route=" + category + " headers=" + requestHeaders.size() + " authHeader=" + hasAuthentication + " cacheIdentity=" + cacheIdentity + " http2=" + fullHttp2);
    }

    public static String extensionCategory(String url) {
        String path = Uri.parse(url).getPath();
        String extension = StringUtil.substringAfterLast(path == null ? "" : path, '.', "").toLowerCase(Locale.ROOT);
        if (ArrayUtils.toSet(new String[]{"", "", "", "", "", "", "", "", "", ""}).contains(extension)) {
            return extension;
        }
        return "other-or-none";
    }

    public static final byte[] readSampleRange(CancelSignal control, Metadata metadata, ExtractorBundle loader, IsoProbe probe) throws IOException {
        control.throwIfCancelled();
        int length = (int) Math.min(65536L, metadata.size);
        DataSource2 source = loader.createDataSource();
        ReadDataSource streamSource;
        byte[] buffer;
        try {
            Map headers = Collections.EMPTY_MAP;
            Uri uri = Uri.parse(probe.url);
            long requestLength = length;
            TextAppender.requireValue("The uri must be set.", uri);
            DataSpec request = new DataSpec(uri, 0L, null, 1, null, headers, 0L, requestLength, null, 0, null);
            streamSource = (ReadDataSource) source;
            streamSource.open(request);
            buffer = new byte[length];
            int offset;
            int read;
            for (offset = 0; offset < length; offset += read) {
                control.throwIfCancelled();
                read = ((ReadDataSource) source).upstream.read(buffer, offset, length - offset);
                if (read <= 0) {
                    throw new IOException("Truncated ISO diagnostic range");
                }
            }
            control.throwIfCancelled();
            probe.log("signature range=0-" + (requestLength - 1L) + " read=" + offset);
        } catch (Throwable e) {
            ((ReadDataSource) source).close();
            throw e;
        }
        streamSource.close();
        return buffer;
    }

    /** Checks that eight consecutive packets start with the 0x47 sync byte and carry adaptation or payload bits. */
    public static boolean hasPacketSync(long baseOffset, byte[] data, int packetSize, int syncOffset) {
        long size = packetSize;
        int start = (int) ((syncOffset - baseOffset % size + size) % size);
        if (packetSize * 7 + start + 4 <= data.length) {
            for (int packet = 0; packet < 8; packet++) {
                int index = packet * packetSize + start;
                if (data[index] != 71) {
                    return false;
                }
                index += 3;
                if ((data[index] & 0x30) == 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean matchesAt(byte[] data, int offset, byte[] expected) {
        if (expected.length + offset <= data.length) {
            for (int index = 0; index <= expected.length - 1; index++) {
                if (data[offset + index] != expected[index]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final void logFailure(Exception error, boolean cancelled) {
        log("failed cancelled=" + cancelled + " causes=" + CollectionUtil.joinToString(CollectionUtil.take(CollectionUtil.generate(error, new IndexedLambda(5)), 8), " -> ", new IndexedLambda(6), 30));
    }

    public final ProbeResult probe(Holder response, DataSourceFactory client, CancelSignal control) throws IOException {
        Metadata metadata = response.cachedInfo;
        if (metadata != null) {
            MethodReference1 onResponse = new MethodReference1(1, this, IsoProbe.class, "response", "response(Lokhttp3/Response;)V", 0, 0, 9);
            ExtractorBundle loader = new ExtractorBundle(client, response, onResponse, 3);
            ProbeResult result;
            try {
                byte[] sample = readSampleRange(control, metadata, loader, this);
                byte[] head = ArrayUtils.copyOfRange(sample, 0, Math.min(4096, sample.length));
                Charset charset = Charsets.UTF_8;
                String signature;
                if (matchesAt(head, 0, new byte[]{})) {
                    signature = "EBML (Matroska/WebM family)";
                } else if (matchesAt(head, 4, "ftyp".getBytes(charset))) {
                    signature = "";
                } else if (matchesAt(head, 0, "RIFF".getBytes(charset)) && matchesAt(head, 8, "AVI ".getBytes(charset))) {
                    signature = "AVI";
                } else if (hasPacketSync(0L, head, 188, 0)) {
                    signature = "MPEG-TS";
                } else if (hasPacketSync(0L, head, 192, 4)) {
                    signature = "";
                } else if (matchesAt(head, 0, new byte[]{})) {
                    signature = "";
                } else {
                    signature = "unknown";
                }
                log("headSignature=" + signature + "; format-family-only, not a complete container validation");
                byte[] tail;
                if (sample.length > 32768) {
                    tail = ArrayUtils.copyOfRange(sample, 32768, sample.length);
                } else {
                    tail = new byte[0];
                }
                boolean discMarkers = detectDiscMarkers(tail);
                boolean videoConfirmed;
                if (!discMarkers) {
                    // Packet-based formats must keep their sync pattern beyond the head as well
                    switch (signature.hashCode()) {
                        case -284840886:
                            videoConfirmed = !signature.equals("unknown");
                            break;
                        case 2344644:
                            videoConfirmed = !signature.equals("") || hasPacketSync(32768L, tail, 192, 4);
                            break;
                        case 1974522823:
                            videoConfirmed = !signature.equals("MPEG-TS") || hasPacketSync(32768L, tail, 188, 0);
                            break;
                        default:
                            videoConfirmed = true;
                            break;
                    }
                } else {
                    videoConfirmed = false;
                }
                log("videoConfirmed=" + videoConfirmed + " discMarkers=" + discMarkers + " selectedSource=" + (videoConfirmed ? "video" : "discIso"));
                result = new ProbeResult(videoConfirmed, sample);
            } catch (Exception e) {
                log("signature probe failed");
                logFailure(e, control.cancelled);
                throw e;
            }
            control.throwIfCancelled();
            response.released = true;
            return result;
        }
        Failures.illegalState("Required value was null.");
        return null;
    }

    /** Scans the sampled sectors, starting at sector 16, for volume descriptor markers. */
    public final boolean detectDiscMarkers(byte[] sample) {
        if (sample.length == 0) {
            log("disc recognition skipped: image shorter than sector 16");
            return false;
        }
        boolean udfWithBridge = false;
        ArrayList<String> markers = new ArrayList<>();
        int last = Progressions.p(0, sample.length - 1, 2048);
        if (last >= 0) {
            int sequenceOpen = 0;
            for (int first = 0; first + 7 <= sample.length; first += 2048) {
                String str = new String(sample, first + 1, 5, Charsets.UTF_8);
                if (sample[first + 6] == 1) {
                    switch (str.hashCode()) {
                        case 63071967:
                            if (str.equals("BEA01") && sample[first] == 0) {
                                markers.add("" + ((first / 2048L) + 16));
                                sequenceOpen = 1;
                            }
                            break;
                        case 63949360:
                            if (str.equals("CD001")) {
                                markers.add("ISO9660@" + ((first / 2048L) + 16));
                            }
                            break;
                        case 74587631:
                            if (str.equals("NSR02") && sample[first] == 0) {
                                udfWithBridge = udfWithBridge || sequenceOpen != 0;
                                markers.add(str + "@" + ((first / 2048L) + 16));
                            }
                            break;
                        case 74587632:
                            if (str.equals("NSR03") && sample[first] == 0) {
                                udfWithBridge = udfWithBridge || sequenceOpen != 0;
                                markers.add(str + "@" + ((first / 2048L) + 16));
                            }
                            break;
                        case 79695345:
                            if (str.equals("TEA01") && sample[first] == 0) {
                                sequenceOpen = 0;
                            }
                            break;
                        default:
                            break;
                    }
                }
                if (first == last) {
                    break;
                }
            }
        }
        String joined = ListUtils.joinToString(markers, ",", null, null, null, 62);
        StringBuilder message = new StringBuilder().append("discRecognition sampledSectors=16..31 udfSequence=").append(udfWithBridge).append(" markers=").append(joined.length() == 0 ? "none-in-sample" : joined).append(" note=");
        String publishedSpecificationStatus = "recognition-markers-do-not-validate-image-integrity";
        log(message.append(publishedSpecificationStatus).toString());
        return !markers.isEmpty();
    }

    public final void log(String message) {
        String line = "iso[" + instanceNumber + "] " + message;
        Log.i("IsoPlayback", line);
        CapyLogger.INSTANCE.append("INFO", "iso", line, null);
    }

    public final void logPrepared(boolean discIso) {
        log("prepared byte stream source=" + (discIso ? "discIso" : "video") + " prepareMs=" + (SystemClock.elapsedRealtime() - startTimeMs));
    }

    public final void response(HttpResponse2 response) {
        Uri originalUri = Uri.parse(url);
        HttpRequest2 request = response.request;
        UrlParts finalUrl = request.url;
        int redirectCount = 0;
        for (HttpResponse2 previous = response.priorResponse; previous != null && redirectCount < 16; previous = previous.priorResponse) {
            redirectCount++;
        }
        ByteRange contentRange = TextAppender.parseTimeRange(HttpResponse2.header(response, "Content-Range"));
        String contentRangeCategory = contentRange != null ? contentRange.start + "-" + contentRange.end + "/" + contentRange.total : "missing-or-invalid";
        String contentTypeHeader = HttpResponse2.header(response, "Content-Type");
        String contentTypeCategory = null;
        String trimmed;
        if (contentTypeHeader != null && (trimmed = StringUtil.trim(StringUtil.substringBefore(contentTypeHeader, ';')).toString()) != null) {
            contentTypeCategory = trimmed.toLowerCase(Locale.ROOT);
        }
        if (contentTypeCategory != null) {
            contentTypeCategory = (contentTypeCategory.length() > 128 || !emptyPattern.matches(contentTypeCategory)) ? null : contentTypeCategory;
            contentTypeCategory = contentTypeCategory == null ? "missing-or-invalid" : contentTypeCategory;
        } else {
            contentTypeCategory = "missing-or-invalid";
        }
        String contentEncodingValue = HttpResponse2.header(response, "Content-Encoding");
        String contentEncodingCategory = null;
        if (contentEncodingValue != null && (trimmed = StringUtil.trim(contentEncodingValue).toString()) != null) {
            contentEncodingCategory = trimmed.toLowerCase(Locale.ROOT);
        }
        if (contentEncodingCategory != null) {
            switch (contentEncodingCategory.hashCode()) {
                case -135761730:
                    if (!contentEncodingCategory.equals("identity")) {
                        contentEncodingCategory = "other";
                    }
                    break;
                case 3152:
                    if (!contentEncodingCategory.equals("")) {
                        contentEncodingCategory = "other";
                    }
                    break;
                case 3189082:
                    if (!contentEncodingCategory.equals("gzip")) {
                        contentEncodingCategory = "other";
                    }
                    break;
                case 1545112619:
                    if (!contentEncodingCategory.equals("deflate")) {
                        contentEncodingCategory = "other";
                    }
                    break;
                default:
                    contentEncodingCategory = "other";
                    break;
            }
        } else {
            contentEncodingCategory = "absent";
        }
        boolean originChanged = !Objects.equals(originalUri.getScheme(), finalUrl.scheme) || !Objects.equals(originalUri.getHost(), finalUrl.host) || (originalUri.getPort() < 0 ? (Objects.equals(originalUri.getScheme(), "https") ? 443 : 80) : originalUri.getPort()) != finalUrl.port;
        String etag = HttpResponse2.header(response, "ETag");
        String requestRangeValue = request.headers.get("Range");
        if (requestRangeValue != null && (requestRangeValue.length() > 80 || !rangeHeaderPattern.matches(requestRangeValue))) {
            requestRangeValue = null;
        }
        if (requestRangeValue == null) {
            requestRangeValue = "missing-or-invalid";
        }
        int status = response.code;
        okhttp3.Protocol protocol = response.real.protocol();
        String contentLengthValue = HttpResponse2.header(response, "Content-Length");
        Long contentLengthValueLong = contentLengthValue != null ? StringChecks.parseLong(contentLengthValue, 10) : null;
        boolean etagPresent = etag != null;
        boolean etagWeak = etag != null && StringChecks.contains(etag, "", true);
        boolean lastModifiedPresent = HttpResponse2.header(response, "Last-Modified") != null;
        String urlPath = finalUrl.getPathname();
        StringBuilder sb = new StringBuilder();
        log(sb.append("response").append(" requestRange=").append(requestRangeValue).append(" status=").append(status).append(" protocol=").append(protocol).append(" contentRange=").append(contentRangeCategory).append(" contentLength=").append(contentLengthValueLong).append(" contentType=").append(contentTypeCategory).append(" encoding=").append(contentEncodingCategory).append(" etagPresent=").append(etagPresent).append(" weakEtag=").append(etagWeak).append(" lastModifiedPresent=").append(lastModifiedPresent).append(" redirects=").append(redirectCount).append(" originChanged=").append(originChanged).append(" targetExtension=").append(extensionCategory(urlPath)).toString());
    }

    public final void logResolved(Metadata metadata) {
        long size = metadata.size;
        long sectorRemainder = size > 0L ? size % 2048L : -1L;
        boolean strongEtag = metadata.etag != null;
        boolean lastModified = metadata.lastModified != null;
        boolean cacheEligible = metadata.key != null;
        log("resolved size=" + size + " sectorRemainder=" + sectorRemainder + " strongEtag=" + strongEtag + " lastModified=" + lastModified + " cacheEligible=" + cacheEligible);
    }
}
