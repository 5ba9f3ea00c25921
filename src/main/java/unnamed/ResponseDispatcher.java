/*
 * Turns an HTTP call's result into a value for a waiting ResultSink, choosing the handling by the
 * integer kind fixed at construction. Every kind except 0 builds its result inside a block that
 * closes the response and rethrows on error. After that it closes the response and resumes the
 * sink only while the sink is still active. Exceptions become a Result.Failure. Failures at the
 * network level go through onFailure, where kind 1 wraps connectivity errors first.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import kotlin.Result;

/**
 * HTTP 响应分发器
 *
 * 根据 kind 选择对应的响应处理方式，并把结果或异常交给 ResultSink。
 */
public final class ResponseDispatcher implements Callback2 {

    /**
     * Picks the branch taken in onResponse and onFailure. Values 0 to 6 have their own handling,
     * and any other value reads the status and text like 4.
     */
    public final int kind;
    /**
     * Receives the single result or failure for this call.
     */
    public final ResultSink callback;

    /**
     * 创建 HTTP 响应分发器
     *
     * @param callback 结果接收者
     * @param kind 处理方式
     */
    public ResponseDispatcher(ResultSink callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Each branch reads what it needs from the response and closes it before resuming the sink. A
     * Throwable that is not an Exception escapes the outer catch and is never delivered to the
     * sink.
     */
    @Override
    public final void onResponse(Call call, HttpResponse2 response) {
        int t = this.kind;
        switch (t) {
            case 0:
                // Kind 0 hands over the open response itself, along with an error handler. This
                // branch neither reads nor closes it.
                callback.resume(response, SwitchFunction.ERROR_HANDLER);
                return;
            case 1: {
                ResultSink cb = callback;
                try {
                    ContentValuesUtils result;
                    try {
                        ResponseBody body = response.body;
                        BufferedSource src = body.source();

                        // 响应体超过 10 MiB 时拒绝读取
                        if (src.request(10L * 1024 * 1024 + 1)) {
                            throw new IOException("API response too large");
                        }

                        int rawCode = response.code;
                        Buffer2 dbg = src.getBuffer();
                        long sz = dbg.size;
                        // request returned false, so the source reached its end before the 10 MiB
                        // + 1 threshold. The buffer therefore holds the whole body, at most
                        // 10,485,760 bytes, and all of it is read.
                        byte[] responseBody = dbg.readByteArray(sz);

                        // A missing or empty Date header leaves the date null.
                        String dateStr = response.headers.get("Date");
                        Date date = null;
                        if (dateStr != null && dateStr.length() != 0) {
                            ParsePosition pp = new ParsePosition(0);
                            date = ((DateFormat) DateFormats.STANDARD_DATE_FORMAT.get()).parse(dateStr, pp);
                            // The standard format counts only if it consumes the entire header.
                            // Any leftover characters send parsing to the fallback patterns.
                            if (pp.getIndex() != dateStr.length()) {
                                // 标准格式未完整匹配时依次尝试备用格式
                                date = null;
                                String[] pats = DateFormats.FALLBACK_PATTERNS;
                                // Locking on the shared pattern array keeps the lazily built
                                // formatters, and their non-thread-safe parsing, to one thread at
                                // a time.
                                synchronized (pats) {
                                    for (int i = 0; i < pats.length; i++) {
                                        DateFormat[] cfm = DateFormats.FALLBACK_FORMATS;
                                        DateFormat cf = cfm[i];
                                        // Each fallback formatter is created on first use with
                                        // Locale.US and UTC, then cached in its slot for later
                                        // calls.
                                        if (cf == null) {
                                            String pat = DateFormats.FALLBACK_PATTERNS[i];
                                            Locale locale = Locale.US;
                                            cf = new SimpleDateFormat(pat, locale);
                                            cf.setTimeZone(AppInfo.UTC);
                                            cfm[i] = cf;
                                        }
                                        pp.setIndex(0);
                                        Date d = cf.parse(dateStr, pp);
                                        // Unlike the standard format, a fallback counts as soon as
                                        // it consumes any characters. The first pattern that
                                        // advances wins.
                                        if (pp.getIndex() != 0) {
                                            date = d;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        Long dateLong = null;
                        if (date != null) {
                            dateLong = Long.valueOf(date.getTime());
                        }
                        // Retry-After is passed on as its raw header text, with no parsing.
                        String retryAfterRaw = HttpResponse2.header(response, "Retry-After");
                        result = new ContentValuesUtils(rawCode, responseBody, dateLong, retryAfterRaw);
                    } catch (Throwable th) {
                        // On error the response is closed with the throwable attached, then the
                        // throwable is rethrown to the outer catch.
                        CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    // After a successful read the response is closed before the sink is resumed.
                    response.close();
                    // A sink that is no longer active is skipped, so a cancelled waiter never
                    // receives the result.
                    if (cb.isActive()) {
                        cb.resumeWith(result);
                    }
                } catch (Exception e) {
                    if (cb.isActive()) {
                        cb.resumeWith(new Result.Failure(e));
                    }
                }
                return;
            }
            case 2: {
                ResultSink cb2 = callback;
                int code = response.code;
                ResponseBody rb = response.body;
                try {
                    HttpResponse hr;
                    try {
                        // A 2xx status reads the whole body as text. Any other status reads a
                        // capped prefix.
                        boolean isSuccess = 200 <= code && code < 300;
                        String bodyText;
                        if (isSuccess) {
                            bodyText = rb.string();
                        } else {
                            BufferedSource src2 = rb.source();
                            long maxBytes = 65536L;
                            // Buffers up to 64 KiB of an error body. A 100 KB error page yields
                            // only its first 65,536 bytes.
                            src2.request(maxBytes);
                            Buffer2 dbg2 = src2.getBuffer();
                            long bufSize = src2.getBuffer().size;
                            long min = Math.min(bufSize, maxBytes);
                            MediaType mt2 = rb.contentType();
                            Charset charset = null;
                            if (mt2 != null) {
                                // The charset comes from Content-Type when present, otherwise
                                // UTF-8.
                                charset = mt2.charset(Charsets.UTF_8);
                            }
                            Charset cs = charset;
                            if (charset == null) {
                                cs = Charsets.UTF_8;
                            }
                            bodyText = dbg2.readString(min, cs);
                        }
                        Headers headers = response.headers;
                        hr = new HttpResponse(code, headers, bodyText);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                    if (cb2.isActive()) {
                        cb2.resumeWith(hr);
                    }
                } catch (Exception e) {
                    if (cb2.isActive()) {
                        cb2.resumeWith(new Result.Failure(e));
                    }
                }
                return;
            }
            case 3: {
                ResultSink cb3 = callback;
                try {
                    byte[] bytes;
                    try {
                        // Kind 3 turns a non-success status into an HttpException carrying the
                        // code. On success it returns the full body bytes.
                        if (!response.isSuccessful) {
                            Integer rawCode = Integer.valueOf(response.code);
                            throw new HttpException("Subtitle download failed", rawCode);
                        }
                        bytes = response.body.bytes();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                    if (cb3.isActive()) {
                        cb3.resumeWith(bytes);
                    }
                } catch (Exception e) {
                    if (cb3.isActive()) {
                        cb3.resumeWith(new Result.Failure(e));
                    }
                }
                return;
            }
            case 4: {
                ResultSink cb4 = callback;
                try {
                    Pair2 pair;
                    try {
                        Integer rawCodeBoxed = response.code;
                        ResponseBody rb4 = response.body;
                        // Kind 4 returns the status with the full body text for any status,
                        // leaving the caller to judge success.
                        String text = rb4.string();
                        pair = new Pair2(rawCodeBoxed, text);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                    if (cb4.isActive()) {
                        cb4.resumeWith(pair);
                    }
                } catch (Exception e) {
                    if (cb4.isActive()) {
                        cb4.resumeWith(new Result.Failure(e));
                    }
                }
                return;
            }
            case 5: {
                ResultSink cb5 = callback;
                try {
                    SubtitleFile result5;
                    try {
                        // Kind 5 fails a non-success status with an IOException whose localized
                        // message includes the code. On success it returns the body bytes paired
                        // with the raw Content-Disposition header.
                        if (!response.isSuccessful) {
                            String message = LocalizedStrings.formattedStringResource("\u5b57\u5e55\u670d\u52a1 HTTP {0}",
                                    "Subtitle service HTTP {0}", response.code);
                            throw new IOException(message);
                        }
                        byte[] bytes5 = response.body.bytes();
                        String disposition = HttpResponse2.header(response, "Content-Disposition");
                        result5 = new SubtitleFile(disposition, bytes5);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                    if (cb5.isActive()) {
                        cb5.resumeWith(result5);
                    }
                } catch (Exception e) {
                    if (cb5.isActive()) {
                        cb5.resumeWith(new Result.Failure(e));
                    }
                }
                return;
            }
            case 6: {
                ResultSink cb6 = callback;
                int code6 = response.code;
                try {
                    RangeReadResult result6;
                    try {
                        byte[] data = new byte[4096];
                        int offset = 0;
                        // Only a 206 response has its body read. Any other status yields an empty
                        // byte array, together with its code and Content-Range.
                        if (code6 == 206) {
                            ResponseBody rb6 = response.body;
                            BufferedSource src6 = rb6.source();
                            InputStream stream = src6.inputStream();
                            do {
                                int n6 = data.length;
                                // Stops once the 4096-byte buffer is full or the stream ends. A
                                // 206 with a 10,000-byte body gives only its first 4096 bytes.
                                if (offset >= n6) break;
                                int cnt = stream.read(data, offset, n6 - offset);
                                if (cnt < 0) break;
                                offset = offset + cnt;
                            } while (true);
                        }
                        String contentRange6 = HttpResponse2.header(response, "Content-Range");
                        // Trims the array to the bytes actually read.
                        byte[] truncated = Arrays.copyOf(data, offset);
                        result6 = new RangeReadResult(contentRange6, truncated, code6);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                    if (cb6.isActive()) {
                        cb6.resumeWith(result6);
                    }
                } catch (Exception e) {
                    if (cb6.isActive()) {
                        cb6.resumeWith(new Result.Failure(e));
                    }
                }
                return;
            }
            default: {
                ResultSink cb7 = callback;
                try {
                    Pair2 result7;
                    try {
                        Integer rawCodeObj = response.code;
                        ResponseBody rb7 = response.body;
                        // Any kind outside 0 to 6 behaves like kind 4 and returns the status code
                        // with the full body text.
                        String text7 = rb7.string();
                        result7 = new Pair2(rawCodeObj, text7);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                    if (cb7.isActive()) {
                        cb7.resumeWith(result7);
                    }
                } catch (Exception e) {
                    if (cb7.isActive()) {
                        cb7.resumeWith(new Result.Failure(e));
                    }
                }
                return;
            }
        }
    }

    /**
     * Delivers a transport failure as a Result.Failure, altering the exception only for kind 1.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        int t = this.kind;
        ResultSink cb = this.callback;
        switch (t) {
            case 0:
                // Kind 0 resumes at once and does not check whether the sink is still active.
                cb.resumeWith(new Result.Failure(e));
                return;
            case 1:
                // For kind 1, unknown-host, connect and no-route errors are wrapped in
                // WrappedIOException, keeping the message and the original as cause. Other
                // IOExceptions pass through unchanged.
                if (e instanceof UnknownHostException || e instanceof ConnectException || e instanceof NoRouteToHostException) {
                    e = new WrappedIOException(e.getMessage(), e);
                }
                break;
            default:
                break;
        }
        // Any kind other than 0 reaches the sink only while it is still active.
        if (!cb.isActive()) return;
        cb.resumeWith(new Result.Failure(e));
    }
}
