/*
 * Handles GET requests that carry a Range value and, for up to eight request keys, remembers a
 * target URL taken from an earlier partial response. intercept looks up the key while holding the
 * lock on cache and sends the request to the remembered URL. It falls back to proceedAndCache with
 * the unchanged request when no live entry exists, the call throws, or the response is rejected.
 * proceedAndCache derives a time-to-live from the responses linked through t and stores an entry
 * only for a validated 206.
 */
package unnamed;

import android.os.SystemClock;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.text.MatchResult;

public final class RangeCacheInterceptor implements Interceptor {
    /**
     * A response with one of these codes is closed, and its entry is removed before the retry.
     */
    public static final Set notCacheableCodes;
    public static final RegexFileMatcher singleRangePattern;
    public static final RegexFileMatcher contentRangePattern;
    /**
     * Access-ordered LinkedHashMap (third constructor argument true), so each get moves an entry
     * to the end and the iterator head is the least recently used. Every read and write happens
     * inside synchronized (cache).
     */
    public final LinkedHashMap cache;

    static {
        notCacheableCodes = JoinUtils.q1(new Integer[]{401, 403, 404, 410, 416});
        singleRangePattern = new RegexFileMatcher("bytes=([0-9]+)-([0-9]*)", 0);
        contentRangePattern = new RegexFileMatcher("bytes ([0-9]+)-([0-9]+)/([0-9]+)", 0);
    }

    public RangeCacheInterceptor() {
        this.cache = new LinkedHashMap(8, 0.75f, true);
    }

    /**
     * Returns true only when the Range value and the Content-Range agree. Both must have the same
     * start, the end must not come before the start, the end must be below the total, and the end
     * must equal the requested end capped at total-1. Example: bytes=0-499 with bytes 0-299/300
     * gives min(499, 299) = 299, which matches. bytes=100- with bytes 100-999/1000 fills the open
     * end as 999. Any failed match or null number returns false.
     */
    public static boolean isPartialResponseValid(HttpRequest2 request, HttpResponse2 response) {
        String battery = request.c.a("Range");

        battery = battery == null ? "" : battery;
        String battery2 = StringUtil.B0(battery).toString();

        MatchResult match = singleRangePattern.e(battery2);
        if (match == null)
            return false;


        String volume = HttpResponse2.a(response, "Content-Range");

        String volume2 = volume != null ? volume : "";
        String volume3 = StringUtil.B0(volume2).toString();

        MatchResult match2 = contentRangePattern.e(volume3);
        if (match2 == null)
            return false;


        Long requestStart = NumberParser2.Q((String) match.getGroupValues().get(1));
        if (requestStart == null)
            return false;


        long brightness = ((Number) requestStart).longValue();

        Long activeBrightness = NumberParser2.Q((String) match2.getGroupValues().get(1));
        if (activeBrightness == null)
            return false;


        long actualStart = ((Number) activeBrightness).longValue();

        Long activeBrightness2 = NumberParser2.Q((String) match2.getGroupValues().get(2));
        if (activeBrightness2 == null)
            return false;


        long actualEnd = ((Number) activeBrightness2).longValue();

        Long activeBrightness3 = NumberParser2.Q((String) match2.getGroupValues().get(3));
        if (activeBrightness3 == null)
            return false;


        long totalSize = ((Number) activeBrightness3).longValue();
        if (brightness != actualStart || actualEnd < brightness || actualEnd >= totalSize)
            return false;


        String requestedEndRaw = (String) match.getGroupValues().get(2);
        long requestedEnd;
        if (requestedEndRaw.length() == 0) {
            requestedEnd = totalSize - 1L;
        } else {
            Long parsedEnd = NumberParser2.R(requestedEndRaw, 10);
            if (parsedEnd == null) {
                return false;
            }
            requestedEnd = parsedEnd;
        }

        if (actualEnd != Math.min(requestedEnd, totalSize - 1L)) {
            return false;
        }

        return true;
    }

    @Override
    public final HttpResponse2 intercept(InterceptorChain interceptorChain) {
        HttpRequest2 request = (HttpRequest2) interceptorChain.i;

        // Requests that are not GET, that have a non-null d, or that lack a Range value go
        // straight down the chain.
        if (!MediaDetailsKt.nullSafeEquals(request.b, "GET") ||
            request.d != null ||
            request.c.a("Range") == null
        ) {
            return interceptorChain.f(request);
        }

        // The key leaves out Range, so requests that differ only in range share one entry.
        HeadersBuilder originalHeaders = request.c.e();
        originalHeaders.k("Range");

        // When request.b for the Failure2 class is non-null, If-Match and If-Unmodified-Since are
        // also left out of the key.
        if (request.b(ClassReference.a(Failure2.class)) != null) {
            originalHeaders.k("If-Match");
            originalHeaders.k("If-Unmodified-Since");
        }

        CacheKey cacheKey = new CacheKey(request.a.url, originalHeaders.i().toMap());

        CacheTarget candidate;
        // An expired entry counts as a miss and is removed while the lock is held, so it is not
        // reused.
        synchronized (this.cache) {
            candidate = (CacheTarget) this.cache.get(cacheKey);
            if (candidate != null && SystemClock.elapsedRealtime() >= candidate.expiresAtMs) {
                candidate = null;
            }
            if (candidate == null) {
                this.cache.remove(cacheKey);
            }
        }

        if (candidate == null) {
            return proceedAndCache(interceptorChain, request, cacheKey);
        }

        // The request is rebuilt against the remembered URL. Authorization is dropped when the
        // entry has authorizationRemoved set, or when the a, d or e fields of the current and
        // remembered URLs differ.
        ql0 builder = request.a();
        UrlParts url = candidate.url;
        builder.k = url;
        if (candidate.authorizationRemoved) {
            HeadersBuilder headers = (HeadersBuilder) builder.m;
            headers.k("Authorization");
        } else {
            UrlParts currentUrl = request.a;
            UrlParts candidateUrl = candidate.url;

            if (!MediaDetailsKt.nullSafeEquals(currentUrl.a, candidateUrl.a) ||
                !MediaDetailsKt.nullSafeEquals(currentUrl.d, candidateUrl.d) ||
                currentUrl.e != candidateUrl.e
            ) {
                HeadersBuilder headers = (HeadersBuilder) builder.m;
                headers.k("Authorization");
            }
        }

        HttpRequest2 requestToUse = new HttpRequest2(builder);

        HttpResponse2 response;
        try {
            // Lets the IOException the chain may throw be caught here.
            if (false) {
                throw (IOException) null;
            }
            response = interceptorChain.f(requestToUse);
        } catch (IOException ioException) {
            // A cancelled call or an interrupted thread lets the exception propagate. Any other
            // failure is retried once through proceedAndCache with the original request.
            removeCandidate(cacheKey, candidate);

            Call call = (Call) interceptorChain.g;
            if ((Object) ioException instanceof Cancellation || call.x || Thread.currentThread().isInterrupted()) {
                throw rethrow(ioException);
            }

            return proceedAndCache(interceptorChain, request, cacheKey);
        }

        // The response is kept when its status is outside notCacheableCodes and either z is false
        // or it is a validated 206. A 206 whose Content-Range no longer matches the Range value is
        // discarded.
        if (!notCacheableCodes.contains(response.n)
            && (!response.z || response.n == 206 && isPartialResponseValid(request, response))) {
            return response;
        }

        // The rejected response is closed, and its entry removed, before a fresh response is
        // fetched and possibly stored.
        response.close();
        removeCandidate(cacheKey, candidate);

        Call call = (Call) interceptorChain.g;
        if (call.x || Thread.currentThread().isInterrupted()) {
            Logger.l("Canceled");
            // After logging, a cancelled call or an interrupted thread gets an IOException rather
            // than a retried response.
            throw rethrow(new IOException("Canceled"));
        }

        return proceedAndCache(interceptorChain, request, cacheKey);
    }

    /**
     * Checks the current value first, so an entry that another thread stored for the same key in
     * the meantime stays in place.
     */
    public final void removeCandidate(CacheKey cacheKey, CacheTarget candidate) {
        synchronized (this.cache) {
            if (MediaDetailsKt.nullSafeEquals(this.cache.get(cacheKey), candidate)) {
                this.cache.remove(cacheKey);
            }
        }
    }

    public final HttpResponse2 proceedAndCache(InterceptorChain chain, HttpRequest2 request, CacheKey key) {
        HttpResponse2 response = chain.f(request);
        HttpResponse2 current = response.t;

        // The TTL starts at 60000 ms and only shrinks. A CacheControl with a or b set forces it to
        // 0 and stops the walk.
        long ttlMs = 60000L;
        while (current != null) {
            if (current.A) {
                CacheControl cc = current.y;
                if (cc == null) {
                    int staticInit = CacheControl.n;
                    cc = CoroutineRunner.L(current.p);
                    current.y = cc;
                }

                int sMaxAge = cc.c;
                if (cc.b || cc.a) {
                    ttlMs = 0L;
                    break;
                }

                // Example: sMaxAge 30 with an Age of 10 leaves 20 seconds, so the TTL becomes
                // min(60000, 20000) = 20000 ms. A missing or negative Age counts as 0, and an Age
                // above sMaxAge clamps the remainder to 0.
                if (sMaxAge >= 0) {
                    String ageStr = HttpResponse2.a(current, "Age");
                    Long nAge = ageStr != null ? NumberParser2.R(ageStr, 10) : null;

                    long age = nAge == null || nAge < 0L ? 0L : nAge;
                    long remainingSeconds = sMaxAge - age;
                    if (remainingSeconds < 0) {
                        remainingSeconds = 0L;
                    }

                    ttlMs = Math.min(ttlMs, remainingSeconds * 1000);
                }
            }
            current = current.t;
        }

        // An entry is stored only for a 206 whose response.k.a differs from the sent URL, with a
        // non-null t, a positive TTL and a matching Content-Range.
        if (response.n == 206 &&
            !MediaDetailsKt.nullSafeEquals(response.k.a, request.a) &&
            response.t != null &&
            ttlMs > 0 &&
            isPartialResponseValid(request, response)) {

            synchronized (this.cache) {

                Map map = this.cache;
                dx2 url = (dx2) response.k.a;
                long expiresAtMs = SystemClock.elapsedRealtime() + ttlMs;

                boolean hadAuth;
                // hadAuth is true when the outgoing request had an Authorization value but
                // response.k.c has none. It becomes the third CacheTarget argument.
                if (request.c.a("Authorization") != null &&
                    response.k.c.a("Authorization") == null
                ) {
                    hadAuth = true;
                } else {
                    hadAuth = false;
                }

                map.put(key, new CacheTarget(url, expiresAtMs, hadAuth));
                // Eviction removes entries from the iterator head, the least recently accessed,
                // until at most eight remain.
                while (this.cache.size() > 8) {
                    Iterator iterator = this.cache.entrySet().iterator();
                    iterator.next();
                    iterator.remove();
                }
            }
        }

        return response;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
