// Stands in for OkHttp's Interceptor.Chain under its obfuscated name: i is the request, g the call, f proceeds.
package unnamed;

import java.io.IOException;

public class hb3 {
    public final okhttp3.Interceptor.Chain real;
    public final HttpRequest2 i;
    public final Call g;

    public hb3(okhttp3.Interceptor.Chain real) {
        this.real = real;
        this.i = ji5.of(real.request());
        Object call = real.request().tag(Call.class);
        this.g = call instanceof Call ? (Call) call : new se5(real.call());
    }

    /** Sends request on to the rest of the chain and returns its response (proceed). */
    public final HttpResponse2 f(ji5 request) {
        try {
            return new HttpResponse2(this.real.proceed(request.toOkHttp()));
        } catch (IOException e) {
            throw Buffer2.sneaky(e);
        }
    }
}
