// Stands in for OkHttp's Request under its obfuscated name: a url, method, headers, body and tags, sent
// through the served okhttp3.Request. Every request built from a real one is an HttpRequest2.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ji5 {
    public final UrlParts a;
    public final String b;
    public final HeaderList c;
    public final RequestBody d;
    /** Tags by Java class. */
    public final Map e;
    public final okhttp3.Request origin;
    /** url, method, headers and body under their readable names. */
    public final UrlParts url;
    public final String method;
    public final HeaderList headers;
    public final RequestBody body;

    public ji5(ql0 builder) {
        if (builder.k == null) {
            throw new IllegalStateException("url == null");
        }
        this.a = (UrlParts) builder.k;
        this.b = (String) builder.l;
        this.c = ((HeadersBuilder) builder.m).build();
        this.d = (RequestBody) builder.n;
        this.e = new LinkedHashMap((Map) builder.o);
        this.origin = builder.origin;
        this.url = this.a;
        this.method = this.b;
        this.headers = this.c;
        this.body = this.d;
    }

    public static HttpRequest2 of(okhttp3.Request request) {
        ql0 builder = new ql0(11);
        builder.k = new dx2(request.url());
        builder.l = request.method();
        builder.m = HeaderList.of(request.headers()).newBuilder();
        builder.n = request.body() == null ? null : RequestBody.of(request.body());
        builder.origin = request;
        return new HttpRequest2(builder);
    }

    /** A builder holding this request (newBuilder). */
    public final ql0 a() {
        ql0 builder = new ql0(11);
        builder.k = this.a;
        builder.l = this.b;
        builder.m = this.c.newBuilder();
        builder.n = this.d;
        builder.o = new LinkedHashMap(this.e);
        builder.origin = this.origin;
        return builder;
    }

    /** The tag of type, a KClass or a Class, or null. */
    public final Object b(Object type) {
        Class javaClass = type instanceof KClass ? JvmClassMappingKt.getJavaClass((KClass) type) : (Class) type;
        Object tag = this.e.get(javaClass);
        if (tag == null && this.origin != null) {
            tag = this.origin.tag(javaClass);
        }
        return tag;
    }

    public final okhttp3.Request toOkHttp() {
        okhttp3.Request.Builder builder = this.origin != null ? this.origin.newBuilder() : new okhttp3.Request.Builder();
        builder.url(this.a.real).headers(this.c.toOkHttp()).method(this.b, this.d == null ? null : this.d.toOkHttp());
        for (Object entry : this.e.entrySet()) {
            builder.tag((Class) ((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
        return builder.build();
    }

    @Override
    public String toString() {
        return "Request{method=" + this.b + ", url=" + this.a + "}";
    }
}
