/*
 * Wraps another data source and rewrites request headers before each open, then forwards every
 * other call. On open it merges the headers held by extraHeaders with the spec's own headers,
 * rebuilding the spec only if the result differs. If the request then lacks a Range header, covers
 * a whole resource, and carries Emby-style credentials, it adds an open-ended Range. The
 * rangeInjected flag links open and close, so the upstream is closed only after an open on this
 * wrapper.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HeaderInjectingDataSource implements DataSource2 {
    public final TaggedDispatcher extraHeaders;
    public final DataSource2 upstream;
    /**
     * Set by open before the upstream is opened and cleared by close, so a close after a failed
     * open still reaches the upstream.
     */
    public boolean rangeInjected;

    public HeaderInjectingDataSource(DataSource2 upstream, TaggedDispatcher extraHeaders) {
        this.extraHeaders = extraHeaders;
        this.upstream = upstream;
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        Map merged = (Map)this.extraHeaders.target;
        // getClass() is used only for its side effect: it throws NullPointerException when
        // dataSpec is null.
        dataSpec.getClass();
        Object headerDefaults = HeaderUtils.DEFAULTS;
        Map requestHeaders = dataSpec.httpRequestHeaders;
        requestHeaders.getClass();
        Map result = requestHeaders;
        // When no extra headers are set, the spec's headers are used as they are and no new map is
        // built.
        if (!merged.isEmpty()) {
            // Sized for both maps together. The extra headers go in first and the request's own
            // headers second, both through HeaderUtils.mergeHeader.
            LinkedHashMap mergedMap = new LinkedHashMap((merged.size() + requestHeaders.size()));
            Iterator extraEntries = merged.entrySet().iterator();
            while (extraEntries.hasNext()) {
                Map.Entry entry = (Map.Entry)extraEntries.next();
                HeaderUtils.mergeHeader((String)entry.getKey(), (String)entry.getValue(), mergedMap);
            }

            Iterator requestEntries = requestHeaders.entrySet().iterator();
            while (requestEntries.hasNext()) {
                Map.Entry entry = (Map.Entry)requestEntries.next();
                HeaderUtils.mergeHeader((String)entry.getKey(), (String)entry.getValue(), mergedMap);
            }

            result = (Map)mergedMap;
        }

        Map headers = result;
        // The spec is rebuilt only when merging changed the headers, so an unchanged request keeps
        // its original DataSpec.
        if (!headers.equals(requestHeaders)) {
            DataSpecBuilder builder = dataSpec.buildUpon();
            builder.httpRequestHeaders = headers;
            dataSpec = builder.build();
        }

        headers = dataSpec.httpRequestHeaders;
        headers.getClass();
        // A request that already carries a Range header is passed through unchanged
        for (Object key : headers.keySet()) {
            // Header names are matched case-insensitively here, and for every credential check
            // below.
            if (StringUtils2.equals((String)key, "Range", true)) {
                this.rangeInjected = true;
                return this.upstream.open(dataSpec);
            }
        }

        // Whole-resource reads with Emby credentials get an explicit open-ended Range header
        if (dataSpec.position == 0L && dataSpec.length == -1L) {
            boolean apiToken = false;
            boolean mediaBrowserAuth = false;
            for (Object key : headers.keySet()) {
                if (StringUtils2.equals((String)key, "X-Emby-Token", true)) {
                    apiToken = true;
                    break;
                }
            }

            // Each check runs only when the one before it found nothing, so the first match ends
            // the search.
            if (!apiToken) {
                for (Object key : headers.keySet()) {
                    if (StringUtils2.equals((String)key, "X-Emby-Authorization", true)) {
                        apiToken = true;
                        break;
                    }
                }
            }

            if (!apiToken) {
                Iterator entries = headers.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry)entries.next();
                    String key = (String)entry.getKey();
                    String value = (String)entry.getValue();
                    // An Authorization header counts only when its value starts with "MediaBrowser
                    // ", ignoring case.
                    if (StringUtils2.equals(key, "Authorization", true) && StringUtils2.startsWith(value, "MediaBrowser ", true)) {
                        mediaBrowserAuth = true;
                        break;
                    }
                }
            }

            // Example: a request at position 0 with unknown length and an X-Emby-Token header goes
            // out with "Range: bytes=0-" added; the same request at position 500 is forwarded
            // without it.
            if (apiToken || mediaBrowserAuth) {
                // Copies the headers into a new map instead of changing the spec's map, then
                // rebuilds the spec with the copy.
                LinkedHashMap requestHeaderMap = new LinkedHashMap(headers);
                requestHeaderMap.put("Range", "bytes=0-");
                DataSpecBuilder builder = dataSpec.buildUpon();
                builder.httpRequestHeaders = (Map)requestHeaderMap;
                dataSpec = builder.build();
            }
        }

        this.rangeInjected = true;
        return this.upstream.open(dataSpec);
    }

    @Override
    public final void close() throws IOException {
        // The flag stops a second close, or a close without an open, from reaching the upstream.
        if (this.rangeInjected) {
            this.rangeInjected = false;
            this.upstream.close();
        }

    }

    @Override
    public final Uri getUri() {
        Uri it = this.upstream.getUri();
        return it == null ? null : it;
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        listener.getClass();
        this.upstream.addTransferListener(listener);
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return this.upstream.read(buffer, offset, length);
    }
}
