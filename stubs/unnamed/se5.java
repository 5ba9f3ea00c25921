// Stands in for OkHttp's RealCall under its obfuscated name: runs its request on the served okhttp3 client.
package unnamed;

import java.io.IOException;

public class se5 extends RemoteCall {
    public final okhttp3.Call real;
    /** The request as it was made (RealCall.originalRequest). */
    public final ji5 l;

    public se5(ug4 client, ji5 request) {
        okhttp3.Request real = request.toOkHttp().newBuilder().tag(Call.class, this).build();
        this.real = client.real.newCall(real);
        this.l = request;
    }

    /** A call object for a call made on the okhttp3 API directly. */
    public se5(okhttp3.Call real) {
        this.real = real;
        this.l = ji5.of(real.request());
        this.x = real.isCanceled();
    }

    @Override
    public final HttpRequest2 request() {
        return ji5.of(this.real.request());
    }

    @Override
    public final HttpResponse2 execute() throws IOException {
        return new HttpResponse2(this.real.execute());
    }

    @Override
    public final void enqueue(Callback2 callback) {
        this.real.enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                callback.onResponse(se5.this, new HttpResponse2(response));
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                callback.onFailure(se5.this, e);
            }
        });
    }

    /** Enqueues (enqueue). */
    public final void d(Callback2 callback) {
        enqueue(callback);
    }

    @Override
    public final void cancel() {
        this.x = true;
        this.real.cancel();
    }

    /** The call's timeout (Call.timeout), as Kotlin reads it: timeout. */
    public final okio.Timeout getTimeout() {
        return this.real.timeout();
    }
}
