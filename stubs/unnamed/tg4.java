// Stands in for OkHttp's OkHttpClient.Builder under its obfuscated field names (f retry on connection
// failure, i follow redirects, j follow SSL redirects, x call, y connect, z read and A write timeouts in
// milliseconds); the client is built by the served okhttp3.OkHttpClient.Builder.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class tg4 {
    /** Application interceptors, f33 or okhttp3.Interceptor. */
    public final ArrayList interceptors = new ArrayList();
    /** Network interceptors, f33 or okhttp3.Interceptor. */
    public final ArrayList postInterceptors = new ArrayList();
    public boolean f = true;
    public boolean i = true;
    public boolean j = true;
    public int x;
    public int y = 10000;
    public int z = 10000;
    public int A = 10000;
    /** The client this builder was copied from, whose pool and dispatcher the new client shares. */
    public OkHttpClient base;

    /** Sets the connect timeout in seconds. */
    public final tg4 b(long seconds) {
        this.y = sl7.b(seconds, TimeUnit.SECONDS);
        return this;
    }

    public final tg4 callTimeout(long timeout, TimeUnit unit) {
        this.x = sl7.b(timeout, unit);
        return this;
    }

    public final tg4 connectTimeout(long timeout, TimeUnit unit) {
        this.y = sl7.b(timeout, unit);
        return this;
    }

    public final tg4 readTimeout(long timeout, TimeUnit unit) {
        this.z = sl7.b(timeout, unit);
        return this;
    }

    public final tg4 writeTimeout(long timeout, TimeUnit unit) {
        this.A = sl7.b(timeout, unit);
        return this;
    }

    public ug4 build() {
        return new ug4(this);
    }

    public final void copyFrom(tg4 other) {
        this.interceptors.addAll(other.interceptors);
        this.postInterceptors.addAll(other.postInterceptors);
        this.f = other.f;
        this.i = other.i;
        this.j = other.j;
        this.x = other.x;
        this.y = other.y;
        this.z = other.z;
        this.A = other.A;
        this.base = other.base;
    }

    public final OkHttpClient buildOkHttp() {
        OkHttpClient.Builder builder = this.base == null ? new OkHttpClient.Builder() : this.base.newBuilder();
        builder.interceptors().clear();
        builder.networkInterceptors().clear();
        for (Object interceptor : this.interceptors) {
            builder.addInterceptor(interceptor instanceof f33 ? f33.toOkHttp((f33) interceptor) : (okhttp3.Interceptor) interceptor);
        }
        for (Object interceptor : this.postInterceptors) {
            builder.addNetworkInterceptor(interceptor instanceof f33 ? f33.toOkHttp((f33) interceptor) : (okhttp3.Interceptor) interceptor);
        }
        return builder.retryOnConnectionFailure(this.f).followRedirects(this.i).followSslRedirects(this.j)
                .callTimeout(this.x, TimeUnit.MILLISECONDS).connectTimeout(this.y, TimeUnit.MILLISECONDS)
                .readTimeout(this.z, TimeUnit.MILLISECONDS).writeTimeout(this.A, TimeUnit.MILLISECONDS).build();
    }
}
