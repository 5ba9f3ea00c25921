/*
 * Holds one media request's identity and probes the server lazily for cache validation data. The
 * constructor takes cacheKey from the fourth entry of the request's JSON array, or from a hash of
 * the headers when that entry is blank, and gives each instance a random session id. loadCacheInfo
 * opens a data source, reads the total length, ETag and Last-Modified from the response headers,
 * and builds a versioned cache id only when these allow it. The result is kept in cachedInfo.
 * Setting released makes later loads throw Cancellation.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import org.json.JSONArray;
import kotlin.Result;

public final class Holder {
    /**
     * Key for the content: the request's own id when one is present, otherwise a hash derived from
     * the headers.
     */
    public final String cacheKey;
    /**
     * Result of the first successful loadCacheInfo; volatile so a write is seen by readers outside
     * the lock.
     */
    public volatile Metadata cachedInfo;

    /**
     * Checked at the start of each load; once true, loadCacheInfo throws instead of returning or
     * connecting.
     */
    public volatile boolean released;
    public final RequestInfo request;
    /**
     * Random per instance, so session-based identities built from it differ between instances.
     */
    public final String sessionId;
    public final String uri;

    /**
     * str is the URI and map holds the request headers; both are checked for null. A checked
     * exception is rethrown unchanged through sneakyThrow.
     */
    public Holder(String str, RequestInfo requestInfo, Map map) {
        try {
            str.getClass();
            map.getClass();
            this.uri = str;
            this.request = requestInfo;
            Object stableValue;
            try {
                // optString gives an empty string when index 3 is missing, and that counts as
                // blank.
                String value = new JSONArray(requestInfo.json).optString(3);
                stableValue = value;
                // Both blank text and the literal "null" fall back to the header hash.
                if (StringUtils3.isBlank(value) || stableValue.equals("null")) {
                    stableValue = null;
                }
            } catch (Throwable e) {
                // Malformed JSON is captured as a failure, which the next statement turns into
                // null, so the header hash is used.
                stableValue = new Result.Failure(e);
            }
            String stableHash = (String) (!(stableValue instanceof Result.Failure) ? stableValue : null);
            if (stableHash == null) {
                // Hash of the headers, sorted case-insensitively by name
                Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
                TreeMap treeMap = new TreeMap(comparator);
                treeMap.putAll(map);
                ArrayList arrayList = new ArrayList(treeMap.size());
                for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                    String key = (String) entry.getKey();
                    key.getClass();
                    // Names are lowercased after sorting. Since the TreeMap ignores case, names
                    // that differ only in case have already collapsed into one entry. Example:
                    // {"Range", "accept"} yields [["accept", ...], ["range", ...]].
                    String lowerCase = key.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    arrayList.add(Checks.listOf(lowerCase, entry.getValue()));
                }
                String jsonArray = new JSONArray((List) arrayList).toString();
                jsonArray.getClass();
                byte[] bytes = jsonArray.getBytes(Charsets.UTF_8);
                bytes.getClass();
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                byte[] digest = instance.digest(bytes);
                digest.getClass();
                // The key is the hash of the JSON text of the sorted pairs.
                stableHash = HashUtils.hash(jsonArray);
            }
            this.cacheKey = stableHash;
            String uuid = UUID.randomUUID().toString();
            uuid.getClass();
            this.sessionId = uuid;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scans the entries in map order and stops at the first name that StringUtils2.equals accepts
     * against str. It returns the first element of that entry's value list, or null when no name
     * matches or the list is null.
     */
    public static final String getHeaderValue(String str, Map map) {
        Object obj;
        Iterator it = ((Iterable) map.entrySet()).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            String str2 = (String) ((Map.Entry) obj).getKey();
            if (StringUtils2.equals(str2, str, true)) {
                break;
            }
        }
        Map.Entry entry = (Map.Entry) obj;
        if (entry != null) {
            List list = (List) entry.getValue();
            if (list != null) {
                return (String) CollectionUtils2.firstOrNull(list);
            }
            return null;
        }
        return null;
    }

    /**
     * Throws Cancellation once released is set; loadCacheInfo calls it before anything else.
     */
    public final void checkReleased() {
        if (this.released) {
            throw new Cancellation();
        }
    }

    /**
     * Synchronized, so callers run one at a time, and once a load completes the rest return
     * cachedInfo. The connection is opened only to read response headers; no body is read here.
     */
    public final synchronized Metadata loadCacheInfo(EventSink2 eventSink2, DataSourceFactory dataSourceFactory, TransferListener transferListener)
            throws java.io.IOException {
        String str;
        long j;
        String str2;
        Metadata metadata2;
        eventSink2.getClass();
        dataSourceFactory.getClass();
        // Release is checked before the cache, so a released holder throws even when metadata is
        // already cached.
        checkReleased();
        Metadata metadata = this.cachedInfo;
        if (metadata != null) {
            return metadata;
        }
        DataSource2 createDataSource = dataSourceFactory.createDataSource();
        createDataSource.getClass();
        try {
            Uri uri = Uri.parse(this.uri);
            // Asks for no content coding, so the reported length refers to the raw bytes.
            Map singletonMap = Collections.singletonMap("Accept-Encoding", "identity");
            singletonMap.getClass();
            Failure2 failure2 = new Failure2(0L, 1L, null, null, null, transferListener);
            TextAppender.checkStateNotNull("The uri must be set.", uri);
            createDataSource.open(new DataSpec(uri, 0L, null, 1, null, singletonMap, 0L, 1L, null, 0, failure2));
            Map r = createDataSource.getResponseHeaders();
            r.getClass();
            ByteRange parseContentRange = TextAppender.parseTimeRange(getHeaderValue("Content-Range", r));
            // The total is -1 when the Content-Range header is absent or does not parse.
            j = parseContentRange != null ? parseContentRange.total : -1L;
            String headerValue = getHeaderValue("ETag", r);
            // Only a quoted ETag is kept
            if (headerValue == null || (str2 = StringUtils3.trim(headerValue).toString()) == null || str2.length() < 2
                    || !StringUtils3.startsWith(str2, '"') || !StringUtils3.endsWith(str2, '"')) {
                // A weak ETag such as W/"x" fails the leading-quote check and is dropped too.
                str2 = null;
            }
            String headerValue2 = getHeaderValue("Last-Modified", r);
            Uri parse = Uri.parse(this.uri);
            // Base URL made of scheme, authority and path, with the query dropped.
            String str3 = parse.getScheme() + "://" + parse.getEncodedAuthority() + parse.getEncodedPath();
            JSONArray jSONArray = new JSONArray();
            Set<String> queryParameterNames = parse.getQueryParameterNames();
            // Query names are sorted, so the order of parameters in the URI does not change the
            // identity.
            Iterator it = CollectionUtils2.sorted(queryParameterNames).iterator();
            while (it.hasNext()) {
                String str4 = (String) it.next();
                str4.getClass();
                String lowerCase = str4.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                // Credentials and signing parameters are left out of the key
                if (!CollectionUtils.setOf(new String[]{"api_key", "access_token", "token", "x-emby-token", "playsessionid",
                        "signature", "expires", "key-pair-id"}).contains(lowerCase)) {
                    // Names starting with x-amz- are skipped as well, checked on the lowercased
                    // name.
                    if (!StringUtils2.startsWith(lowerCase, "x-amz-", false)) {
                        // Each kept parameter becomes [name, [values...]], with the name in its
                        // original case and every repeated value in order.
                        JSONArray jSONArray2 = new JSONArray();
                        jSONArray2.put(str4);
                        JSONArray jSONArray3 = new JSONArray();
                        Iterator it2 = parse.getQueryParameters(str4).iterator();
                        while (it2.hasNext()) {
                            jSONArray3.put((String) it2.next());
                        }
                        jSONArray2.put(jSONArray3);
                        jSONArray.put(jSONArray2);
                    }
                }
            }
            // With an ETag the identity is [base URL, filtered query, ETag, total]. Without one it
            // is ["session", sessionId, Last-Modified, total], which ties it to this instance.
            JSONArray put = str2 != null ? new JSONArray().put(str3).put(jSONArray).put(str2).put(j)
                    : new JSONArray().put("session").put(this.sessionId).put(headerValue2).put(j);
            str = null;
            // A cache id is made only when the total is positive and an ETag or Last-Modified
            // exists; otherwise str stays null.
            if (j > 0 && (str2 != null || headerValue2 != null)) {
                String str5 = this.request.json;
                String x = HashUtils.hash(str5);
                // The tag records which identity form was hashed: the id is hash(request json) +
                // ":v2:" or ":v2-session:" + hash([cacheKey, identity]).
                String str6 = str2 != null ? ":v2:" : ":v2-session:";
                String jSONArray4 = new JSONArray().put(this.cacheKey).put(put).toString();
                jSONArray4.getClass();
                str = x + str6 + HashUtils.hash(jSONArray4);
            }
            metadata2 = new Metadata(j, str, str2, headerValue2);
        } finally {
            // Runs on every path, including when open itself throws.
            createDataSource.close();
        }
        // Listeners are told only when a cache id was produced and the sink's count is positive.
        if (str != null && eventSink2.getCount() > 0) {
            eventSink2.listener.onChanged();
        }
        // Stored only after a full run; a throw earlier leaves cachedInfo null, so the next call
        // probes again.
        this.cachedInfo = metadata2;
        return metadata2;
    }

    /**
     * Rethrows any Throwable without wrapping it; the unchecked cast lets checked exceptions leave
     * the constructor undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
